package cc.topop.gacha.ui.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.splash.SplashConfigLoader
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.SerializableUtils
import cc.topop.gacha.ui.topic.view.TopicActivity
import cc.topop.gacha.ui.splash.view.AdverActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's start: SplashActivity -> AdverActivity (open-screen ads from GET /v1/configs) -> MainActivityV4. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    @get:Rule val backend = Backend()

    /** Launches the app and returns what the ad screen goes on to. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toAdver = shadowOf(splash).nextStartedActivity
        assertEquals(AdverActivity::class.java.name, toAdver.component!!.className)
        assertTrue(splash.isFinishing)
        // as on a device, the shown window gets the focus: the ad screen reads its configs from there
        val adver = Robolectric.buildActivity(AdverActivity::class.java, toAdver).setup().windowFocusChanged(true).get()
        var next: Intent? = null
        assertTrue(backend.idleUntil { shadowOf(adver).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    @Test fun noAdRunningGoesOnToTheMainScreen() {
        // the only ad ran in 1970
        backend.answer("GET", "/v1/configs",
            """{"code":1,"data":{"open_screen_ads":[{"title":"old","image":"old.png","priority":1,"start":1,"end":2}]}}""")
        backend.answer("POST", "/v1/auth/refresh/token", """{"code":1,"data":{}}""")
        val toMain = launch()
        assertEquals(MainActivityV4::class.java.name, toMain.component!!.className)
        assertTrue(backend.requests().any { it.startsWith("GET /v1/configs") })
        // a user on the default uid refreshes the token on the way
        assertTrue(backend.requests().any { it.startsWith("POST /v1/auth/refresh/token") })
    }

    @Test fun runningAdShowsAndItsClickOpensTheMainScreenAndItsLink() {
        val now = System.currentTimeMillis() / 1000
        backend.answer("GET", "/v1/configs", """{"code":1,"data":{"open_screen_ads":[{"title":"sale",
            "image":"http://127.0.0.1/img/sale.png","target":"gacha://topic/5","priority":1,"start":${now - 60},"end":${now + 3600}}]}}""")
        backend.answer("POST", "/v1/auth/refresh/token", """{"code":1,"data":{}}""")
        // an earlier start saved the configs and the ad's image
        SplashConfigLoader.saveConfigsToFile(Configs().apply { open_screen_ads = emptyList() })
        File(Constants.SPLASH_SETTING.getImgSaveDir().apply { mkdirs() }, "sale.png").writeBytes(ByteArray(64) { 1 })

        // the screen's own configs request saves its answer before the window gets the focus and reads them back
        val controller = Robolectric.buildActivity(AdverActivity::class.java).setup()
        val saved = Constants.SPLASH_SETTING.getSerialFile(Constants.app_config)
        assertTrue(backend.idleUntil { (SerializableUtils.readObject(saved) as? Configs)?.open_screen_ads?.size == 1 })
        val adver = controller.windowFocusChanged(true).get()
        // the ad shows and its countdown runs
        val skip = adver.findViewById<TextView>(R.id.iv_jump)
        assertTrue(backend.idleUntil { skip.text.startsWith("跳过 ") })
        adver.findViewById<View>(R.id.tv_open_adv).performClick()
        val started = mutableSetOf<String>()
        assertTrue(backend.idleUntil { shadowOf(adver).nextStartedActivity?.let { started += it.component!!.className }; started.size == 2 })
        assertEquals(setOf(MainActivityV4::class.java.name, TopicActivity::class.java.name), started)
    }

    @Test fun serverErrorsStillGoOnToTheMainScreen() {
        // the folder holds nothing: configs and the token refresh both answer 404
        assertEquals(MainActivityV4::class.java.name, launch().component!!.className)
    }

    @Test fun theAdScreenGoesOnOnceWhenItsWindowRegainsTheFocus() {
        backend.answer("POST", "/v1/auth/refresh/token", """{"code":1,"data":{}}""")
        // no ad: the screen goes on to the main screen; a notice pulled down and back hands the focus back meanwhile
        val adver = Robolectric.buildActivity(AdverActivity::class.java).setup()
            .windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true).get()
        val started = mutableListOf<String>()
        backend.idleUntil { while (true) started += shadowOf(adver).nextStartedActivity?.component?.className ?: break; started.size > 1 }
        assertEquals(listOf(MainActivityV4::class.java.name), started)
    }
}
