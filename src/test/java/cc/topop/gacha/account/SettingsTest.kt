/*
 * Robolectric tests of the settings area for a user signed in with a nickname, a mobile and
 * auto_send_circle false. They cover screen-opening rows, the auto-publish switch, the blacklist,
 * the hidden device page, the update check and phone binding or changing. Each test registers
 * canned Backend answers, builds an activity and acts on its views or view binding. It then checks
 * the started Intent through shadowOf, the recorded requests or UserSession.
 * shadowOf(...).nextStartedActivity hands out each recorded start once, so every check sees only
 * the start made by the click before it.
 */
package cc.topop.gacha.account

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.mine.about.AboutActivity
import cc.topop.gacha.ui.mine.about.DeviceInfoActivity
import cc.topop.gacha.ui.mine.bindphonenumber.ChangePhoneNumActivity
import cc.topop.gacha.ui.mine.bindphonenumber.view.BindPhoneNumActivity
import cc.topop.gacha.ui.mine.help.view.HelpActivity
import cc.topop.gacha.ui.mine.setting.view.BlackListActivity
import cc.topop.gacha.ui.mine.setting.view.CommonSettingActivity
import cc.topop.gacha.ui.mine.setting.view.SettingActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = Backend()

    @Before fun loggedIn() {
        // Later checks rest on this User: the change-phone screen shows its mobile, the device
        // page its nickname and id, and the switch starts off because auto_send_circle is false.
        signIn(7, "tok-7", User(id = 7, nickname = "Mia", mobile = "13800000000", auto_send_circle = false))
    }

    @Test fun theSettingsRowsOpenTheirScreensAndTheAutoPublishSwitchSendsTheChoice() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row's start is read right after its click, so a row that opens nothing fails with
        // null instead of passing on an earlier start.
        for ((row, screen) in listOf(settings.binding.notificationSetting to CommonSettingActivity::class.java,
                settings.binding.black to BlackListActivity::class.java, settings.binding.about to AboutActivity::class.java)) {
            row.performClick()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }

        backend.answer("POST", "/v2/me/extra", """{"code":1}""")
        // This answer has auto_send_circle true, which is the session state the wait after the
        // switch click looks for.
        backend.answer("GET", "/v1/me/info", """{"code":1,"data":{"id":7,"nickname":"Mia","auto_send_circle":true}}""")
        val common = Robolectric.buildActivity(CommonSettingActivity::class.java).setup().get()
        val switch = common.findViewById<CompoundButton>(R.id.s_switch_auto_publish)
        // Unchecked because the signed-in User has auto_send_circle false.
        assertFalse(switch.isChecked)
        // An always-true condition only lets pending work run, so any request the screen sends on
        // start is recorded before the empty-list check.
        backend.idleUntil { true }
        assertEquals(emptyList<String>(), backend.requests()) // showing the saved choice sends nothing
        // performClick toggles the switch to checked, so the sent body must carry true.
        switch.performClick()
        // Waiting on the session rather than the switch checks that the choice reaches the stored
        // User.
        assertTrue(backend.idleUntil { UserSession.getUser()?.auto_send_circle == true })
        // first() is the POST because the request list was empty before the click.
        assertEquals("POST /v2/me/extra {\"auto_send_circle\":true}", backend.requests().first())
    }

    @Test fun theBlacklistListsTheBlockedUsersAndUnblocksOneOnConfirm() {
        backend.answer("GET", "/v1/circle/blackList", """{"code":1,"data":{"blacks":[{"id":3,"nickname":"Kiki"},{"id":4,"nickname":"Lou"}]}}""")
        backend.answer("DELETE", "/v1/circle/black", """{"code":1}""")
        val activity = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.black_list)
        // Waiting for the second name means both rows are bound before a position is used.
        backend.waitFor(activity) { "Lou" in texts(list) }
        assertTrue("Kiki" in texts(list))

        // Position 1 is the second blocked user, id 4, which is why the DELETE body names
        // target_id 4.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>().single()
        assertEquals("确认", dialog.mTvCancel!!.text.toString()) // the unblocking button is the one labelled "confirm"
        tap(dialog.mTvCancel!!)
        // Only requests after the DELETE count, so the first page-0 load cannot satisfy the wait;
        // a reload after unblocking is required.
        val reloaded = { backend.requests().dropWhile { !it.startsWith("DELETE") }.any { it.startsWith("GET /v1/circle/blackList?page=0") } }
        backend.waitFor(activity) { reloaded() }
        assertEquals(listOf("DELETE /v1/circle/black {\"target_id\":4}"), backend.requests().filter { it.startsWith("DELETE") })
    }

    /** Seven quick taps on the version open the device page; six do not; it shows the signed-in user. */
    @Test fun sevenQuickTapsOnTheVersionOpenTheDeviceInfoPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val version = about.findViewById<View>(R.id.version)
        repeat(6) { version.performClick() }
        // Null means nothing was started, so the sixth click did not open the page.
        assertNull(shadowOf(about).nextStartedActivity)
        version.performClick()
        assertEquals(DeviceInfoActivity::class.java.name, shadowOf(about).nextStartedActivity?.component?.className)

        // Built on its own; the nickname and id it must show come from the User signed in by
        // @Before.
        val device = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        // Joined with line breaks so the failure message shows every text; each label and value
        // must sit in one text.
        val shown = texts(device.window.decorView).joinToString("\n")
        assertTrue(shown, shown.contains("UserName：Mia") && shown.contains("UserId：7"))
    }

    @Test fun checkingForUpdatesOnTheBuildTheCdnOffersSaysThereIsNone() {
        // the installed build is already the one the CDN's config names
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("cc.topop.gacha").longVersionCode = 205
        backend.answer("GET", "/android_shopapp_update_config.json", """{"version":205,"version_name":"2.1.0",
            "update_message":"Faster draws","update_time":1700000000,"apk_path":"x.apk"}""")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.checkUpdate.performClick()
        backend.waitFor(settings) { ShadowToast.getTextOfLatestToast() == "暂无新版本更新" }
        // The toast must come without an update dialog.
        assertTrue(settings.supportFragmentManager.fragments.none { it is AlertDialogFragmentNew })
    }

    @Test fun bindingAPhoneSendsTheNumberCodeAndPasswordThenOpensMain() {
        backend.answer("POST", "/v1/auth/sms", """{"code":1}""")
        backend.answer("POST", "/v1/me/link/mobile/new", """{"code":1,"data":{"mobile":"13900000000"}}""")
        val activity = Robolectric.buildActivity(BindPhoneNumActivity::class.java).setup().get()
        val b = activity.binding
        // The number is set before pressing send because the code request carries it.
        b.phoneNumberEdit.setText("13900000000")
        b.sendText.performClick()
        backend.waitFor(activity) { backend.requests().any { it.startsWith("POST /v1/auth/sms") } }
        assertEquals(listOf("POST /v1/auth/sms {\"mobile\":\"13900000000\"}"), backend.requests().filter { it.contains("auth/sms") })

        // The code is padded, and the recorded body holds "4321", so it is trimmed before sending.
        b.verifyEdit.setText(" 4321 ")
        // Two invalid attempts: a ten-digit number with a good password, then the right number
        // with a six-character password; neither may send, as the single link request below shows.
        for ((phone, password) in listOf("1390000000" to "secret123", "13900000000" to "short7")) {
            b.phoneNumberEdit.setText(phone); b.etPassword.setText(password)
            b.commitButton.performClick()
        }
        b.phoneNumberEdit.setText("13900000000"); b.etPassword.setText("secret123")
        b.commitButton.performClick()
        backend.waitFor(activity) { backend.requests().any { it.startsWith("POST /v1/me/link/mobile/new") } }
        assertEquals(listOf("POST /v1/me/link/mobile/new {\"mobile\":\"13900000000\",\"code\":\"4321\",\"password\":\"secret123\"}"),
            backend.requests().filter { it.contains("link/mobile") })
        backend.waitFor(activity) { shadowOf(activity).nextStartedActivity?.component?.className == MainActivityV4::class.java.name }
    }

    @Test fun changingThePhoneShowsTheCurrentOneAndLogsOutOnceTheSuccessNoticeCloses() {
        backend.answer("POST", "/v1/auth/link/mobile/new", """{"code":1,"data":{"mobile":"13900000000"}}""")
        val activity = Robolectric.buildActivity(ChangePhoneNumActivity::class.java).setup().get()
        val b = activity.binding
        // The mobile comes from the User signed in by @Before.
        assertEquals("13800000000", b.currentMobileNumberText.text.toString())
        b.phoneNumberEdit.setText("13900000000")
        b.verifyEdit.setText("4321")
        b.commitButton.performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is BaseDialogFragment } }
        // No SMS request appears because the code is typed in without pressing send.
        assertEquals(listOf("POST /v1/auth/link/mobile/new {\"mobile\":\"13900000000\",\"code\":\"4321\"}"), backend.requests())
        // Still logged in while the success notice is open.
        assertTrue(UserSession.isLogin())

        // Closing the notice must end the session, so the logout wait starts only after this.
        activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().single().dismiss()
        backend.waitFor(activity) { !UserSession.isLogin() }
        assertEquals(GuideLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test fun helpListsTheServersTopicsAndOpensOne() {
        backend.answer("GET", "/v1/helps", """{"code":1,"data":{"helps":[{"id":5,"title":"Shipping"},{"id":6,"title":"Refunds"}]}}""")
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val list = activity.binding.recycleview
        backend.waitFor(activity) { "Refunds" in texts(list) }
        // Position 1 is the topic with id 6, which the opened url must end with; the click goes to
        // the row's title view.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_title).performClick()
        val url = shadowOf(activity).nextStartedActivity?.getStringExtra("url")
        // Only the ending is checked, so the test does not depend on the configured host.
        assertTrue(url.toString(), url.toString().endsWith("/v1/help/6"))
    }
}
