/*
 * Robolectric tests of the community screens against canned circle answers. They cover the main
 * screen opened on its community tab, the discover list of PostActivity, and the posts list
 * PostRelateActivity loads for a machine. @Before registers the tab config, one discover post and
 * a vote/extra answer for every test. Tests wait on window texts and the Backend rule's recorded
 * requests, then check started intents. The machine test adds its own /v2/circle/posts answer and
 * passes PostIntentParams as an Intent extra.
 */
package cc.topop.gacha.community

import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.texts
import cc.topop.gacha.ui.post.view.PostActivity
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import cc.topop.gacha.bean.local.PostIntentParams
import android.content.Intent
import cc.topop.gacha.ui.post.view.PostRelateActivity

@RunWith(RobolectricTestRunner::class)
class CommunityTabTest {
    @get:Rule val backend = Backend()

    @Before fun server() {
        // The navigation groups and titles are what the tab strip is built from.
        backend.answer("GET", "/v2/circle/config", """{"code":1,"data":{"navigation":[{"group":-1,"title":"关注"},{"group":0,"title":"推荐"},{"group":3,"title":"种草"}]}}""")
        // One post with id "11" and one author; the tests wait on its title and author, and the
        // detail check expects this id.
        backend.answer("GET", "/v2/circle/discover", """{"code":1,"data":{"posts":[
            {"id":"11","user":{"id":3,"nickname":"Bo"},"content":{"kind":"rich_text","card":{"title":"Spring haul","images":["http://127.0.0.1/a.jpg"]}}}]}}""")
        backend.answer("POST", "/v1/vote/extra", """{"code":1,"data":{"extra":[]}}""")
    }

    @Test fun theMainScreensCommunityTabShowsTheServersTabsAndTheDiscoverPosts() {
        val controller = Robolectric.buildActivity(MainActivityV4::class.java)
        // Set by reflection on the activity before setup runs its creation, so the main screen
        // opens on the community tab instead of the first one.
        MainActivityV4::class.java.getDeclaredField("initialPosition").apply { isAccessible = true }
            .setInt(controller.get(), HomeBottomNavigationPosition.TAB_COMMUNITY.position)
        val main = controller.setup().get()
        backend.waitFor(main) { texts(main.window.decorView).containsAll(listOf("关注", "热门", "种草")) }
        // The prefix match on page=0 accepts any further query parameters.
        backend.waitFor(main) { backend.requests().any { it.startsWith("GET /v2/circle/discover?page=0") } }
        backend.waitFor(main) { texts(main.window.decorView).let { t -> t.any { it.contains("Spring haul") } && t.contains("Bo") } }
        controller.pause().stop().destroy() // off the app's activity stack, where the login screen looks for a main screen
    }

    @Test fun theDiscoverTabListsThePostsTheServerReturnsAndAPostOpensItsDetail() {
        val page = Robolectric.buildActivity(PostActivity::class.java).setup().get()
        val root = page.window.decorView
        backend.waitFor(page) { texts(root).any { it.contains("Spring haul") } && texts(root).contains("Bo") }
        val list = root.findViewById<RecyclerView>(R.id.rv_data)
        // Child 0 is the single discover post, so the detail screen must be asked for id "11".
        list.getChildAt(0).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component?.className)
        assertEquals("11", next.getStringExtra("JUMP_POST_DETAIL_ID"))
    }

    /**
     * Runs on a 360dp wide, 1600dp tall screen.
     */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun aMachinesPostsListThePostsTheServerReturnsForIt() {
        backend.answer("GET", "/v2/circle/posts", """{"code":1,"data":{"posts":[
            {"id":"12","user":{"id":4,"nickname":"Cy"},"content":{"kind":"rich_text","card":{"title":"Cat haul","images":["http://127.0.0.1/b.jpg"]}}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PostRelateActivity::class.java)
            .putExtra(PostIntentParams.INTENT_KEY_PARAMS, PostIntentParams(machineId = 7, title = "Cat Capsules"))
        val page = Robolectric.buildActivity(PostRelateActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        backend.waitFor(page) { texts(root).contains("Cat Capsules") && texts(root).any { it.contains("Cat haul") } }
        // Any page-0 posts request counts, so repeated loads or extra parameters do not break the
        // check.
        val asked = backend.requests().filter { it.startsWith("GET /v2/circle/posts?page=0") }
        assertTrue(asked.toString(), asked.any { it.contains("machineId=7") })
    }
}
