/*
 * Robolectric tests of the main screen's mine tab. mineTabUserName builds MainActivityV4, waits
 * for the fragment tagged "0" to show, and clicks the mine item in the bottom navigation. It then
 * waits for the fragment tagged with that tab's position and returns a function that reads the
 * tab's tv_user_name. Tests sign in or stay logged out, register canned answers on the Backend
 * rule and poll that reader with backend.idleUntil. scrollToAndTap uses the activity that
 * mineTabUserName stores in main, so it must run after it.
 */
package cc.topop.gacha.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.waitFor
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition
import cc.topop.gacha.signIn
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.mine.setting.view.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Tests register canned answers here by method and path, and read back recorded requests as
     * "METHOD path body" strings.
     */
    @get:Rule val backend = Backend()

    /**
     * Only mineTabUserName sets this; calling scrollToAndTap first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivityV4

    /** Opens the main screen and clicks the mine tab as a user does; gives the name that tab shows (the home header has a tv_user_name too). */
    private fun mineTabUserName(): () -> String? {
        main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // Fragments are tagged with their tab position, so "0" is the first tab; the mine click
        // waits until that one is visible.
        backend.waitFor(main) { main.supportFragmentManager.findFragmentByTag("0")?.isVisible == true }
        (main.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0) as ViewGroup)
            .getChildAt(HomeBottomNavigationPosition.TAB_MINE.position).performClick()
        // A lambda rather than a value, so the fragment is looked up again on every poll and is
        // found even if it is added after the click.
        val mine = { main.supportFragmentManager.findFragmentByTag("${HomeBottomNavigationPosition.TAB_MINE.position}") }
        backend.waitFor(main) { mine()?.isVisible == true }
        // Looking inside the mine fragment's view avoids the home header's view with the same id;
        // the !! makes the reader throw if the fragment is gone.
        return { mine()!!.requireView().findViewById<TextView>(R.id.tv_user_name)?.text?.toString() }
    }

    @Test fun mineTabShowsTheUserFromTheServer() {
        signIn(7, "tok-7")
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia"}}""")
        val name = mineTabUserName()
        // The failure message is the text read before waiting, so a timeout shows the starting
        // state.
        assertTrue(name().toString(), backend.idleUntil { name() == "Mia" })
        // The fetched user must also be stored on the session, not only drawn.
        assertEquals("Mia", UserSession.getUser()?.nickname)
    }

    @Test fun loggedOutMineTabAsksToLogInAndFetchesNoUser() {
        val name = mineTabUserName()
        assertTrue(name().toString(), backend.idleUntil { name() == "立即登录" })
        // The prefix match also catches the request with any query string.
        assertEquals(emptyList<String>(), backend.requests().filter { it.startsWith("GET /v1/me/info") })
    }

    /** Scrolls the mine tab to [id] as a finger would, then taps it. */
    private fun scrollToAndTap(id: Int) {
        val mine = main.supportFragmentManager.findFragmentByTag("${HomeBottomNavigationPosition.TAB_MINE.position}")!!
        val v = mine.requireView().findViewById<View>(id)
        tap(reveal(v))
    }

    @Test fun mineTabOpensAllOrdersAndSettings() {
        signIn(7, "tok-7")
        mineTabUserName()
        scrollToAndTap(R.id.btn_order_all)
        // nextStartedActivity removes the recorded start, so the settings check sees only what the
        // second tap started.
        val orders = shadowOf(main).nextStartedActivity
        assertEquals(MineOrderActivity::class.java.name, orders.component?.className)
        // -1 is the default, so a missing ORDER_POS extra fails instead of passing.
        assertEquals(0, orders.getIntExtra("ORDER_POS", -1))

        scrollToAndTap(R.id.btn_setting)
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
