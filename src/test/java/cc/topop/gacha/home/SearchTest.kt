package cc.topop.gacha.home

import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.ui.search.view.SearchActivity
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
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.et_search)
        field.setText("bear")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        backend.waitFor(activity) { "Moon bear" in texts(activity.window.decorView) }
        assertTrue(backend.requests().any { it.startsWith("GET /v2/search/feed?") && "q=bear" in it && "page=0" in it })
    }

}
