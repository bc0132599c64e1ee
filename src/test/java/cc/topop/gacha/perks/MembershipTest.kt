/*
 * Tests the year cards, member games, member day, newcomer check-in and code-scan screens under
 * Robolectric. Most tests register JSON answers on the Backend rule, build an activity, and wait
 * until the expected text appears. They then check the texts, view visibility or the recorded
 * request lines. The scan tests instead post ScanCodeResult events on the app's RxBus, or pass the
 * scanned text in the Intent, and read the code input field.
 */
package cc.topop.gacha.perks

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ScanCodeResult
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.noob.view.NoobMainAcitivity
import cc.topop.gacha.ui.v4.fendato.FendaToActivity
import cc.topop.gacha.ui.v4.yearcard.MemberGameContentActivity
import cc.topop.gacha.ui.v4.yearcard.MemberGameMainActivity
import cc.topop.gacha.ui.v4.yearcard.QRCodeScanDetailActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardActivateListActivity
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Year cards, the member games, member day and the newcomer check-in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    @get:Rule val backend = Backend()

    @Test fun yearCardListShowsTheProductsOfTheUsersCard() {
        // Of the two card types, only type 2 has a card. Its card_id 8 is the id the product
        // request must use.
        backend.answer("GET", "/api/v1/user/annual/cards", """{"code":1,"data":{"cards":[
            {"card_type":1,"card":null},{"card_type":2,"card":{"card_id":8,"start_time":1,"end_time":4102444800,"residue_amount":3}}]}}""")
        // The prices are 100 for 年卡熊 and 300 for 年卡兔.
        backend.answer("GET", "/api/v1/annual/card/8/products", """{"code":1,"data":{"products":[
            {"id":2,"price":100,"product_id":42,"product_name":"年卡熊","product_reserve":false,"product_quantity":5,
             "free_shipping_quantity":0,"card_type":2},
            {"id":1,"price":300,"product_id":41,"product_name":"年卡兔","product_reserve":false,"product_quantity":5,
             "free_shipping_quantity":0,"card_type":2}]}}""")
        backend.answer("GET", "/api/v1/annual/card/configs", """{"code":1,"data":{"notice_url":"gacha://coupon"}}""")
        val activity = Robolectric.buildActivity(YearCardActivateListActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("年卡兔") }
        // dearest first, and the price button turns the order
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        // Reads only the product names, which both start with 年卡, in screen order.
        fun order() = texts(list).filter { it.startsWith("年卡") }
        assertEquals(listOf("年卡兔", "年卡熊"), order())
        activity.findViewById<View>(R.id.tv_sort_view).performClick()
        // The reorder is polled, since it may land on a later main-looper pass.
        assertTrue(backend.idleUntil { order() == listOf("年卡熊", "年卡兔") })
    }

    @Test fun memberGamesShowTheEntrancesTheServerOpens() {
        // There is one entrance, whose url points at activity 3. The screen must then fetch that
        // activity's detail from page 0.
        backend.answer("GET", "/api/v1/member/activity/configs", """{"code":1,"data":{"entrances":[
            {"id":1,"title":"闯关有礼","url":"gacha://member/activity/3"}]}}""")
        backend.answer("GET", "/api/v1/member/activity/3/detail", """{"code":1,"data":{"id":3,"title":"闯关",
            "start_time":1,"end_time":4102444800,"step_prizes":[]}}""")
        val activity = Robolectric.buildActivity(MemberGameMainActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("闯关有礼") }
        // With this answer, the right button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_right_button).visibility)
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/member/activity/3/detail?page=0") })

        // The left button opens MemberGameContentActivity at once, so the Intent is read without
        // waiting.
        activity.findViewById<View>(R.id.iv_left_button).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MemberGameContentActivity::class.java.name, next?.component?.className)
    }

    @Test fun memberDayShowsTheRunningActivitysBlocks() {
        // Image 13 has end_time 2, which is already past, so two of the three images stay. Image
        // 12 has no link and still counts.
        backend.answer("GET", "/api/v1/member-day/activity/5", """{"code":1,"data":{"activity_id":5,"activity_name":"会员日狂欢",
            "start_time":1,"end_time":4102444800,"is_countdown":false,"share_mini_path":"","share_webpage_url":"",
            "wechat_share_image":"","wechat_share_text":"","activity_end_image":"","reg_source_id":1,"share_reg_source_id":2,
            "blocks":[{"id":1,"block_name":"爆款","image_list_style":2,"images":[
              {"id":11,"image":"a.png","start_time":1,"end_time":4102444800,"link":"gacha://coupon"},
              {"id":12,"image":"b.png","start_time":1,"end_time":4102444800},
              {"id":13,"image":"c.png","start_time":1,"end_time":2}]}]}}""")
        val activity = Robolectric.buildActivity(FendaToActivity::class.java, Intent().putExtra("id", 5)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("会员日狂欢") }
        // the block's ended image is left out
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        // Polled because the list fills after the title appears.
        assertTrue(backend.idleUntil { list.adapter?.itemCount == 2 })
    }

    /** An ended member day opens its end page, also when the server gives it no end image. */
    @Test fun anEndedMemberDayWithoutAnEndImageOpens() {
        // An end_time of 2 puts the day in the past, and the answer has an empty
        // activity_end_image and no blocks.
        backend.answer("GET", "/api/v1/member-day/activity/5", """{"code":1,"data":{"activity_id":5,"activity_name":"会员日狂欢",
            "start_time":1,"end_time":2,"is_countdown":false,"share_mini_path":"","share_webpage_url":"",
            "wechat_share_image":"","wechat_share_text":"","activity_end_image":"","reg_source_id":1,"share_reg_source_id":2,"blocks":[]}}""")
        val activity = Robolectric.buildActivity(FendaToActivity::class.java, Intent().putExtra("id", 5)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("会员日狂欢") }
        // Advances the main looper's clock by two seconds so delayed work runs before the scroll
        // view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.scroll).visibility)
    }

    @Test fun newcomerCheckInTakesTodaysBox() {
        backend.answer("POST", "/v1/noob/signup", """{"code":1}""")
        backend.answer("GET", "/v1/noob/info", """{"code":1,"data":{"user_id":9,"tab_status":{"checkin":true}}}""")
        // Box 1 has draw_status 1 and the others 0. The screen must show "点击领取", a "第2天" label and
        // the seven-day text.
        backend.answer("GET", "/v1/noob/signin/boxs", """{"code":1,"data":{"boxs":[
            {"box_id":1,"box_name":"第一天礼盒","checkin_days":1,"draw_status":1,"box_prizes":[]},
            {"box_id":2,"box_name":"第二天礼盒","checkin_days":2,"draw_status":0,"box_prizes":[]},
            {"box_id":7,"box_name":"七日大礼","checkin_days":7,"draw_status":0,"box_prizes":[]}]}}""")
        backend.answer("POST", "/v1/noob/signin", """{"code":1,"data":{}}""")
        val activity = Robolectric.buildActivity(NoobMainAcitivity::class.java,
            Intent().putExtra(NoobMainAcitivity.tabKey, NoobMainAcitivity.checkInTab)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("第一天礼盒") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("点击领取", "第2天", "累计登录七天开启")))

        tap(activity.findViewById(R.id.tv_get))
        backend.waitFor(activity) { texts(activity.window.decorView).contains("已领取") }
        // One tap sends exactly one check-in POST. The prefix does not match the /signup POST.
        assertEquals(1, backend.requests().count { it.startsWith("POST /v1/noob/signin") })
    }

    @Test fun memberGameWithoutColorsShowsItsSteps() {
        // user_residue_steps 2 must show as "还剩2次机会", although the answer carries no color fields.
        backend.answer("GET", "/api/v1/member/activity/3/detail", """{"code":1,"data":{"id":3,"title":"闯关",
            "start_time":1,"end_time":4102444800,"user_residue_steps":2,"step_prizes":[]}}""")
        val activity = Robolectric.buildActivity(MemberGameContentActivity::class.java,
            Intent().putExtra("activity_id", 3)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("还剩2次机会") }
    }

    @Test fun aScanThatIsNoLinkLeavesLaterScansWorking() {
        val activity = Robolectric.buildActivity(QRCodeScanDetailActivity::class.java).setup().get()
        // The first scan posted is not a link. The second one is, and its code query value AB12
        // must still reach the input, showing the subscription outlived the first scan.
        RxBus.getDefault()?.post(ScanCodeResult(true, "WIFI:S:home;"))
        RxBus.getDefault()?.post(ScanCodeResult(true, "https://app.example/card?code=AB12"))
        assertEquals("AB12", activity.findViewById<EditText>(R.id.et_input_code).text.toString())
    }

    @Test fun aScannedTextThatIsNoLinkOpensTheCodeScreen() {
        // When the code passed in the Intent is not a link, the screen still opens and its input
        // stays empty.
        val activity = Robolectric.buildActivity(QRCodeScanDetailActivity::class.java,
            Intent().putExtra("code", "WIFI:S:home;")).setup().get()
        assertEquals("", activity.findViewById<EditText>(R.id.et_input_code).text.toString())
    }
}
