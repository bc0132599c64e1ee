/*
 * Exercises the screens under the user's profile: the following and fans lists, labels,
 * introduction, user image, QR code and collect book. The @Before signs in user 7, whose id shows
 * up in queries such as userId=7. Each test registers canned replies, builds the activity and
 * waits with backend.waitFor on texts in the view tree, adapter data or view model state before
 * checking the logged request lines. viewWithText finds a view by the text it shows. Several tests
 * check both the sent body, compared exactly as logged, and the local state the screen keeps after
 * the reply.
 */
package cc.topop.gacha.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.mine.collectbook.CollectBookActivity
import cc.topop.gacha.ui.mine.collectbook.CollectBookFragment
import cc.topop.gacha.ui.mine.collectbook.CollectBookViewModel
import cc.topop.gacha.ui.mine.following.view.FansActivity
import cc.topop.gacha.ui.mine.following.view.FollowingActivity
import cc.topop.gacha.ui.mine.label.view.LabelSelectActivity
import cc.topop.gacha.ui.mine.myinfo.view.ModifyMeIntroductionActivity
import cc.topop.gacha.ui.v4.minev4.QRActivity
import cc.topop.gacha.ui.v4.minev4.chooseimage.view.ChooseUserImageActivity
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    @get:Rule val backend = Backend()
    /**
     * Application context used to build the intents that carry the userId or content extras.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before fun loggedIn() {
        signIn(7, "tok-7", User(id = 7, nickname = "Mia"))
    }

    /** The first view under [root] showing [text]. */
    private fun viewWithText(root: View, text: String): View? = when {
        // Depth-first: a TextView matches on its exact text, a ViewGroup is searched child by
        // child in order with the first match winning, and anything else gives null.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { viewWithText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test fun theFollowingListShowsTheUsersAndUnfollowsOnlyAfterConfirmingThenFollowsAgain() {
        // a first page that fills the screen, so that no further page loads while the rows are tapped
        backend.answer("GET", "/v2/me/following", """{"code":1,"data":{"following":[{"is_following":true,"user":{"id":3,"nickname":"Kiki"}},
            {"is_following":true,"user":{"id":6,"nickname":"Rue"}},{"is_following":true,"user":{"id":7,"nickname":"Tam"}}]}}""")
        // The relation lookup is for the profile owner passed as userId 9, not for the signed-in
        // user 7.
        backend.answer("GET", "/v1/user/9/relation", """{"code":1,"data":{"relation":{"following":0,"black":0}}}""")
        backend.answer("POST", "/v2/me/following/cancel", """{"code":1}""")
        backend.answer("POST", "/v2/me/following", """{"code":1}""")
        val activity = Robolectric.buildActivity(FollowingActivity::class.java, Intent(app, FollowingActivity::class.java).putExtra("userId", 9)).setup().get()
        val list = activity.binding.rvData
        // With no item animator, changed rows are not run through change animations while the test
        // reads them.
        list.itemAnimator = null
        backend.waitFor(activity) { "Kiki" in texts(list) }
        // The list is fetched for the userId extra, starting from page 0.
        assertTrue(backend.requests().any { it.startsWith("GET /v2/me/following?userId=9&page=0") })
        val follow = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_follow)
        // Rows arrive with is_following true, so each button shows 已关注.
        assertEquals("已关注", follow.text.toString())

        // Clicking a followed row only asks for confirmation; the check right after the dialog
        // appears proves nothing has been posted yet.
        follow.performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew } }
        assertTrue(backend.requests().none { it.startsWith("POST") })
        // Here mTvCancel is the dialog view that goes on with the unfollow: after the tap, the
        // button turns to + 关注 and the cancel call is sent.
        tap(activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>().single().mTvCancel!!)
        backend.waitFor(activity) { "+ 关注" in texts(list) }
        // target_id 3 is Kiki, the user in row 0.
        assertEquals("POST /v2/me/following/cancel {\"target_id\":3}", backend.requests().single { it.startsWith("POST") })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_follow).performClick()
        // Clicking + 关注 follows again at once, with no dialog, which gives the second POST.
        backend.waitFor(activity) { "已关注" in texts(list) && backend.requests().count { it.startsWith("POST") } == 2 }
        assertEquals("POST /v2/me/following {\"target_id\":3}", backend.requests().last { it.startsWith("POST") })
    }

    /** Followers page on: the first page carries the relation lookup, the next asks for page 1 only. */
    @Test fun theFansListShowsTheFollowersAndPagesOn() {
        backend.answer("GET", "/v2/me/followers", """{"code":1,"data":{"followers":[{"is_following":false,"user":{"id":4,"nickname":"Lou"}}]}}""")
        backend.answer("GET", "/v1/user/9/relation", """{"code":1,"data":{"relation":{"following":0,"black":0}}}""")
        val activity = Robolectric.buildActivity(FansActivity::class.java, Intent(app, FansActivity::class.java).putExtra("userId", 9)).setup().get()
        backend.waitFor(activity) { "Lou" in texts(activity.binding.rvData) }
        assertTrue("粉丝" in texts(activity.window.decorView))
        // loadMoreData is called directly with the user id; it should ask for page 1 only, and the
        // relation lookup should stay at the single one made with page 0.
        activity.loadMoreData(9)
        backend.waitFor(activity) { backend.requests().any { it.startsWith("GET /v2/me/followers?userId=9&page=1") } }
        assertEquals(1, backend.requests().count { it.contains("/relation") })
    }

    @Test fun labelsShowTheUsersOwnAndSendTheChosenSet() {
        backend.answer("GET", "/v1/tags/type", """{"code":1,"data":{"tags":[{"type_id":1,"type_title":"Style","tags":[
            {"tag_id":11,"tag_name":"Cute"},{"tag_id":12,"tag_name":"Cool"}]}]}}""")
        backend.answer("GET", "/v1/me/tags", """{"code":1,"data":{"tags":[{"tag_id":11,"title":"Cute","description":""}]}}""")
        backend.answer("POST", "/v1/me/tags/modify", """{"code":1}""")
        val activity = Robolectric.buildActivity(LabelSelectActivity::class.java).setup().get()
        // The user's own tag 11 comes back preselected, so one label is chosen before any tap;
        // Cool showing in the pager means the tag types have loaded.
        backend.waitFor(activity) { activity.getSelectedLabelCount() == 1 && viewWithText(activity.getBinding().viewPager, "Cool") != null }
        // userId=7 is the user signed in by loggedIn.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/me/tags?userId=7") })

        viewWithText(activity.getBinding().viewPager, "Cool")!!.performClick()
        // Tapping Cool adds 12 after the preselected 11; the chosen list keeps that order, and the
        // POST sends it the same way.
        assertEquals(listOf(11, 12), activity.getSelectedLabels()!!.map { it.tag_id })
        activity.findViewById<View>(R.id.gv_button_commit).performClick()
        backend.waitFor(activity) { activity.isFinishing }
        assertEquals("POST /v1/me/tags/modify {\"tags\":[11,12]}", backend.requests().single { it.startsWith("POST") })
    }

    @Test fun theIntroductionIsSentTrimmedAndABlankOneIsNot() {
        backend.answer("POST", "/v2/me/extra", """{"code":1}""")
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia","introduction":"Loves capsules"}}""")
        val activity = Robolectric.buildActivity(ModifyMeIntroductionActivity::class.java).setup().get()
        val b = activity.binding
        // A blank introduction must not be sent; the only POST expected below is the trimmed one.
        b.evaluateEdit.setText("   ")
        b.publishText.performClick()
        b.evaluateEdit.setText(" Loves capsules ")
        // The counter counts the untrimmed text: two spaces plus the 14 characters of Loves
        // capsules make 16, out of a limit of 30.
        assertEquals("16/30", b.wordNumberText.text.toString())
        b.publishText.performClick()
        backend.waitFor(activity) { activity.isFinishing }
        assertEquals(listOf("POST /v2/me/extra {\"introduction\":\"Loves capsules\"}"), backend.requests().filter { it.startsWith("POST") })
        // Afterwards the user in UserSession carries the new introduction.
        assertEquals("Loves capsules", UserSession.getUser()?.introduction)
    }

    @Test fun choosingAUserImageMarksItAndSendsIt() {
        backend.answer("GET", "/api/v1/user/model/images", """{"code":1,"data":{"model_images":[{"id":1,"name":"Fox","is_selected":true},{"id":2,"name":"Owl"}]}}""")
        backend.answer("POST", "/api/v1/user/model/image/2", """{"code":1}""")
        val activity = Robolectric.buildActivity(ChooseUserImageActivity::class.java).setup().get()
        // Fox arrives with is_selected true, so the adapter starts out as [true, false].
        backend.waitFor(activity) { activity.adapter.data.size == 2 }
        assertEquals(listOf(true, false), activity.adapter.data.map { it.isSelect })

        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap moves the mark at once, before any reply; the POST to image/2 follows.
        assertEquals(listOf(false, true), activity.adapter.data.map { it.isSelect })
        backend.waitFor(activity) { backend.requests().any { it.startsWith("POST /api/v1/user/model/image/2") } }
    }

    @Test fun theQrScreenDrawsTheGivenCodeAndFetchesAFreshOne() {
        backend.answer("GET", "/api/v1/me/dynamic-member-code", """{"code":1,"data":{"dynamic_member_code":"M456"}}""")
        // M123 from the content extra is drawn straight away; the screen also asks for a fresh
        // dynamic member code.
        val activity = Robolectric.buildActivity(QRActivity::class.java, Intent(app, QRActivity::class.java).putExtra("content", "M123")).setup().get()
        backend.waitFor(activity) { backend.requests().any { it.startsWith("GET /api/v1/me/dynamic-member-code") } }
        // Both the QR image and the one-line code image must end up with a drawable.
        backend.waitFor(activity) { activity.binding.qrImage.drawable != null && activity.binding.onelineImage.drawable != null }
        // A tap on the root container closes the screen.
        activity.binding.rootContainer.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Three tabs (all, collecting, complete), each asking the server with its own state; paging ends on an empty page. */
    @Test fun theCollectBookTabsLoadTheirCollections() {
        backend.answer("GET", "/v2/me/gacha/collects", """{"code":1,"data":{"collects":[{"title":"Moon series","current":3,"total":12}]}}""")
        val activity = Robolectric.buildActivity(CollectBookActivity::class.java).setup().get()
        // another request may land among them: only the collect-book queries are read
        fun asked() = backend.requests().filter { it.startsWith("GET /v2/me/gacha/collects") }.map { it.substringAfter("collects").substringBefore(' ') }
        backend.waitFor(activity) { asked().size == 3 }
        // Sorted because the three tabs may load in any order: one sends no state, the other two
        // send state 0 and state 1.
        assertEquals(listOf("?page=0", "?state=0&page=0", "?state=1&page=0"), asked().sorted())
        val first = activity.supportFragmentManager.fragments.filterIsInstance<CollectBookFragment>().first()
        // ViewModelProvider on the fragment returns the view model it already holds, so these
        // collects are the ones the first tab shows.
        val model = ViewModelProvider(first)[CollectBookViewModel::class.java]
        backend.waitFor(activity) { model.getCollects().map { it.title } == listOf("Moon series") }
        assertNotNull(first.view)

        // paging on: an empty page ends it, keeps what is shown, and no further page is asked for
        backend.answer("GET", "/v2/me/gacha/collects", """{"code":1,"data":{"collects":[]}}""")
        // The true argument asks for the next page, which is answered with the empty reply
        // registered just above.
        model.loadCollects(null, null, true)
        backend.waitFor(activity) { !model.getHasMore() }
        // A second call made once getHasMore is false must not ask the server again.
        model.loadCollects(null, null, true)
        backend.idleUntil { true }
        // Only one request follows the first three: page 1 with no state, from the first tab's
        // model.
        assertEquals(listOf("?page=1"), asked().drop(3))
        assertEquals(listOf("Moon series"), model.getCollects().map { it.title })
    }
}
