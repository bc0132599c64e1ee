/*
 * Drives the wallet, coupon, order, recharge and points-shop screens under Robolectric against
 * canned answers from the Backend rule. Most tests register answers, build the activity, wait
 * until an expected text appears, and then check the recorded request paths through paths(). The
 * wallet and recharge tests also open a dialog fragment and tap inside it. The recharge tests
 * compare how often the gold balance is requested before and after paying. The last test drives
 * the level bar directly, idling the main looper around the change.
 */
package cc.topop.gacha.money

import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import app.exchange.data.ExchangeItemData
import cc.topop.gacha.ui.mine.exchange.ExchangeHomeActivity
import cc.topop.gacha.ui.mine.mecoupon.view.MeCouponActivity
import cc.topop.gacha.ui.recharge.view.RechargeActivity
import cc.topop.gacha.ui.recharge.view.RechargeActivity2
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.mine.wallet.WalletActionsDialogFragment
import cc.topop.gacha.ui.mine.wallet.WalletActivity
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet, coupon and order screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {
    /**
     * Each test registers answers on this rule and reads back its recorded requests.
     */
    @get:Rule val backend = Backend()

    /**
     * Keeps only the method and the second space-separated token, which is the path with its
     * query; anything after that, such as a body, is dropped.
     */
    private fun paths() = backend.requests().map { it.substringBefore(' ', "") + " " + it.split(' ')[1] }

    /**
     * The month's logs show in the list, and confirming two actions in the filter dialog sends
     * both to the server.
     */
    @Test fun walletListsTheMonthAndTheFilterSendsTheChosenActions() {
        backend.answer("GET", "/v1/me/log/wallet/month", """{"code":1,"data":{"wallet_logs":[
            {"action":"pay","amount":1250,"create_at":1580792187,"title":"充值","type":1},
            {"action":"gacha","amount":-300,"create_at":1580792188,"type":0}]}}""")
        backend.answer("GET", "/v1/me/log/wallet/actions", """{"code":1,"data":{"actions":[
            {"title":"充值","action":"pay"},{"title":"扭蛋","action":"gacha"},{"title":"变卖","action":"sales"}]}}""")
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // 1250 fen is not whole, so it shows as 12.50; -300 is whole and shows as -3.
        backend.waitFor(activity) { texts(list).contains("12.50") }
        // 商品消费 is in none of the answers, so the screen supplies that label itself.
        assertTrue(texts(list).containsAll(listOf("充值", "-3", "商品消费")))
        // The first page requested is page 0.
        assertTrue(paths().any { it.startsWith("GET /v1/me/log/wallet/month?") && "page=0" in it })

        activity.findViewById<View>(R.id.tv_actions).performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.findFragmentByTag("WalletActionsDialogFragment") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("WalletActionsDialogFragment") as WalletActionsDialogFragment
        // The grid lives in the dialog's mContentView, not in the activity's tree.
        val grid = dialog.mContentView.findViewById<RecyclerView>(R.id.rv_data)
        // idleUntil reports whether the grid reached three children, one per action in the answer.
        assertTrue(backend.idleUntil { grid.childCount == 3 })
        grid.getChildAt(0).performClick()
        // Children 0 and 2 follow the answer's order, so they are the pay and sales actions.
        grid.getChildAt(2).performClick()
        tap(dialog.mContentView.findViewById<View>(R.id.tv_confirm))
        // The chosen actions are joined by a comma, and either the encoded or the raw comma is
        // accepted.
        assertTrue(backend.idleUntil { paths().any { "action=pay%2Csales" in it || "action=pay,sales" in it } })
    }

    /**
     * condition_value 1000 should show as 满10元可用 and deduct_value 200 as ¥2.
     */
    @Test fun couponListShowsTheUsableCoupons() {
        backend.answer("GET", "/api/v2/my/coupons", """{"code":1,"data":{"coupons":[
            {"user_coupon_id":7,"coupon_id":3,"title":"满10减2","condition_value":1000,"deduct_value":200,"state":1}]}}""")
        backend.answer("GET", "/api/v1/user/store/coupons", """{"code":1,"data":{"store_coupons":[]}}""")
        val activity = Robolectric.buildActivity(MeCouponActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("满10元可用") }
        assertTrue(texts(activity.window.decorView).contains("¥2"))
        assertTrue(paths().any { it.startsWith("GET /api/v2/my/coupons?is_history=false") })
        // A label ending in (1) counts the one usable coupon.
        assertTrue(texts(activity.window.decorView).any { it.endsWith("(1)") })
    }

    @Test fun orderListShowsTheOrdersOfTheChosenState() {
        backend.answer("GET", "/v1/orders", """{"code":1,"data":{"orders":[
            {"id":5001,"state_name":"待发货","name":"小明","address":"长安街1号","create_at":1580792187,"freight":1000,
             "detail":[{"title":"机器A","detail":[{"name":"蛋1","count":2}]}]}]}}""")
        val activity = Robolectric.buildActivity(MineOrderActivity::class.java,
            android.content.Intent().putExtra("ORDER_POS", 1)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("5001") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("待发货", "长安街1号", "10")))
        // ORDER_POS 1 asks for state=1, starting at page 0.
        assertTrue(paths().any { it.startsWith("GET /v1/orders?state=1&page=0") })
    }

    @Test fun rechargeWithThePayStandInStaysUnpaid() {
        signIn(9, "tok")
        backend.answer("GET", "/v1/pay/card/config", """{"code":1,"data":{"cards":[{"amount":600,"price":600},
            {"amount":3000,"price":3000}],"quantity":0}}""")
        backend.answer("POST", "/v1/pay/deposit/alipay", """{"code":1,"data":{"body":"order-1"}}""")
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":100}}""")
        val activity = Robolectric.buildActivity(RechargeActivity2::class.java).setup().get()
        // The 600-fen card shows as 6, either alone or at the end of a longer label.
        backend.waitFor(activity) { texts(activity.window.decorView).any { "6" == it || it.endsWith(" 6") } }

        activity.findViewById<View>(R.id.tv_pay).performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is PayDialogFragment && it.view != null } }
        val pay = activity.supportFragmentManager.fragments.filterIsInstance<PayDialogFragment>().single()
        // The balance is counted before paying, so loads made during setup don't affect the
        // comparison below.
        val goldAsks = paths().count { it.startsWith("GET /v1/me/gold") }
        pay.requireView().findViewById<View>(R.id.tv_pay).performClick()
        // The pay dialog has to close after its pay button is tapped.
        assertTrue(backend.idleUntil { activity.supportFragmentManager.fragments.none { it is PayDialogFragment } })
        // Exactly one deposit is posted, and its body carries the card's 600.
        val deposit = backend.requests().single { it.startsWith("POST /v1/pay/deposit/alipay") }
        assertTrue(deposit, "600" in deposit)
        // unpaid: the balance is never asked for after the payment
        assertEquals(goldAsks, paths().count { it.startsWith("GET /v1/me/gold") })
    }

    @Test fun rechargeConfigWithoutABannerShowsNoBanner() {
        backend.answer("GET", "/v1/pay/card/config", """{"code":1,"data":{"cards":[{"amount":600,"price":600}],"quantity":0}}""")
        val activity = Robolectric.buildActivity(RechargeActivity2::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).any { "6" == it || it.endsWith(" 6") } }
        // The config has no banner field, so the banner stays GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_banner).visibility)
    }

    @Test fun aMonthlyCardAloneIsListed() {
        signIn(9, "tok")
        // The config has no deposits, only a monthly card; that card alone must still be listed.
        backend.answer("GET", "/v1/pay/config", """{"code":1,"data":{"deposits":[],"monthly_card":{"amount":3000,"title":"月卡"}}}""")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.findViewById(R.id.recy_data_content)).contains("月卡") }
    }

    @Test fun aPaidDepositShowsTheNewBalanceNotThePrice() {
        signIn(9, "tok")
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":100}}""")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val money = activity.findViewById<TextView>(R.id.tv_current_money)
        // 100 fen of gold shows as ¥1.
        backend.waitFor(activity) { money.text.toString() == "¥1" }
        // This later answer is what the balance refresh after onPaySuccess is expected to get: 700
        // fen shows as ¥7, not the 600 paid (¥6).
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":700}}""")
        activity.onPaySuccess(PayType.Alibaba, 600, 1)
        backend.waitFor(activity) { money.text.toString() == "¥7" }
    }

    /**
     * Runs with a screen 360dp wide and 1600dp tall.
     */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun pointsShopListsThePrizesByLevel() {
        backend.answer("GET", "/api/v1/points/redeem/list", """{"code":1,"data":{"products":[{"title":"LV1 专区","level":1,
            "data":[{"id":31,"item_type":1,"title":"限定徽章","points":500,"price":1990,"quantity":3,"condition":{"vip_limit":1,"vip_unlock":true}}]}]}}""")
        val activity = Robolectric.buildActivity(ExchangeHomeActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("限定徽章") }
        assertTrue(texts(activity.window.decorView).any { "LV1 专区" in it })
        // The item's price of 1990 fen shows as 19.90.
        assertTrue(texts(activity.window.decorView).any { "19.90" in it })
    }

    /** The points shop's level bar takes the width its levels need when they arrive after the first layout. */
    @Test fun pointsShopLevelBarWidensForItsLevels() {
        val activity = Robolectric.buildActivity(ExchangeHomeActivity::class.java).setup().get()
        // headView is non-null once setup has run; the !! fails the test otherwise.
        val bar = activity.headView!!.binding.progressBar
        // The first layout finishes before any levels are set, so the bar is sized while still
        // empty.
        shadowOf(Looper.getMainLooper()).idle()
        bar.setExperienceAndItems(100, listOf(ExchangeItemData("LV.1", 0), ExchangeItemData("LV.2", 100), ExchangeItemData("LV.3", 300)))
        // The looper is idled again so the bar can be measured and laid out for its three levels.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bar.measuredWidth > 0)
        // The bar was laid out at the width it measured, not left at the size from its first
        // layout.
        assertEquals(bar.measuredWidth, bar.width)
    }
}
