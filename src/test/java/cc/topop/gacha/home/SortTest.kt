package cc.topop.gacha.home

import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.Backend
import cc.topop.gacha.ui.sort.view.SortActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
