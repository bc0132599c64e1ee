package cc.topop.gacha.home

import android.app.Activity
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import app.machine.MixedMachineAdapter
import cc.topop.gacha.ui.home.listener.OnTitleSearchClickListener
import cc.topop.gacha.ui.home.view.HomeTitleSearchV3
import cc.topop.gacha.ui.widget.FlipTextView
import cc.topop.gacha.ui.search.view.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search screen: the typed query goes to the server and the machines it finds are listed. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = Backend()

    @Test fun searchSendsTheQueryAndListsTheMachinesFound() {
        backend.answer("GET", "/v2/search/feed",
            """{"code":1,"data":{"machines":[{"id":21,"title":"Moon bear","images":["b.png"],"price":900}]}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21,"favorite":1}]}}""")
        val activity = searchFor("bear")

        backend.waitFor(activity) { "Moon bear" in texts(activity.window.decorView) }
        assertTrue(backend.requests().any { it.startsWith("GET /v2/search/feed?") && "q=bear" in it && "page=0" in it })
    }

    /** A sold-out cell reused for a machine on a snap sale keeps no 已售罄 from the row it showed before. */
    @Test fun aReusedCellShowsNoStaleSaleTextForASnapSaleMachine() {
        backend.answer("GET", "/v2/search/feed", """{"code":1,"data":{"machines":[
            {"id":21,"title":"Moon bear","price":900,"residue_quantity":0,"product_residue":false},
            {"id":22,"title":"Sun bear","price":900,"residue_quantity":5,"snap_sale":{"start_at":1,"end_at":2}}]}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21},{"id":22}]}}""")
        val activity = searchFor("bear")
        backend.waitFor(activity) { "Sun bear" in texts(activity.window.decorView) }

        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        val list = lists(activity.window.decorView).first { it.adapter is MixedMachineAdapter }
        val cell = list.findViewHolderForAdapterPosition(0)!!
        val label = cell.itemView.findViewById<TextView>(R.id.tv_coming_sale_time)
        assertEquals("已售罄", label.text.toString())
        // the list reuses the sold-out cell for the snap-sale machine
        list.adapter!!.bindViewHolder(cell, 1)
        assertTrue("Sun bear" in cell.itemView.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("", label.text.toString())
    }

    /** The home title's search box shows the keyword it is given and hands a tap to the page's listener. */
    @Test fun homeTitleSearchBoxShowsTheKeywordAndHandsTheTapToTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val title = HomeTitleSearchV3(activity)
        activity.setContentView(title)
        var taps = 0
        title.mOnTitleSearchClickListener = object : OnTitleSearchClickListener {
            override fun onClickSearch() { taps++ }
        }
        title.setFlipText("bear")
        title.findViewById<View>(R.id.ll_search).performClick()

        assertEquals(1, taps)
        assertEquals("bear", title.findViewById<FlipTextView>(R.id.tv_search_key).getText()?.toString())
    }

    /** Opens the search screen and searches for [query] from the keyboard's search key. */
    private fun searchFor(query: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.et_search)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return activity
    }
}
