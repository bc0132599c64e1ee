/*
 * Robolectric tests of the profile, photo, settings and nickname screens for a user signed in by
 * @Before. Each test builds one activity and drives it with clicks or text. It then checks
 * UserSession, the Backend rule's recorded requests or the window's view tree. Loading screens are
 * polled with backend.idleUntil, and its Boolean result is asserted so a timeout fails the test.
 * The nickname test proves that invalid names send nothing by comparing the full POST list after
 * the one valid commit.
 */
package cc.topop.gacha.account

import android.view.View
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.Screens
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.ui.mine.setting.view.ChangeNameActivity
import cc.topop.gacha.ui.mine.setting.view.MyPhotoActivity
import cc.topop.gacha.ui.mine.setting.view.SettingActivity
import android.widget.EditText
import cc.topop.gacha.ui.v4.minev4.MineInfoActivityV4
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val backend = Backend()

    /**
     * Every test starts signed in as id 7; tests that need a nickname on the session put a User
     * there themselves.
     */
    @Before fun loggedIn() = signIn(7, "tok-7")

    /** A user without an avatar opens the photo screen; tapping the empty picture leaves it open. */
    @Test fun photoScreenWithoutAnAvatarTakesATapOnThePicture() {
        val activity = Robolectric.buildActivity(MyPhotoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_image).performClick()
        // Staying open is the whole check: a tap on the empty picture must neither close the
        // screen nor throw.
        assertFalse(activity.isFinishing)
    }

    @Test fun profileShowsTheServersUserAndDefaultAddress() {
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia","mobile":"13800000000","introduction":"Loves capsules"}}""")
        // Only the second address is default, so the expected city-district text proves the screen
        // picks by is_default rather than taking the first entry.
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[
            {"id":1,"city":"宁波市","district":"海曙区","is_default":false},{"id":2,"city":"杭州市","district":"西湖区","is_default":true}]}}""")
        val activity = Robolectric.buildActivity(MineInfoActivityV4::class.java).setup().get()
        // A lambda, so each check dumps the current view tree; the strings are matched with their
        // quotes to hit whole text values.
        val shown = { Screens.tree(activity.window.decorView) }
        assertTrue(shown(), backend.idleUntil { shown().contains("\"杭州市-西湖区\"") && shown().contains("\"Mia\"") })
        // Checked only after the wait, since mobile and introduction arrive in the same
        // /v1/me/info answer as the nickname.
        assertTrue(shown(), shown().contains("\"13800000000\"") && shown().contains("\"Loves capsules\""))
    }

    @Test fun loggingOutInSettingsEndsTheSession() {
        UserSession.setUser(User(id = 7, nickname = "Mia"))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val exit = activity.findViewById<View>(R.id.tv_exit_login) // the last row: scrolled to, then tapped
        tap(reveal(exit))
        // Logout must clear the login flag, the stored User and the id, which falls back to 0L.
        assertFalse(UserSession.isLogin())
        assertNull(UserSession.getUser())
        assertEquals(0L, UserSession.getUserId())
        assertTrue(activity.isFinishing)
    }

    @Test fun changingTheNicknameSendsItAndKeepsItOnTheUserAndNamesThatAreEmptyOrOverSixCharactersAreNotSent() {
        UserSession.setUser(User(id = 7, nickname = "Mia"))
        backend.answer("POST", "/v1/me/nickname", """{"code":1,"data":{"nickname":"Mimi"}}""")
        val activity = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.et_nickname)
        // A blank name and "SevenCh", exactly seven characters, are each committed; both must be
        // rejected without a request.
        for (name in listOf("   ", "SevenCh")) {
            edit.setText(name)
            activity.findViewById<View>(R.id.btn_commit).performClick()
        }
        // The name is padded with spaces, and the recorded body holds it without them, so the name
        // is trimmed before sending.
        edit.setText(" Mimi ")
        activity.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(backend.idleUntil { activity.isFinishing })
        // Exactly one POST across all three commits proves the two invalid names sent nothing.
        assertEquals(listOf("POST /v1/me/nickname {\"nickname\":\"Mimi\"}"), backend.requests().filter { it.startsWith("POST") })
        // The nickname from the server's answer is kept on the session User.
        assertEquals("Mimi", UserSession.getUser()?.nickname)
    }
}
