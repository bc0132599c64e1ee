/*
 * Opens user 3's page on a tall screen and waits for the head, then the post list, then, after a
 * tab tap, the consignment toys. Each reply is stubbed before it is needed. A second test opens
 * the page with a tab_position extra and checks the tab strip. Every wait is wrapped in
 * assertTrue, with the view dump, recorded requests and error log lines as its message, so a
 * timeout shows what the screen held.
 */
package cc.topop.gacha.community

import android.content.Intent
import android.view.View
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.Screens
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.user.UserDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import cc.topop.gacha.texts

@RunWith(RobolectricTestRunner::class)
class UserPageTest {
    @get:Rule val backend = Backend()

    @Config(qualifiers = "w360dp-h1600dp") // the user head alone fills a small screen
    @Test fun aUserPageShowsTheUserTheirPostsAndTheirToys() {
        backend.answer("GET", "/v2/circle/user/index", """{"code":1,"data":{"followers":12,"following":5,"collection":0,"new_followers":0,
            "is_following":false,"user":{"id":3,"nickname":"Bo"}}}""")
        backend.answer("GET", "/v2/circle/posts", """{"code":1,"data":{"posts":[
            {"id":"11","user":{"id":3,"nickname":"Bo"},"content":{"kind":"rich_text","card":{"title":"Spring haul","images":["http://127.0.0.1/a.jpg"]}}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserDetailActivity::class.java).putExtra("id", 3)
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        val shown = { Screens.tree(activity.window.decorView) }
        // The title is checked as the nickname followed by a fixed suffix, and the follower count
        // through the dump's id-and-quoted-text form for tv_fans_number.
        assertTrue(shown() + errors(), backend.idleUntil { shown().contains("Bo的主页") && shown().contains("#tv_fans_number \"12\"") })
        // The posts request must have page=0 before userId=3, since startsWith matches the raw
        // query string.
        assertTrue(errors(), backend.idleUntil { backend.requests().any { it.startsWith("GET /v2/circle/posts?page=0&userId=3") } })
        assertTrue(shown() + errors(), backend.idleUntil { texts(activity.window.decorView).any { it.contains("Spring haul") } })

        // the toy tab opens on the user's consignment toys
        backend.answer("GET", "/v1/fleaMarket/shop/consignment", """{"code":1,"data":{"products":[{"id":81,"product_name":"Red fox","price":2500}]}}""")
        // The toy reply was stubbed just before this tap; the next wait expects a consignment
        // request with sellerId=3.
        activity.findViewById<View>(R.id.tv_toys).performClick()
        assertTrue(errors(), backend.idleUntil { backend.requests().any { it.startsWith("GET /v1/fleaMarket/shop/consignment?sellerId=3") } })
        // Here the text must equal Red fox exactly, unlike the post title, which is matched as a
        // substring.
        assertTrue(shown() + errors(), backend.idleUntil { texts(activity.window.decorView).contains("Red fox") })
    }

    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun aUserPageOpenedOnTheWantedTabShowsTheToyTabsWithWantedChosen() {
        backend.answer("GET", "/v2/circle/user/index", """{"code":1,"data":{"followers":12,"following":5,"collection":0,"new_followers":0,
            "is_following":false,"user":{"id":3,"nickname":"Bo"}}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserDetailActivity::class.java).putExtra("id", 3)
            .putExtra("tab_position", MinePostHeadTab.TAB_WANTED)
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        val shown = { Screens.tree(activity.window.decorView) }
        assertTrue(shown() + errors(), backend.idleUntil { shown().contains("Bo的主页") })
        val strip = activity.findViewById<PagerSlidingTabStrip2<*>>(R.id.sliding_tabtrip)
        // Both conditions are read inside the wait because the strip may be shown or reselected
        // only after the head loads.
        assertTrue(shown() + errors(), backend.idleUntil { strip.visibility == View.VISIBLE && strip.selectedPosition == 4 })
    }

    private fun errors() = backend.requests().toString() + ShadowLog.getLogsForTag("ErrorHandlerSubscriber").map { it.msg }
}
