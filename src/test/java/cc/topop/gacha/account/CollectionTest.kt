/*
 * Checks that the collection screen, with user 7 signed in, shows both machine titles from the
 * favourites reply; the discount-rules request is answered too so that it does not fail.
 */
package cc.topop.gacha.account

import cc.topop.gacha.Backend
import cc.topop.gacha.Screens
import cc.topop.gacha.ui.mine.collection.view.CollectionActivity
import cc.topop.gacha.signIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @get:Rule val backend = Backend()

    @Test fun theFavouritesTabListsTheServersMachines() {
        signIn(7, "tok-7")
        backend.answer("GET", "/v1/me/favorite/machine", """{"code":1,"data":{"machines":[{"id":5,"title":"Cat cafe"},{"id":6,"title":"Space dogs"}]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val shown = { Screens.tree(activity.window.decorView) }
        // On failure the message carries the view tree, the request log and the
        // ErrorHandlerSubscriber log messages, so a missing title shows whether the request was
        // sent or its handling failed.
        assertTrue(shown() + errors(), backend.idleUntil { shown().contains("\"Cat cafe\"") && shown().contains("\"Space dogs\"") })
    }

    private fun errors() = backend.requests().toString() + ShadowLog.getLogsForTag("ErrorHandlerSubscriber").map { it.msg }
}
