package cc.topop.gacha.home

import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.Backend
import cc.topop.gacha.ui.msg.view.activity.MessageActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The messages screen: its first tab lists the system notifications the server holds. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule val backend = Backend()

    @Test fun firstTabListsTheSystemNotifications() {
        backend.answer("GET", "/v1/notifications",
            """{"code":1,"data":{"notifications":[{"title":"Parcel shipped","content":"It left the store","create_at":1700000000}]}}""")
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

        backend.waitFor(activity) { "Parcel shipped" in texts(activity.window.decorView) }
        assertTrue("It left the store" in texts(activity.window.decorView))
        assertTrue(backend.requests().any { it.startsWith("GET /v1/notifications?") && "type=0" in it })
    }
}
