package cc.topop.gacha.account

import android.widget.TextView
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule val backend = Backend()

    private fun mineTab(): MainActivityV4 {
        // Opens straight on the mine tab (its initial tab, set before it starts)
        val controller = Robolectric.buildActivity(MainActivityV4::class.java)
        MainActivityV4::class.java.getDeclaredField("initialPosition").apply { isAccessible = true }
            .setInt(controller.get(), HomeBottomNavigationPosition.TAB_MINE.position)
        return controller.setup().get()
    }

    @Test fun mineTabShowsTheUserFromTheServer() {
        signIn(7, "tok-7")
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia"}}""")
        val main = mineTab()
        val name = { main.findViewById<TextView>(R.id.tv_user_name)?.text?.toString() }
        assertTrue(name().toString(), backend.idleUntil { name() == "Mia" })
        assertEquals("Mia", UserSession.getUser()?.nickname)
    }

    @Test fun loggedOutMineTabAsksToLogInAndFetchesNoUser() {
        val main = mineTab()
        val name = { main.findViewById<TextView>(R.id.tv_user_name)?.text?.toString() }
        assertTrue(name().toString(), backend.idleUntil { name() == "立即登录" })
        assertEquals(emptyList<String>(), backend.requests().filter { it.startsWith("GET /v1/me/info") })
    }
}
