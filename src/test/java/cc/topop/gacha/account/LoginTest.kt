/*
 * Covers password login, SMS-code login and the guide screen that leads to phone login. Each test
 * builds an activity with Robolectric, types into its fields and clicks, then checks the logged
 * request lines, the activities started (read in order through shadowOf(...).nextStartedActivity)
 * and what UserSession holds. The successful logins answer the authenticate call with a user id
 * and token and then the profile call. The tests wait for MainActivityV4 to be started or for the
 * session's nickname before reading the token. Refused inputs are checked by letting pending work
 * run, then asserting that no authenticate request was logged and the token is still empty.
 */
package cc.topop.gacha.account

import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.ui.login.view.PasswordLoginAcitvity
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.login.view.LoginMainActivity
import org.junit.Assert.assertNull
import cc.topop.gacha.ui.login.view.VerifyLoginActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import cc.topop.gacha.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val backend = Backend()

    @Test fun passwordLoginPostsTheCredentialsStoresTheSessionAndOpensMain() {
        // The three replies cover the login call, the profile fetch that fills the nickname, and
        // an accounts call answered with empty data.
        backend.answer("POST", "/v1/authenticate/password", """{"code":1,"data":{"user_id":7,"access_token":"tok-7","expires":99}}""")
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia","mobile":"13800000000"}}""")
        backend.answer("GET", "/v1/me/accounts", """{"code":1,"data":{}}""")
        val activity = Robolectric.buildActivity(PasswordLoginAcitvity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_input_phone_number).setText("13800000000")
        activity.findViewById<EditText>(R.id.et_input_password).setText("secret123")
        activity.findViewById<android.view.View>(R.id.tv_login).performClick()

        // Opening MainActivityV4 comes at the end of the login, so once it is seen the session
        // checks below can run.
        assertTrue(backend.idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == MainActivityV4::class.java.name })
        val login = backend.requests().first { it.startsWith("POST /v1/authenticate/password") }
        // The typed mobile and password are sent unchanged under those JSON keys.
        assertTrue(login, login.contains("\"mobile\":\"13800000000\"") && login.contains("\"password\":\"secret123\""))
        assertEquals("tok-7", UserSession.getToken())
        assertEquals("Mia", UserSession.getUser()?.nickname)
    }

    @Test fun passwordLoginSendsNothingForABadPhoneOrShortPassword() {
        val activity = Robolectric.buildActivity(PasswordLoginAcitvity::class.java).setup().get()
        val phone = activity.findViewById<EditText>(R.id.et_input_phone_number)
        val password = activity.findViewById<EditText>(R.id.et_input_password)
        // 1380000000 has 10 digits where the valid number has 11, short7 has 6 characters against
        // secret123's 9, and the last pair has no phone at all.
        for ((p, w) in listOf("1380000000" to "secret123", "13800000000" to "short7", "" to "secret123")) {
            phone.setText(p); password.setText(w)
            activity.findViewById<android.view.View>(R.id.tv_login).performClick()
        }
        backend.idleUntil { true }
        assertEquals(emptyList<String>(), backend.requests().filter { it.contains("authenticate") })
        // An empty token means no session was stored.
        assertEquals("", UserSession.getToken())
    }

    @Test fun codeLoginRequestsTheSmsCodeThenSignsInWithIt() {
        backend.answer("POST", "/v1/auth/sms", """{"code":1}""")
        backend.answer("POST", "/v1/authenticate/mobile/code/new", """{"code":1,"data":{"user_id":8,"access_token":"tok-8","expires":99}}""")
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":8,"nickname":"Noa"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyLoginActivity::class.java).putExtra("number", "13900000000")
        val activity = Robolectric.buildActivity(VerifyLoginActivity::class.java, intent).setup().get()
        // The code request goes out by itself when the screen opens, for the number in the number
        // extra, before anything is typed.
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("POST /v1/auth/sms") } })
        assertTrue(backend.requests()[0], backend.requests()[0].contains("\"mobile\":\"13900000000\""))

        activity.findViewById<EditText>(R.id.input_verify_code).setText("123")
        activity.findViewById<android.view.View>(R.id.ok).performClick() // too short: not sent
        // The spaces are trimmed, so the code sent is 4321.
        activity.findViewById<EditText>(R.id.input_verify_code).setText(" 4321 ")
        activity.findViewById<android.view.View>(R.id.ok).performClick()
        // The nickname Noa comes only from the /v1/me/info reply, so seeing it marks the end of
        // the sign-in.
        assertTrue(backend.idleUntil { UserSession.getUser()?.nickname == "Noa" })
        val login = backend.requests().single { it.startsWith("POST /v1/authenticate/mobile/code/new") }
        assertTrue(login, login.contains("\"mobile\":\"13900000000\"") && login.contains("\"code\":\"4321\""))
        assertEquals("tok-8", UserSession.getToken())
    }

    @Test fun codeLoginSaysSoWhenTheServerDoesNotSendTheCode() {
        // Code 0 with a message is a refused request; the screen is expected to show its own
        // send-failed string rather than the server's message.
        backend.answer("POST", "/v1/auth/sms", """{"code":0,"message":"Too many codes today"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyLoginActivity::class.java).putExtra("number", "13900000000")
        val activity = Robolectric.buildActivity(VerifyLoginActivity::class.java, intent).setup().get()
        backend.waitFor(activity) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.vertify_code_send_fail) }
    }

    @Test fun theGuideLeadsToPhoneLoginOnceTheTermsAreAgreedAndWeChatSignInGoesNowhereByItself() {
        val guide = Robolectric.buildActivity(GuideLoginActivity::class.java).setup().get()
        // Before the terms box is ticked, neither button may start anything.
        guide.findViewById<android.view.View>(R.id.tv_other_login).performClick()
        guide.findViewById<android.view.View>(R.id.tv_weixin_login).performClick()
        assertNull(shadowOf(guide).nextStartedActivity) // the terms are not agreed yet

        // With the box ticked, WeChat sign-in still starts no activity by itself:
        // nextStartedActivity hands out intents in order, so the first one after both clicks must
        // be the phone login screen.
        guide.findViewById<android.view.View>(R.id.scv_check_box).performClick()
        guide.findViewById<android.view.View>(R.id.tv_weixin_login).performClick()
        guide.findViewById<android.view.View>(R.id.tv_other_login).performClick()
        assertEquals(LoginMainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)

        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // The number is typed with spaces and must reach VerifyLoginActivity trimmed, in the
        // number extra.
        main.findViewById<EditText>(R.id.et_input_phone_number).setText(" 13900000000 ")
        main.findViewById<android.view.View>(R.id.tv_send_vertify_code).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VerifyLoginActivity::class.java.name, next.component?.className)
        assertEquals("13900000000", next.getStringExtra("number"))

        // This screen only starts the verify screen, so no authenticate request and no token may
        // appear.
        backend.idleUntil { true }
        assertEquals(emptyList<String>(), backend.requests().filter { it.contains("authenticate") })
        assertEquals("", UserSession.getToken())
    }
}
