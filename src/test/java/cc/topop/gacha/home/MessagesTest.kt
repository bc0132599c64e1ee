/*
 * Drives the messages screen under Robolectric against a Backend rule that serves fixed JSON per
 * method and path and records each request. Each test registers its answers first, then starts
 * MessageActivity and waits with backend.waitFor until the expected text is drawn. It then asserts
 * either on the recorded requests or on the activity the screen started.
 */
package cc.topop.gacha.home

import android.content.Intent
import android.os.Looper
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.reveal
import cc.topop.gacha.startShown
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.Backend
import cc.topop.gacha.ui.msg.view.activity.MessageActivity
import cc.topop.gacha.ui.msg.view.fragment.FollowingMessageFragment
import cc.topop.gacha.ui.user.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The messages screen: its first tab lists the system notifications the server holds; a new follower's avatar opens their page. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * A JUnit rule, so it is set up around every test. Each test registers its answers before
     * building the activity, because the screen may ask the server as soon as it starts.
     */
    @get:Rule val backend = Backend()

    @Test fun firstTabListsTheSystemNotifications() {
        backend.answer("GET", "/v1/notifications",
            """{"code":1,"data":{"notifications":[{"title":"Parcel shipped","content":"It left the store","create_at":1700000000}]}}""")
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

        // The list fills only after the server answer comes back, so the check waits on
        // backend.waitFor instead of asserting right after setup.
        backend.waitFor(activity) { "Parcel shipped" in texts(activity.window.decorView) }
        assertTrue("It left the store" in texts(activity.window.decorView))
        // The first tab's request must carry type=0 in its query. Matching the path up to "?" also
        // requires that the request had query parameters at all.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/notifications?") && "type=0" in it })
    }

    @Test fun followerAvatarOpensTheFollowersPage() {
        // The same answer is served for every query on this path, so the following tab also gets
        // this notification, which carries only a from user with id 7 and nickname Momo.
        backend.answer("GET", "/v1/notifications",
            """{"code":1,"data":{"notifications":[{"create_at":1700000000,"from":{"id":7,"nickname":"Momo","level":3}}]}}""")
        val activity = startShown(Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java), 1) as MessageActivity // drawn, so the pager slides
        val strip = activity.findViewById<View>(R.id.badge_pager_tab_strip)
        // findViewsWithText fills the list with the strip's views whose text matches the following
        // string. single() fails the test if that tab is missing or doubled.
        val tab = ArrayList<View>().also { strip.findViewsWithText(it, activity.getString(R.string.following), View.FIND_VIEWS_WITH_TEXT) }
        tap(tab.single())

        // single() requires exactly one FollowingMessageFragment to be attached after the tap, and
        // requireView throws if its view is not created yet.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FollowingMessageFragment>().single().requireView()
        backend.waitFor(activity) { "Momo" in texts(page) }
        // Advances the main looper's clock by one second, so main-thread work delayed within that
        // second runs before the avatar is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(reveal(page.findViewById(R.id.iv_avatar)))
        val started = shadowOf(activity).nextStartedActivity
        // nextStartedActivity takes the intent the activity started. component!! fails the test if
        // that intent has no explicit component.
        assertEquals(UserDetailActivity::class.java.name, started.component!!.className)
    }
}
