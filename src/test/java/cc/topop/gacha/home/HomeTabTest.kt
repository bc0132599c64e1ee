/*
 * Drives the main screen under Robolectric with the same Backend rule: canned JSON per method and
 * path, and a log of each request. Each test waits on the backend until feed items, fragments,
 * dialogs or requests appear. It then checks what the server's answers became on screen: banners,
 * the sale calendar and machines in the home feed, bottom tab switching, the member sync prompt,
 * the update offer and its queued download, and the privacy prompt. Some tests sign in first;
 * others check what a request with no answer does to the screen.
 */
package cc.topop.gacha.home

import android.app.DownloadManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.home.RecommendMultiAdapter
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.GachaCalendarAds
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.ReminderDialog
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's home tab: the feed the server sends, the bottom tabs, and what a logged-in user is asked. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule val backend = Backend()

    // the tabs are built once the configs have answered
    private fun feed(main: MainActivityV4) = (main.findViewById<RecyclerView>(R.id.rv_data)?.adapter as RecommendMultiAdapter?)?.data.orEmpty()

    @Test fun homeTabShowsTheServersBannersCalendarAndMachines() {
        // Banner 2 has no image, and banner 3 has both a plain and a tall image.
        backend.answer("GET", "/api/v1/banners", """{"code":1,"data":{"index_banners":[{"id":1,"image":"a.png"},{"id":2},
            {"id":3,"image":"c.png","image_750_1624":"c-tall.png"}]}}""")
        // Builds seven calendar products numbered 1 to 7, each with a cover named after its
        // number.
        val covers = (1..7).joinToString(",") { """{"id":$it,"link_id":$it,"cover":"cover$it.png","price":100,"month":1}""" }
        backend.answer("GET", "/api/v1/gacha/sale/calendar", """{"code":1,"data":{"products":[$covers]}}""")
        backend.answer("GET", "/v2/gacha/sku/filter", """{"code":1,"data":{"machines":[{"id":21,"title":"Moon bear","price":900}]}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21,"favorite":1}]}}""")
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()

        // the machines follow the header and the calendar: scrolled to, the machine shows
        backend.waitFor(main) { feed(main).any { it is LocalMachine } }
        val list = main.findViewById<RecyclerView>(R.id.rv_data)
        // Scrolls to the last item so the machine's row is bound and its text can be read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        backend.waitFor(main) { texts(list).any { "Moon bear" in it } }
        val banners = main.findViewById<BannerViewPager<Banner>>(R.id.banner_view)
        backend.waitFor(main) { banners.data?.isNotEmpty() == true }
        // a banner with no image is dropped; the tall image stands in for the plain one
        assertEquals(listOf("a.png", "c-tall.png"), banners.data.map { it.image })
        // the calendar leads the feed with at most five covers
        assertEquals((1..5).map { "cover$it.png" }, (feed(main)[0] as GachaCalendarAds).ads!!.map { it.image })
    }

    @Test fun aFailedMachineListTakesTheLoadingDialogDown() {
        // a user of its own, so no earlier test's machine list is cached for it
        signIn(46, "tok-46", User(id = 46, nickname = "u46"))
        // Built without setup so the callback can be registered before any fragment starts.
        val home = Robolectric.buildActivity(MainActivityV4::class.java)
        val main = home.get()
        var shown = false
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Records that the dialog was started at all, even if it is gone again by the time the
            // wait polls.
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { if (f is ReminderDialog) shown = true }
        }, false)
        home.setup()
        // Only the dialogs still showing count, so an empty list means the loading dialog went
        // away.
        val loading = { main.supportFragmentManager.fragments.filterIsInstance<ReminderDialog>().filter { it.isShowing() } }
        // the machine list isn't answered: the home load fails and its loading dialog goes
        backend.waitFor(main) { shown && backend.requests().any { it.startsWith("GET /v2/gacha/sku/filter") } && loading().isEmpty() }
    }

    @Test fun bottomTabsSwitchAndTheCabinetAsksALoggedOutUserToLogIn() {
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // Tab fragments are found by tags "0", "1" and so on, by position.
        backend.waitFor(main) { main.supportFragmentManager.findFragmentByTag("0")?.isVisible == true }
        val tabs = (main.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0) as ViewGroup)

        tabs.getChildAt(1).performClick()
        backend.waitFor(main) { main.supportFragmentManager.findFragmentByTag("1")?.isVisible == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("0")!!.isHidden)

        // Nothing is signed in within this test. The fourth tab starts the login screen instead of
        // adding fragment "3", and tab 1 stays visible.
        tabs.getChildAt(3).performClick()
        backend.waitFor(main) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("cc.topop.gacha.ui.login.view.GuideLoginActivity", shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("3"))
        assertTrue(main.supportFragmentManager.findFragmentByTag("1")!!.isVisible)
    }

    @Test fun unsyncedMemberIsAskedToSyncOnceADayEvenWhenTheConfigsFail() {
        signIn(7, "tok-7")
        backend.answer("GET", "/api/v1/me/profile", """{"code":1,"data":{"id":7,"mc_id":"m7","gold":0,"cards_num":0,"mc_mobile":"",
            "is_synced_center":false,"sync_center_tips":"Join the member centre"}}""")
        // Counts the fragments whose view shows the sync tips, so the first page must show exactly
        // one of them.
        val asked = { m: MainActivityV4 -> m.supportFragmentManager.fragments.count { f -> f.view?.let { texts(it).any { "Join the member centre" in it } } == true } }
        val first = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        backend.waitFor(first) { asked(first) == 1 }

        val again = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // the second home page is handed over (it then asks for the agreed protocol) without asking again
        backend.waitFor(again) { backend.requests().count { it.startsWith("GET /api/v1/user/agreed/protocol") } == 2 }
        // Runs all pending main-thread work, so a prompt posted late would be counted too.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, asked(again))
    }

    @Test fun aNewerVersionOnTheCdnOffersTheUpdateAndItsDownloadIsQueued() {
        // The apk is served by the test server itself, so its full URL can be compared after the
        // download is queued.
        val apk = "${backend.server.url()}/android_shopapp_update.apk"
        backend.answer("GET", "/android_shopapp_update_config.json", """{"version":199,"version_name":"2.0.0",
            "update_message":"Faster draws","update_time":1700000000,"apk_path":"$apk"}""")
        // The notification permission is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        val offer = { main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>()
            .firstOrNull { d -> d.view?.let { v -> texts(v).any { "Faster draws" in it } } == true } }
        backend.waitFor(main) { offer() != null }
        tap(offer()!!.mTvConfirm!!)
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // Confirming the offer queues exactly one download, for the apk_path the config gave.
        assertEquals(1, downloads.requestCount)
        assertEquals(apk, shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test fun aFailedProfileStillLoadsTheHomeConfigs() {
        signIn(7, "tok-7")
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // No profile answer is set here, and the home configs are still requested.
        backend.waitFor(main) { backend.requests().any { it.startsWith("GET /v2/home/configs") } }
    }

    @Test fun decliningThePrivacyPromptReportsNoAgreement() {
        signIn(9, "tok-9")
        // is_agreed is false, so the privacy prompt is shown.
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":false,"protocol_version":"2"}}""")
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        val prompt = { main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>()
            .firstOrNull { d -> d.view?.let { main.getString(R.string.disagree_and_quit) in texts(it) } == true } }
        backend.waitFor(main) { prompt() != null }
        tap(prompt()!!.mTvCancel!!)
        // idleUntil's result is asserted false: after the decline, no agree request is seen.
        assertFalse(backend.idleUntil { backend.requests().any { it.startsWith("POST /api/v1/user/agree/protocol") } })
    }
}
