package cc.topop.gacha.common.utils

import android.app.Activity
import android.content.Intent
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.topic.view.TopicActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.web.CommonWebAcitvity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** gacha:// links (banners, ads, push) open the screens RouterUtils' route table and interceptors name. */
@RunWith(RobolectricTestRunner::class)
class RouterUtilsTest {
    // links are opened from a screen (banner, ad, web page)
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(url: String): Pair<Boolean, Intent?> =
        RouterUtils.startActivity(screen, url) to shadowOf(screen).nextStartedActivity

    private fun Intent?.screen() = this?.component?.className

    @Test fun linksOpenTheirScreensWithTheirParameters() {
        val (topicOk, topic) = open("gacha://topic/12?type=2")
        assertTrue(topicOk)
        assertEquals(TopicActivity::class.java.name, topic.screen())
        assertEquals(12, topic!!.getIntExtra("id", -1))
        assertEquals(2, topic.getIntExtra("type", -1))

        val machine = open("gacha://machine/7").second
        assertEquals(MachineActivity::class.java.name, machine.screen())
        assertEquals(7, machine!!.getIntExtra("EGG_ID", -1))
        assertEquals(3, open("gacha://orders/3").second!!.getIntExtra("ORDER_POS", -1))

        // interceptors: home goes to the main screen, a web link (trimmed) to the web screen
        assertEquals(MainActivityV4::class.java.name, open("gacha://home").second.screen())
        val web = open(" https://example.org/page ").second
        assertEquals(CommonWebAcitvity::class.java.name, web.screen())
        assertEquals("https://example.org/page", web!!.getStringExtra("url"))

        // a link this version has no route for opens nothing and says so
        val (unknownOk, unknown) = open("gacha://no/such/page")
        assertFalse(unknownOk)
        assertNull(unknown)
        assertEquals("此版本暂不支持该链接，请升级至最新版本。", ShadowToast.getTextOfLatestToast())
    }

    @Test fun needAuthLinkSendsLoggedOutUserToLogin() {
        val (ok, intent) = open("gacha://orders/1?needAuth=true")
        assertFalse(ok)
        assertEquals(GuideLoginActivity::class.java.name, intent.screen())
        assertNull(shadowOf(screen).nextStartedActivity)
        // the same link without needAuth opens its screen
        assertEquals(MineOrderActivity::class.java.name, open("gacha://orders/1").second.screen())
    }
}
