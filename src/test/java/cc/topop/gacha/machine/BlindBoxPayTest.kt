/*
 * Drives the blind-box purchase screens end to end under Robolectric: the cell page and its pay
 * dialog, the try page, and the v2 select, select-more, pay-order and result flow. A Backend rule
 * answers each method and path with fixed JSON and records each request as a string that starts
 * with the method and path and includes the query or body; tests search these strings by prefix
 * and substring. Each test signs in or seeds try data, registers answers, builds a page and waits
 * with backend.waitFor for asynchronous work. The two shared helpers carry the flow:
 * selectPagePayDialog opens the v2 pay dialog, and payThroughTheDialog pays in either dialog.
 * Payments outside the balance are never completed, so those tests assert that no result is ever
 * polled.
 */
package cc.topop.gacha.machine

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaTryController
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.reveal
import cc.topop.gacha.agreeToPurchasePrompt
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.bralelia.BraleLiaPayDialogFragment
import cc.topop.gacha.ui.bralelia.MysteryBoxActivity
import cc.topop.gacha.ui.bralelia.MysteryBoxTryActivity
import com.google.gson.Gson
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox
import cc.topop.gacha.bean.responsebean.CellBoxV2Status
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2PayOrderActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2ResultActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectMoreActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectOrderMoreActivityActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.PointInfo
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayDialogFragment
import cc.topop.gacha.waitFor
import cc.topop.gacha.waitForCommitReady
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** paying for a blind box cell. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxPayTest {
    /**
     * Answers registered later for the same method and path take over from earlier ones.
     * v2BalancePurchasePollsTheResultUntilTheServerHasIt relies on this to switch from a pending
     * answer to a result.
     */
    @get:Rule val backend = Backend()
    /** The cell page's countdown sends heartbeats until the page is destroyed: a page left open would send them into later tests. */
    private var cellController: ActivityController<MysteryBoxActivity>? = null

    @After fun closeTheCellPage() {
        // Tests that never open the cell page leave cellController null, and nothing is torn down.
        // Otherwise the page is paused, stopped and destroyed in lifecycle order, so its countdown
        // ends with the test.
        cellController?.pause()?.stop()?.destroy()
    }

    /**
     * A getter rather than a stored value, so each use gets the application of the test that is
     * running now.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The cell page as the box page opens it (BoxCellIntentData with the machine's pay data). */
    private fun cellPage(): MysteryBoxActivity {
        // The lock expiry is ten minutes ahead in epoch seconds (millis / 1000 + 600), so the cell
        // does not expire during the test. 3900 is the box price; the dialog shows it as ¥39 (3900
        // / 100). The 21 reappears as source_id in the coupon query.
        val data = BoxCellIntentData(21L, "c.png", "Moon Box", 31L, 301L, System.currentTimeMillis() / 1000 + 600,
            MachinePayDataForBox(3900L, 0L, allowCouponType = AllowCouponType.TYPE_COUPON_DISALLOW, isSelectCoupon = true,
                couponCondition = CouponCondition(false, id = 21L), support_pay_channels = null))
        // The controller is kept so that closeTheCellPage can destroy the page after the test.
        cellController = Robolectric.buildActivity(MysteryBoxActivity::class.java,
            Intent(app, MysteryBoxActivity::class.java).putExtra("data", data)).setup()
        return cellController!!.get()
    }

    /** Choosing the cell opens the pay dialog at the box price; paying outside the balance asks a ticket, which the stand-in leaves unpaid. */
    @Test fun choosingACellOpensThePayDialogAndAnUnpaidTicketDrawsNothing() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // These are answers for each call the cell page and its dialog make: locking cell 301 of
        // box 31, the box's products, coupons, the ticket for cell 301, default address 4 and the
        // agreed protocol.
        backend.answer("POST", "/v1/manghe/box/31/cell", """{"code":1,"data":{"id":301,"expire":600}}""")
        backend.answer("GET", "/v1/manghe/box/31/products", """{"code":1,"data":{"products":[]}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        // The ticket answer carries an order body and trade_no T9. Nothing in the test completes
        // that payment, so T9's result must never be asked.
        backend.answer("POST", "/v1/manghe/buy/cell/301/ticket", """{"code":1,"data":{"body":"alipay-order-9","trade_no":"T9"}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        val page = cellPage()
        val root = page.window.decorView
        // Waits both for the title and for the cell lock POST, so tapping select acts on a cell
        // the page has already locked.
        backend.waitFor(page) { "Moon Box" in texts(root) && backend.requests().any { it.startsWith("POST /v1/manghe/box/31/cell") } }

        tap(root.findViewById(R.id.tv_select_it))
        var dialog: BraleLiaPayDialogFragment? = null
        // The dialog is attached asynchronously. Each pass stores the latest match in dialog and
        // ends the wait once its view shows ¥39.
        backend.waitFor(page) {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<BraleLiaPayDialogFragment>().firstOrNull()
            dialog?.view?.let { "¥39" in texts(it) } == true
        }
        val ask = backend.requests().first { it.startsWith("GET /api/v2/machine/buy/available/coupons") }
        // The coupon query must name the intent's 21 as source_id with source_type 16. The request
        // string is the failure message, so a mismatch prints it.
        assertTrue(ask, ask.contains("source_id=21") && ask.contains("source_type=16"))

        // cl_ali picks a pay method outside the balance, so the commit leads to a ticket request
        // rather than a balance charge.
        payThroughTheDialog(page, dialog!!.view!!, R.id.cl_ali)
        backend.waitFor(page) { backend.requests().any { it.startsWith("POST /v1/manghe/buy/cell/301/ticket") } }
        val ticket = backend.requests().first { it.startsWith("POST /v1/manghe/buy/cell/301/ticket") }
        // provider must carry PayType.Alibaba's value, matching the row that was tapped.
        assertTrue(ticket, ticket.contains("\"provider\":\"${PayType.Alibaba.value}\""))
        val settle = System.currentTimeMillis() + 1000
        // Lets the page run for one more second of wall-clock time. Any result polling or
        // navigation the page started would show up within this window.
        backend.idleUntil { System.currentTimeMillis() > settle }
        assertTrue(backend.requests().none { it.startsWith("GET /v1/manghe/buy/T9/result") })
        // No activity may start while the payment is still unpaid.
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }

    /** Trying a box whose one shake would take its only other product: the shake is left out and the tip card keeps that product. */
    @Test fun tryingABoxWithOneOtherProductKeepsItForTheTipCard() {
        // Products 1 and 2 only, so that after the single shake exactly one other product is left
        // for the tip card.
        oneShakeTryOf("""{"product_id":1,"name":"Moon cat"},{"product_id":2,"name":"Sun cat"}""")
        val page = tryPage()
        backend.waitFor(page) { page.getProduct() != null && "Moon cat" in texts(page.window.decorView) }
        // With ids 1 and 2, 3 - id gives the other one: if the page's product is 1, the tip
        // product must be 2, and the reverse.
        assertEquals(3 - page.getProduct()!!.product_id, BraleLiaTryController.getTipProduct())
    }

    /** Coming back to a tried cell, the page takes up the cell's shake list again instead of finding no shake left. */
    @Test fun tryingACellAgainKeepsItsShakes() {
        // Three products with one free shake, so the first visit builds a shake list of exactly
        // one id.
        oneShakeTryOf("""{"product_id":1,"name":"Moon cat"},{"product_id":2,"name":"Sun cat"},{"product_id":3,"name":"Star cat"}""")
        val first = tryPage()
        backend.waitFor(first) { first.getProduct() != null }
        // toList copies the ids, so a later change to the first page's list cannot affect the
        // comparison.
        val shakes = first.productIds.toList()
        assertEquals(1, shakes.size)
        // A second page for the same cell is opened while BraleLiaTryController still holds the
        // seeded try data. It must take up the same shake list, not an empty one.
        val again = tryPage()
        backend.waitFor(again) { again.getProduct() != null }
        assertEquals(shakes, again.productIds)
    }

    /** Box 31's cell 301 with one free shake, and the box's [products] on the stand-in server. */
    private fun oneShakeTryOf(products: String) {
        // Seeds the try controller with cell 301 and shake_times 1, parsed by Gson into the box
        // detail bean. This data is held by the controller, not by a page, so later pages in the
        // same test read it too.
        BraleLiaTryController.initTryData(Gson().fromJson("""{"machine":{"cell":[{"id":301}]},"tips_rule":{"shake_times":1}}""",
            MangHeBoxDetailResponse::class.java))
        backend.answer("GET", "/v1/manghe/box/31/products", """{"code":1,"data":{"products":[$products]}}""")
    }

    /** Opens the try page of box 31's cell 301. */
    private fun tryPage(): MysteryBoxTryActivity {
        // Uses the same box 31 and cell 301 as cellPage and a lock ten minutes ahead, but passes
        // no pay data.
        val data = BoxCellIntentData(21L, "c.png", "Moon Box", 31L, 301L, System.currentTimeMillis() / 1000 + 600)
        return Robolectric.buildActivity(MysteryBoxTryActivity::class.java,
            Intent(app, MysteryBoxTryActivity::class.java).putExtra("data", data)).setup().get()
    }

    /** The v2 select page on cell 301; buying the cell in view asks the coupons and opens the pay dialog, which is returned. */
    private fun selectPagePayDialog(): Pair<BraleLiaV2SelectActivity, BraleLiaV2PayDialogFragment> {
        // The cell detail answer has cell_status 1 and no used cards. The select page asks for it
        // when it starts.
        backend.answer("GET", "/api/v2/manghe/machine/box/cell/301", """{"code":1,"data":{"cell_id":301,"cell_status":1,"used_cards":[]}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        // Status_Sale makes cell 301 buyable in the single-cell list.
        val cell = MangHeCellBoxV2(301L, "A1", CellBoxV2Status.Status_Sale, null)
        // The price is 3900 with Alibaba as the only channel, and randomCellId 301 is the cell in
        // view.
        val data = BraleLiaV2SelectData(name = "Moon Box", boxId = 31L, randomCellId = 301L, cellList = listOf(cell),
            price = 3900L, box_code = "B31", expireLockTime = 300L, isDonation = false, isFreeShipping = null, isUsedNewerPrice = false,
            supportPayChannels = listOf(PayType.Alibaba.value))
        val select = Robolectric.buildActivity(BraleLiaV2SelectActivity::class.java,
            Intent(app, BraleLiaV2SelectActivity::class.java).putExtra("EXTRA_DATA", data)).setup().get()
        // Waits for the cell detail request, so the page has loaded its cell before cl_props is
        // clicked.
        backend.waitFor(select) { backend.requests().any { it.startsWith("GET /api/v2/manghe/machine/box/cell/301") } }
        assertTrue("Moon Box" in texts(select.window.decorView))

        // Clicking cl_props starts buying the cell in view.
        select.findViewById<View>(R.id.cl_props).performClick()
        var dialog: BraleLiaV2PayDialogFragment? = null
        backend.waitFor(select) {
            // dialog keeps the latest lookup; the lambda's last expression, dialog != null, ends
            // the wait.
            dialog = select.supportFragmentManager.fragments.filterIsInstance<BraleLiaV2PayDialogFragment>().firstOrNull(); dialog != null
        }
        val ask = backend.requests().first { it.startsWith("GET /api/v2/machine/buy/available/coupons") }
        // The v2 coupon query names box 31 rather than the cell, with quantity 1 for the single
        // cell.
        assertTrue(ask, ask.contains("source_id=31") && ask.contains("quantity=1"))
        return Pair(select, dialog!!)
    }

    /** Pays in an open pay dialog as a user does: once its commit button has checked the address and consent, taps the
     *  pay method row [method], ticks the agreement, taps the commit button and agrees in the privacy prompt. */
    private fun payThroughTheDialog(page: androidx.fragment.app.FragmentActivity, view: View, method: Int) {
        // The caller must already have registered the address and agreed-protocol answers, since
        // the commit check waits on both.
        backend.waitForCommitReady(page, view.findViewById(R.id.tv_commit_check))
        // Pay rows appear only once the dialog knows its channels. Waiting on isShown keeps the
        // tap off a hidden row.
        backend.waitFor(page) { view.findViewById<View>(method).isShown }
        tap(reveal(view.findViewById(method)))
        // Ticks the agreement checkbox directly instead of tapping it.
        view.findViewById<AgreementCheckboxView>(R.id.agreement_view).setChecked(true)
        tap(view.findViewById(R.id.tv_commit_check))
        // The privacy prompt appears after the commit tap; agreeing there lets the order request
        // go out.
        backend.agreeToPurchasePrompt(page)
    }

    /**
     * The v2 select page: buying the cell in view asks the coupons, opens the pay dialog, and paying there outside the
     * balance (after privacy consent) creates the order at the pre-calculated total and hands it to the pay-order page;
     * there the stand-in payment leaves it unpaid, so no result is asked and the box stays locked with its countdown.
     */
    @Test fun v2SelectCreatesTheOrderAndThePayOrderPageLeavesItUnpaid() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // pay_expire is five minutes ahead in epoch seconds, so the pay-order page keeps counting
        // down rather than timing out.
        val expire = System.currentTimeMillis() / 1000 + 300
        // pre-calculate returns a total of 3900 for one cell, and the order must send that same
        // total_amount.
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":3900,"quantity":1,"member_deduct":0,"coupon_deduct":0,"total_amount":3900}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        // Order 91 comes with a pay body and an expiry. Its result path is never answered, and it
        // must never be asked.
        backend.answer("POST", "/api/v2/manghe/machine/box/pay",
            """{"code":1,"data":{"order_id":91,"pay_expire":$expire,"pay_params":{"body":"alipay-order-91"}}}""")
        val (select, dialog) = selectPagePayDialog()
        // The cost reads 39 only after pre-calculate has answered, so paying uses the calculated
        // total.
        backend.waitFor(select) { dialog.view!!.findViewById<TextView>(R.id.tv_cost).text.contains("39") }
        payThroughTheDialog(select, dialog.view!!, R.id.cl_ali)
        var next: Intent? = null
        // Loops until the select page starts its next activity, and keeps that intent in next.
        backend.waitFor(select) { next = shadowOf(select).nextStartedActivity; next != null }
        assertEquals(BraleLiaV2PayOrderActivity::class.java.name, next?.component?.className)
        val sent = backend.requests().first { it.startsWith("POST /api/v2/manghe/machine/box/pay") }
        // The order body must name box code B31, cell 301 alone, the Alibaba provider and the 3900
        // total.
        assertTrue(sent, sent.contains("\"box_code\":\"B31\"") && sent.contains("\"cell_ids\":[301]")
            && sent.contains("\"provider\":\"${PayType.Alibaba.value}\"") && sent.contains("\"total_amount\":3900"))

        // Builds the pay-order page from the exact intent the select page started, so it gets the
        // same extras.
        val payPage = Robolectric.buildActivity(BraleLiaV2PayOrderActivity::class.java, next).setup().get()
        val root = payPage.window.decorView
        // The pay button's text only begins with 去支付, so startsWith is used rather than equality.
        backend.waitFor(payPage) { "Moon Box" in texts(root) && texts(root).any { it.startsWith("去支付") } }
        val settle = System.currentTimeMillis() + 1000
        // One more second of wall-clock time, in which no result poll or navigation may happen.
        backend.idleUntil { System.currentTimeMillis() > settle }
        assertTrue(backend.requests().none { it.startsWith("GET /api/v2/manghe/machine/box/order/91/result") })
        assertEquals(null, shadowOf(payPage).nextStartedActivity)
        // The page must stay open, holding the order with its countdown.
        assertTrue(!payPage.isFinishing)
    }

    /** Paid from the balance, the v2 order is not handed to a payment: its result is polled, a "still paying" answer keeps polling, and the result page opens. */
    @Test fun v2BalancePurchasePollsTheResultUntilTheServerHasIt() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Order 92 comes with empty pay_params and five minutes to pay.
        backend.answer("POST", "/api/v2/manghe/machine/box/pay",
            """{"code":1,"data":{"order_id":92,"pay_expire":${System.currentTimeMillis() / 1000 + 300},"pay_params":{}}}""")
        // The first result answers carry code 20001, which must not end the purchase; the page has
        // to ask again.
        backend.answer("GET", "/api/v2/manghe/machine/box/order/92/result", """{"code":20001,"message":"支付中"}""")
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":3900,"quantity":1,"member_deduct":0,"coupon_deduct":0,"total_amount":3900}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        // Gold 10000 is more than the 3900 price.
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":10000}}""")
        val (select, dialog) = selectPagePayDialog()
        backend.waitFor(select) { dialog.view!!.findViewById<TextView>(R.id.tv_cost).text.contains("39") }
        payThroughTheDialog(select, dialog.view!!, R.id.cl_balance)
        backend.waitFor(select) { backend.requests().any { it.startsWith("GET /api/v2/manghe/machine/box/order/92/result") } }
        // After the first result ask no page has opened, so the 20001 answer did not finish the
        // purchase.
        assertEquals(null, shadowOf(select).nextStartedActivity)

        // Replaces the pending answer. The next poll gets a cell result for 301, and
        // BraleLiaV2ResultActivity must open.
        backend.answer("GET", "/api/v2/manghe/machine/box/order/92/result",
            """{"code":1,"data":{"cell_results":[{"cell_id":301,"product_name":"Moon cat"}]}}""")
        var next: Intent? = null
        backend.waitFor(select) { next = shadowOf(select).nextStartedActivity; next != null }
        assertEquals(BraleLiaV2ResultActivity::class.java.name, next?.component?.className)
        // There must be at least two result asks: the pending one and the one that got the result.
        assertTrue(backend.requests().count { it.startsWith("GET /api/v2/manghe/machine/box/order/92/result") } >= 2)
        // The flow must make no obtain call for the order.
        assertTrue(backend.requests().none { it.startsWith("POST /api/v2/manghe/machine/box/order/92/obtain") })
    }

    /** A v2 balance order the server still reports as paying when its pay_expire passes stops polling and tells the user it timed out. */
    @Test fun v2BalancePurchaseStillPayingAtItsExpiryTimesOut() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Order 94's result is never anything but the 20001 answer.
        backend.answer("GET", "/api/v2/manghe/machine/box/order/94/result", """{"code":20001,"message":"支付中"}""")
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":3900,"quantity":1,"member_deduct":0,"coupon_deduct":0,"total_amount":3900}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":10000}}""")
        val (select, dialog) = selectPagePayDialog()
        backend.waitFor(select) { dialog.view!!.findViewById<TextView>(R.id.tv_cost).text.contains("39") }
        // Registered only after the dialog is ready, so pay_expire falls three seconds after the
        // pay tap rather than after the test's slow setup.
        backend.answer("POST", "/api/v2/manghe/machine/box/pay",
            """{"code":1,"data":{"order_id":94,"pay_expire":${System.currentTimeMillis() / 1000 + 3},"pay_params":{}}}""")
        payThroughTheDialog(select, dialog.view!!, R.id.cl_balance)
        // The wait runs past the three-second expiry until the toast 支付超时 is the latest one shown.
        backend.waitFor(select) { ShadowToast.getTextOfLatestToast() == "支付超时" }
        // Timing out must not open the result page or any other activity.
        assertEquals(null, shadowOf(select).nextStartedActivity)
    }

    /** Shaking the phone on the v2 select page spends a shake card on the cell in view (301), not on its box (31). */
    @Test fun v2SelectShakeSpendsTheShakeCardOnTheCell() {
        // Robolectric's SensorManager has no accelerometer unless one is added; without it,
        // getDefaultSensor below returns null and the page has no sensor to listen to.
        shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        backend.answer("GET", "/api/v2/manghe/machine/box/cell/301", """{"code":1,"data":{"cell_id":301,"cell_status":1,"used_cards":[]}}""")
        val cell = MangHeCellBoxV2(301L, "A1", CellBoxV2Status.Status_Sale, null)
        val data = BraleLiaV2SelectData(name = "Moon Box", boxId = 31L, randomCellId = 301L, cellList = listOf(cell),
            price = 3900L, box_code = "B31", expireLockTime = 300L, isDonation = false, isFreeShipping = null, isUsedNewerPrice = false,
            supportPayChannels = listOf(PayType.Alibaba.value))
        val select = Robolectric.buildActivity(BraleLiaV2SelectActivity::class.java,
            Intent(app, BraleLiaV2SelectActivity::class.java).putExtra("EXTRA_DATA", data)).setup().get()
        // Waits for the cell detail request, so the shake acts on a page that has loaded its cell.
        backend.waitFor(select) { backend.requests().any { it.startsWith("GET /api/v2/manghe/machine/box/cell/301") } }

        val sensors = select.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Sends one reading of 40 on the x axis to every registered listener, as a single sharp
        // shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(40f, 0f, 0f)).build())
        backend.waitFor(select) { backend.requests().any { "/use/shake" in it } }
        // The shake card must be spent on cell 301's path. The whole request list is the failure
        // message.
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/manghe/cell/301/use/shake") })
    }

    /**
     * The v2 select-more page shows the box the machine page hands it (as the machine page serialises its server data);
     * picking two of its cells and paying outside the balance sends the order with both cells and opens the pending-order
     * page, with the payment left unpaid (no result asked).
     */
    @Test fun v2SelectMoreOrdersThePickedCells() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Two cells at 3900 each make a total of 7800, which the page shows as 78.
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":3900,"quantity":2,"member_deduct":0,"coupon_deduct":0,"total_amount":7800}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        backend.answer("POST", "/api/v2/manghe/machine/box/pay", """{"code":1,"data":{"order_id":93,"pay_expire":${System.currentTimeMillis() / 1000 + 300},"pay_params":{"body":"alipay-order-93"}}}""")
        // Builds cells 301, 302 and 303 with codes A301 to A303, all marked Status_Sale.
        val cells = (301..303).joinToString(",") { """{"cell_id":$it,"cell_code":"A$it","cell_status":"Status_Sale"}""" }
        // Passes the machine and box data as a JSON string, the form the select-more page reads
        // from this extra. lock_expire is five minutes ahead.
        val pageData = """{"pageMachineData":{"id":31,"name":"Moon Box","price":3900,"support_pay_channels":["${PayType.Alibaba.value}"]},
            "boxData":{"box_code":"B31","lock_expire":${System.currentTimeMillis() / 1000 + 300},"cells":[$cells]}}"""
        val page = Robolectric.buildActivity(BraleLiaV2SelectMoreActivity::class.java,
            Intent(app, BraleLiaV2SelectMoreActivity::class.java).putExtra(BraleLiaV2SelectMoreActivity.EXTRA_MACHINE_PAGE_DATA, pageData)
                .putExtra(BraleLiaV2SelectMoreActivity.EXTRA_POINT_INFO, PointInfo(0, 0, 1080, 1600))).setup().get()
        val root = page.window.decorView
        val grid = root.findViewById<RecyclerView>(R.id.rv_box_content)
        // Waits until the title shows and all three cells are laid out in the grid.
        backend.waitFor(page) { "Moon Box" in texts(root) && grid.childCount == 3 }

        grid.getChildAt(0).findViewById<View>(R.id.iv_content).performClick()
        // Picks grid positions 0 and 2, which are cells 301 and 303, and skips 302.
        grid.getChildAt(2).findViewById<View>(R.id.iv_content).performClick()
        // The 合计 line must show 78 once both cells are picked (2 × 3900 = 7800).
        backend.waitFor(page) { texts(root).any { it.startsWith("合计") && "78" in it } }
        root.findViewById<View>(R.id.tv_commit).performClick()
        var dialog: BraleLiaV2PayDialogFragment? = null
        backend.waitFor(page) {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<BraleLiaV2PayDialogFragment>().firstOrNull(); dialog != null
        }
        val ask = backend.requests().first { it.startsWith("GET /api/v2/machine/buy/available/coupons") }
        // quantity=2 counts the two picked cells, and source_id is box 31.
        assertTrue(ask, ask.contains("source_id=31") && ask.contains("quantity=2"))

        // Pays only after the dialog's cost shows the pre-calculated 7800 total.
        backend.waitFor(page) { dialog!!.view!!.findViewById<TextView>(R.id.tv_cost).text.contains("78") }
        payThroughTheDialog(page, dialog!!.view!!, R.id.cl_ali)
        var next: Intent? = null
        backend.waitFor(page) { next = shadowOf(page).nextStartedActivity; next != null }
        assertEquals(BraleLiaV2SelectOrderMoreActivityActivity::class.java.name, next?.component?.className)
        val sent = backend.requests().first { it.startsWith("POST /api/v2/manghe/machine/box/pay") }
        // cell_ids must list exactly 301 and 303, in that order.
        assertTrue(sent, sent.contains("\"box_code\":\"B31\"") && sent.contains("\"cell_ids\":[301,303]"))
        // The Alibaba payment is left unpaid, so order 93's result must never be asked.
        assertTrue(backend.requests().none { it.startsWith("GET /api/v2/manghe/machine/box/order/93/result") })
    }
}
