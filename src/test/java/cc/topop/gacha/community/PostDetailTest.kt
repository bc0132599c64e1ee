/*
 * Robolectric tests of a post's detail screen. openPost registers canned answers for post 11 and
 * its comments and starts PostDetailActivity with that id as the JUMP_POST_DETAIL_ID extra. It
 * returns only once both the post title and the existing comment show. Each test registers the
 * answer for its own action before calling openPost. It then taps views, waits on texts, dialog
 * fragments or a view's text, and checks the Backend rule's recorded requests.
 */
package cc.topop.gacha.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.share.ChatShareDialogFragment
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    @get:Rule val backend = Backend()

    private fun openPost(): PostDetailActivity {
        // The likes count of 2 and is_following false set the starting state the like and follow
        // tests check; the author's id 3 is what the follow request must carry.
        backend.answer("GET", "/v2/circle/post/11", """{"code":1,"data":{"id":"11","user":{"id":3,"nickname":"Bo"},"is_like":false,
            "user_relation":{"is_following":false},
            "counts":{"likes":2,"comments":1},"share_data":{"title":"Spring haul","cover":"http://127.0.0.1/a.jpg"},
            "content":{"kind":"rich_text","card":{"title":"Spring haul","images":["http://127.0.0.1/a.jpg"]}}}}""")
        // One comment with id "c1"; the reply test expects that id in its request.
        backend.answer("GET", "/v2/circle/post/11/comments", """{"code":1,"data":{"comments":[
            {"id":"c1","content":"Where from?","user":{"id":4,"nickname":"Cy"}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("JUMP_POST_DETAIL_ID", "11")
        val page = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        // Waiting for both post and comment means every test starts on a loaded page.
        backend.waitFor(page) { texts(page.window.decorView).let { t -> t.any { it.contains("Spring haul") } && t.any { it.contains("Where from?") } } }
        return page
    }

    @Test fun aPostShowsItsCommentsAndSendsANewOneButNotABlankOne() {
        backend.answer("POST", "/v1/circle/post/11/comment", """{"code":1,"data":{"id":"c2","content":"A fair in May","user":{"id":7,"nickname":"Mia"}}}""")
        val page = openPost()
        val input = page.findViewById<EditText>(R.id.et_comment)
        // A blank comment is tried first; the single request counted below shows it sent nothing.
        input.setText("   ")
        tap(page.findViewById<View>(R.id.tv_send))
        // Padded with spaces; the body must hold the quoted text without them, so the comment is
        // trimmed.
        input.setText(" A fair in May ")
        tap(page.findViewById<View>(R.id.tv_send))
        // Both must hold: the new comment shows and the input has been emptied after sending.
        backend.waitFor(page) { texts(page.window.decorView).any { it.contains("A fair in May") } && input.text.isEmpty() }
        val sent = backend.requests().filter { it.startsWith("POST /v1/circle/post/11/comment") }
        assertEquals(sent.toString(), 1, sent.size)
        assertTrue(sent[0], sent[0].contains("\"A fair in May\""))
    }

    @Test fun replyingFromACommentsLongPressMenuAnswersThatComment() {
        backend.answer("POST", "/v1/circle/post/11/comment", """{"code":1,"data":{"id":"c3","content":"From Osaka","user":{"id":7,"nickname":"Mia"}}}""")
        val page = openPost()
        // Finds the view showing the comment text, then climbs its parents to the row with id
        // container, which takes the long press.
        var row = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "Where from?", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.id != R.id.container) row = row.parent as View
        row.performLongClick()
        // Captured inside the wait so the tap below uses the same menu view the wait found.
        var menu: View? = null
        backend.waitFor(page) {
            menu = page.supportFragmentManager.fragments.filterIsInstance<BottomDialogFragment>().firstOrNull()?.view
            menu?.let { "回复" in texts(it) } == true
        }
        tap(ArrayList<View>().also { menu!!.findViewsWithText(it, "回复", View.FIND_VIEWS_WITH_TEXT) }.first())
        val input = page.findViewById<EditText>(R.id.et_comment)
        // The hint naming the comment's author shows the input now replies to that comment.
        backend.waitFor(page) { input.hint?.contains("Cy") == true }
        input.setText("From Osaka")
        tap(page.findViewById<View>(R.id.tv_send))
        backend.waitFor(page) { backend.requests().any { it.startsWith("POST /v1/circle/post/11/comment") } }
        val sent = backend.requests().single { it.startsWith("POST /v1/circle/post/11/comment") }
        // The reply must name the answered comment by its id.
        assertTrue(sent, sent.contains("\"comment_id\":\"c1\""))
    }

    @Test fun likingAPostSendsTheLikeAndCountsIt() {
        backend.answer("POST", "/v1/circle/post/11/like", """{"code":1}""")
        val page = openPost()
        val count = page.findViewById<TextView>(R.id.tv_post_like)
        // Starts from the likes count in the post answer.
        assertEquals("2", count.text.toString())
        tap(page.findViewById<View>(R.id.iv_post_like))
        backend.waitFor(page) { count.text.toString() == "3" }
        assertTrue(backend.requests().any { it.startsWith("POST /v1/circle/post/11/like") })
    }

    @Test fun sharingAPostOffersWeChatAndMoments() {
        val page = openPost()
        tap(page.findViewById<View>(R.id.iv_post_detail_share))
        backend.waitFor(page) { page.supportFragmentManager.fragments.any { it is ChatShareDialogFragment } }
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<ChatShareDialogFragment>().single()
        // The share sheet is a dialog, so its texts are read from the dialog's own window, not the
        // activity's.
        val shown = texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("微信", "朋友圈")))
    }

    @Test fun followingThePostsAuthorSendsTheFollowAndTheButtonSaysSo() {
        backend.answer("POST", "/v2/me/following", """{"code":1}""")
        val page = openPost()
        val follow = page.findViewById<TextView>(R.id.tv_follow)
        // The follow label reflects is_following false in the post answer.
        assertEquals("+ 关注", follow.text.toString())
        tap(follow)
        backend.waitFor(page) { follow.text.toString() == "已关注" }
        // single() also proves only one POST was sent, carrying the author's id as target_id.
        assertEquals("POST /v2/me/following {\"target_id\":3}", backend.requests().single { it.startsWith("POST") })
    }
}
