/*
 * Checks how ConvertUtil.convertPrice turns fen into yuan text, and how MineOrderActivity behaves
 * when opened on its position-4 tab. The two screen tests register canned answers on the Backend
 * rule before building the activity, so the answers are in place for the requests it makes while
 * loading. Each then waits for 补款 to appear and checks the recorded requests: the tab reads the
 * cabinet with state=4 and never asks for orders. Tapping the item's action opens
 * SolvaTixCompleteDialogFragment, which asks for the item's completion coupons.
 */
package cc.topop.gacha.money

import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import android.content.Intent
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.Backend
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixCompleteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the money screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {
    /**
     * Tests register answers on this rule and read back the requests it recorded.
     */
    @get:Rule val backend = Backend()

    /** Amounts come in fen and show in yuan: whole yuan bare, else two decimals, the sign kept. */
    @Test fun amountFormatting() {
        // 1200 fen is a whole 12 yuan, so no decimals are shown.
        assertEquals("12", ConvertUtil.convertPrice(1200))
        // With true as the second argument, a whole amount still gets two decimals, so 1200 gives
        // 12.00 rather than 12.
        assertEquals("12.00", ConvertUtil.convertPrice(1200L, true))
        // A trailing zero in the fen is kept: 1230 gives 12.30, not 12.3.
        assertEquals("12.30", ConvertUtil.convertPrice(1230))
        // A leading zero in the fen is kept: 1205 gives 12.05.
        assertEquals("12.05", ConvertUtil.convertPrice(1205))
        // -150 is not whole, so it gets two decimals with the minus sign in front.
        assertEquals("-1.50", ConvertUtil.convertPrice(-150))
        // An amount under one yuan gets a leading 0: 7 fen gives 0.07.
        assertEquals("0.07", ConvertUtil.convertPrice(7))
    }

    /** The "to pay" tab (status 4) lists cabinet items awaiting their balance, not orders. */
    @Test fun toPayTabListsCabinetItemsAwaitingTheirBalance() {
        // One cabinet item with a payment_due of 1250; the to-pay tab must list it.
        backend.answer("GET", "/v1/me/cabinet", """{"code":1,"data":{"products":[{"id":11,"title":"小熊",
            "source_name":"机器B","source_type":1,"source_id":3,"expires":0,"payment":{"payment_due":1250}}]}}""")
        // ORDER_POS 4 opens the screen on the to-pay tab.
        val activity = Robolectric.buildActivity(MineOrderActivity::class.java, Intent().putExtra("ORDER_POS", 4)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("补款") }
        assertTrue(texts(activity.window.decorView).contains("补款剩余时间"))
        val asked = backend.requests()
        // The request list is the failure message, so a failed check shows every path that was
        // asked.
        assertTrue(asked.toString(), asked.any { it.startsWith("GET /v1/me/cabinet?state=4") })
        // The to-pay tab must not fall back to the order list endpoint.
        assertTrue(asked.none { it.startsWith("GET /v1/orders") })
    }

    /** 补款 on a to-pay item opens the balance payment even when its coupons can't be had. */
    @Test fun balancePaymentOpensWhenTheCouponsFail() {
        backend.answer("GET", "/v1/me/cabinet", """{"code":1,"data":{"products":[{"id":11,"title":"小熊",
            "source_name":"机器B","source_type":1,"source_id":3,"expires":0,"payment":{"payment_due":1250}}]}}""")
        // The item's detail has allow_coupon false; no answer is registered for the coupon path
        // checked below.
        backend.answer("GET", "/v1/cabinet/11/detail", """{"code":1,"data":{"id":11,"title":"小熊","image":"b.png","state":1,
            "allow_coupon":false,"price":2000,"cost":750,"allow_coupon_type":0,"payment_due":1250,"predict_at":0,"create_at":0}}""")
        val activity = Robolectric.buildActivity(MineOrderActivity::class.java, Intent().putExtra("ORDER_POS", 4)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("补款") }
        // findViewById returns the first tv_order_cancel in the tree, which is the single listed
        // item's button.
        activity.findViewById<View>(R.id.tv_order_cancel).performClick()
        backend.waitFor(activity) {
            // The dialog's view exists only after its transaction has run, so the wait checks for
            // a view, not just the fragment.
            activity.supportFragmentManager.fragments.filterIsInstance<SolvaTixCompleteDialogFragment>().any { it.view != null }
        }
        // single() also fails if the tap opened more than one such dialog.
        val pay = activity.supportFragmentManager.fragments.filterIsInstance<SolvaTixCompleteDialogFragment>().single()
        assertTrue(texts(pay.requireView()).containsAll(listOf("确认补款", "小熊")))
        // The coupon request is still sent, even though the dialog opens without its data.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v2/cabinet/11/complete/available/coupons") })
    }
}
