package cc.topop.gacha.home

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.ui.home.FilterKey
import cc.topop.gacha.ui.sort.view.SortActivity
import cc.topop.gacha.ui.sort.view.SortPopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category screen: the server's categories on the left, the first one's tags on the right. */
@RunWith(RobolectricTestRunner::class)
class SortTest {
    @get:Rule val backend = Backend()

    @Test fun listsTheCategoriesAndTheFirstOnesTags() {
        backend.answer("GET", "/v1/explore/categories",
            """{"code":1,"data":{"categories":[{"id":5,"name":"Figures"},{"id":6,"name":"Plush"}]}}""")
        backend.answer("GET", "/v1/explore/category/5", """{"code":1,"data":{"tags":[{"id":1,"title":"Blind box"}]}}""")
        val activity = Robolectric.buildActivity(SortActivity::class.java).setup().get()

        backend.waitFor(activity) { "Blind box" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Figures", "Plush")))
    }

    /** The filter screen for a price filter, once its labels show. */
    private fun pricePanel(): SortPopActivity {
        val params = SortIntentParams(FilterKey("price-label"), SortIntentParams.TYPE_OUQI)
        val page = Robolectric.buildActivity(SortPopActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SortPopActivity::class.java).putExtra("datas", params)).setup().get()
        backend.waitFor(page) { "17-39元" in texts(page.window.decorView) }
        return page
    }

    /** In the filter screen a price label fills the lowest price into the low field and the highest into the high one. */
    @Test fun aPriceLabelFillsTheLowAndHighFieldsInOrder() {
        val page = pricePanel()

        val labels = page.findViewById<GridLayout>(R.id.gl_data)
        tap(reveal((0 until labels.childCount).map { labels.getChildAt(it) as TextView }.first { it.text == "17-39元" }))
        assertEquals("17", page.findViewById<EditText>(R.id.et_price_min).text.toString())
        assertEquals("39", page.findViewById<EditText>(R.id.et_price_max).text.toString())
    }

    /** After a reset, a price label picked in the filter screen keeps its selection and prices when the rows are bound again. */
    @Test fun aPriceLabelPickedAfterAResetSurvivesARebind() {
        val page = pricePanel()
        tap(reveal(page.findViewById(R.id.tv_reset)))
        val labels = page.findViewById<GridLayout>(R.id.gl_data)
        fun label() = (0 until labels.childCount).map { labels.getChildAt(it) as TextView }.first { it.text == "17-39元" }
        tap(reveal(label()))

        page.findViewById<RecyclerView>(R.id.rv_data).adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(label().isSelected)
        assertEquals("17", page.findViewById<EditText>(R.id.et_price_min).text.toString())
        assertEquals("39", page.findViewById<EditText>(R.id.et_price_max).text.toString())
    }
}
