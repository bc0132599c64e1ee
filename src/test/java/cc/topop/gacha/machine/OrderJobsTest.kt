/*
 * Covers shipping cabinet toys, a machine checkout with a chosen coupon, the draw result screen,
 * the cut-price list and an order's bonus draw. Order tests seed the cabinet toys through
 * DataHolder and tap through the place-order screen. They replay the intent it starts to build the
 * commit screen, then confirm in the AlertDialogFragmentOld found by confirmDialog. The checkout
 * tests read the Compose coupon chooser through its semantics tree, using composeNodes, texts and
 * click. Every test ends by matching the sent requests on their "METHOD path" prefix and body
 * fragments.
 */
package cc.topop.gacha.machine

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.Screens
import cc.topop.gacha.startShown
import cc.topop.gacha.reveal
import cc.topop.gacha.agreeToPurchasePrompt
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.brivitix.view.CutPriceActivity
import cc.topop.gacha.ui.ixrino.view.CabinetActivity
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.buy.view.CommitOrderActivity
import cc.topop.gacha.ui.buy.view.PlaceOrderActivity
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.order.activity.OrderResultActivity
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.widget.AlertDialogFragmentOld
import cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog.CouponSelectDefaultDialogFragment
import cc.topop.gacha.waitFor
import cc.topop.gacha.waitForCommitReady
import cc.topop.gacha.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** placing a shipping order for cabinet toys, the draw result screen, the cut-price list. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * Holds the replies and records requests; each test gets a fresh one.
     */
    @get:Rule val backend = Backend()

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** Ticks every toy on the place-order screen and goes on, tapping as a user does; returns the commit screen it opens. */
    private fun commitScreenForToys11And12(): CommitOrderActivity {
        // The two cabinet toys, ids 11 and 12, go into DataHolder under "EGG_CABINET_BEAN" before
        // the place-order screen is built; the commit screen's requests later carry exactly these
        // ids.
        DataHolder.getInstance().setData("EGG_CABINET_BEAN", Gson().fromJson("""{"products":[
            {"id":11,"title":"Red fox","state":0,"image":"f.png","payment":{"cost":500}},{"id":12,"title":"Blue owl","state":0,"image":"o.png","payment":{"cost":700}}]}""", IxriNoResponseBean::class.java))
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java,
            Intent(app, PlaceOrderActivity::class.java).putExtra("TYPE_GO_BUY", "TYPE_PLACE_ORDER")).setup().get()
        // The mask tap ticks every toy, so the commit tap carries both of them on.
        tap(place.findViewById(R.id.view_check_mask))
        tap(place.findViewById(R.id.tv_commit_button))
        val next = shadowOf(place).nextStartedActivity
        assertEquals(CommitOrderActivity::class.java.name, next?.component?.className)
        // Building from the started intent gives the commit screen the same extras the place-order
        // screen set.
        return Robolectric.buildActivity(CommitOrderActivity::class.java, next).setup().get()
    }

    /**
     * Takes the latest old-style alert, because earlier ones may still sit in the fragment list.
     * Returns null while there is none or its view is not yet created.
     */
    private fun confirmDialog(page: FragmentActivity): View? =
        page.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentOld>().lastOrNull()
            ?.view?.findViewById(R.id.tv_confirm_txt)

    /**
     * The preview's address object; its id 4 is what the submit body must send back.
     */
    private val address = """"address":{"id":4,"user_name":"李雷","user_tel":"13900000000","province":"广东","city":"深圳","district":"南山","detail":"一路1号"}"""

    @Test fun committingAnOrderSendsTheChosenToysToTheShownAddress() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // The preview gives a balance of 5000 against postage of 1200, so the balance covers the
        // order.
        backend.answer("POST", "/v1/order/preview", """{"code":1,"data":{"gold":5000,"postage":1200,$address}}""")
        backend.answer("POST", "/v1/order/submit", """{"code":1,"data":{"id":77}}""")
        val page = commitScreenForToys11And12()
        val root = page.window.decorView
        // The address's user name showing means the preview reply has been applied.
        backend.waitFor(page) { "李雷" in texts(root) }
        assertTrue(texts(root).toString(), "Red fox" in texts(root) && "Blue owl" in texts(root))
        val preview = backend.requests().first { it.startsWith("POST /v1/order/preview") }
        // The preview body lists the toy ids in order.
        assertTrue(preview, preview.contains("\"ids\":[11,12]"))

        root.findViewById<View>(R.id.tv_commit_button).performClick()
        backend.waitFor(page) { confirmDialog(page) != null }
        // The confirm text is tapped only after the dialog's view exists, so the !! holds.
        tap(confirmDialog(page)!!)
        var next: Intent? = null
        backend.waitFor(page) { next = shadowOf(page).nextStartedActivity; next != null }
        assertEquals(OrderResultActivity::class.java.name, next?.component?.className)
        val sent = backend.requests().first { it.startsWith("POST /v1/order/submit") }
        // The submit body must carry the preview's address id, both toys, and isUse_gold true.
        assertTrue(sent, sent.contains("\"address_id\":4") && sent.contains("\"ids\":[11,12]") && sent.contains("\"isUse_gold\":true"))
    }

    /** With the balance short of the postage (and balance the only channel), confirming offers a recharge; no order is sent. */
    @Test fun aBalanceShortOfThePostageOffersARechargeInstead() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // A balance of 0 against postage of 1200, so confirming cannot be paid.
        backend.answer("POST", "/v1/order/preview", """{"code":1,"data":{"gold":0,"postage":1200,$address}}""")
        val page = commitScreenForToys11And12()
        val root = page.window.decorView
        backend.waitFor(page) { "李雷" in texts(root) }
        root.findViewById<View>(R.id.tv_commit_button).performClick()
        backend.waitFor(page) { confirmDialog(page) != null }
        tap(confirmDialog(page)!!)
        val offer = page.getString(R.string.balance_not_enough_go_pay)
        backend.waitFor(page) {
            // Any DialogFragment whose view shows the recharge offer ends the wait.
            page.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().any { d -> d.view?.let { offer in texts(it) } == true }
        }
        // Neither the submit request nor a place-order payment request may be sent.
        assertTrue(backend.requests().none { it.startsWith("POST /v1/order/submit") || it.startsWith("POST /v1/pay/place/order") })
    }

    /**
     * Checkout from a machine's pay dialog: its coupon chooser lists the server's coupons (the recommended ones to
     * choose, the user's others below), the chosen one goes back to the dialog, and after privacy consent the draw is
     * bought with the count and that coupon.
     */
    @Config(qualifiers = "w360dp-h1600dp") // the chooser's list composes only the rows its window shows
    @Test fun machineCheckoutBuysWithTheChosenCountAndCoupon() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/machine/7", """{"code":1,"data":{"machine":{"id":7,"title":"Cat Capsules","price":1500},"products":[]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        // Two recommended coupons, user coupons 55 and 56, with deductions of 300 and 200.
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{"recommend_coupons":[
            {"user_coupon_id":55,"coupon_id":8,"coupon_source":1,"coupon_type":4,"title":"Cat 3 off","deduct_value":300},
            {"user_coupon_id":56,"coupon_id":9,"coupon_source":1,"coupon_type":4,"title":"Cat 2 off","deduct_value":200}]}}""")
        // The user's other coupon, which the chooser lists below the recommended ones.
        backend.answer("GET", "/api/v2/my/coupons", """{"code":1,"data":{"coupons":[{"user_coupon_id":40,"coupon_id":3,"coupon_type":4,"title":"Old coupon"}]}}""")
        // A fixed reply, 1500 − 300 = 1200, so the dialog has a total to show while the real check
        // is on the request body.
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":1500,"quantity":1,"member_deduct":0,"coupon_deduct":300,"total_amount":1200}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        // Replies that the protocol is already agreed.
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        backend.answer("POST", "/v1/buy/machine/7", """{"code":1,"data":{"result":[{"id":1,"name":"Red cat","image":"r.png"}]}}""")
        val machine = Robolectric.buildActivity(MachineActivity::class.java,
            Intent(app, MachineActivity::class.java).putExtra("EGG_ID", 7)).setup().get()
        backend.waitFor(machine) { texts(machine.window.decorView).any { it.contains("Cat Capsules") } }
        tap(reveal(machine.findViewById(R.id.iv_machine_button_buy)))
        // Re-reads the dialog fragments each time, because they come and go during the flow.
        fun dialogs() = machine.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
        var pay: View? = null
        backend.waitFor(machine) { pay = dialogs().firstOrNull { it.tag == "fragment_play_egg_dlg_fragment" }?.view; pay != null }
        // Waits until the pay dialog's commit view is ready before any tap inside the dialog.
        backend.waitForCommitReady(machine, pay!!.findViewById(R.id.tv_commit_check))
        tap(pay!!.findViewById(R.id.tv_select_coupon)) // the 选择优惠券 row
        var chooser: View? = null
        backend.waitFor(machine) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // Compose draws on frames
            chooser = dialogs().filterIsInstance<CouponSelectDefaultDialogFragment>().firstOrNull()?.view
            // The chooser is ready only once all three coupon titles are among its nodes' texts.
            chooser?.let { composeNodes(it).flatMap { n -> n.texts() } }?.containsAll(listOf("Cat 3 off", "Cat 2 off", "Old coupon")) == true
        }
        // The first node holding the title is tapped; with merged semantics that is the coupon's
        // clickable row.
        composeNodes(chooser!!).first { "Cat 2 off" in it.texts() }.click()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        composeNodes(chooser!!).first { it.texts().isEmpty() && it.config.contains(SemanticsActions.OnClick) }.click() // the close button
        // Choosing "Cat 2 off" must recalculate with its coupon_id 9.
        backend.waitFor(machine) { backend.requests().any { it.startsWith("POST /api/v1/gacha/machine/buy/pre-calculate") && it.contains("\"coupon_id\":9") } }
        tap(pay!!.findViewById(R.id.cl_balance)) // paid from the balance
        // Ticks the agreement box directly instead of tapping it.
        pay!!.findViewById<AgreementCheckboxView>(R.id.agreement_view).setChecked(true)
        tap(pay!!.findViewById(R.id.tv_commit_check))
        // Answers the purchase prompt that follows the commit tap.
        backend.agreeToPurchasePrompt(machine)
        var next: Intent? = null
        backend.waitFor(machine) { next = shadowOf(machine).nextStartedActivity; next != null }
        assertEquals(EggResultActivity::class.java.name, next?.component?.className)
        val sent = backend.requests().first { it.startsWith("POST /v1/buy/machine/7") }
        // The buy request must pay with user coupon 56, the same coupon whose coupon_id 9 went to
        // the recalculation.
        assertTrue(sent, sent.contains("\"quantity\":1") && sent.contains("\"user_coupon_id\":56"))
    }

    /** A member's coupon chooser asks the server for the coupons once more; when that answer fails, the app runs on (no uncaught error). */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun aMembersCouponChooserOutlivesAFailedRefresh() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // member_discount_id 2 points the machine at the rule with id 2 in the next reply.
        backend.answer("GET", "/v1/gacha/machine/7", """{"code":1,"data":{"machine":{"id":7,"title":"Cat Capsules","price":1500,"member_discount_id":2},"products":[]}}""")
        // The rule gives member level 0 a discount_rate of 90 and starts at 0.
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[
            {"id":2,"start_time":0,"end_time":4102444800,"discounts":[{"member_level":0,"discount_rate":90}]}]}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        backend.answer("GET", "/api/v2/my/coupons", """{"code":1,"data":{"coupons":[{"user_coupon_id":40,"coupon_id":3,"coupon_type":4,"title":"Old coupon"}]}}""")
        // Uncaught errors from any thread land in this list instead of ending the run.
        val crashes = ArrayList<Throwable>()
        // The handler in place before the test, put back in finally so later tests run with it.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val machine = Robolectric.buildActivity(MachineActivity::class.java,
                Intent(app, MachineActivity::class.java).putExtra("EGG_ID", 7)).setup().get()
            backend.waitFor(machine) { texts(machine.window.decorView).any { it.contains("Cat Capsules") } }
            tap(reveal(machine.findViewById(R.id.iv_machine_button_buy)))
            fun dialogs() = machine.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            var pay: View? = null
            backend.waitFor(machine) { pay = dialogs().firstOrNull { it.tag == "fragment_play_egg_dlg_fragment" }?.view; pay != null }
            // Counts the available-coupons requests so far; the chooser must add at least one to
            // this count.
            fun availableAsks() = backend.requests().count { it.startsWith("GET /api/v2/machine/buy/available/coupons") }
            val asked = availableAsks()
            backend.answer("GET", "/api/v2/machine/buy/available/coupons", "<html>502 Bad Gateway</html>") // a gateway fails from now on
            tap(pay!!.findViewById(R.id.tv_select_coupon))
            backend.waitFor(machine) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                val chooser = dialogs().filterIsInstance<CouponSelectDefaultDialogFragment>().firstOrNull()?.view
                // The wait ends once the chooser lists "Old coupon" and a new available-coupons
                // request has gone out, which is the one answered with the HTML page.
                chooser?.let { composeNodes(it).flatMap { n -> n.texts() } }?.contains("Old coupon") == true && availableAsks() > asked
            }
            // Gives a late error from the failed answer time to arrive; the result is not asserted
            // here, the list is checked below.
            backend.idleUntil { crashes.isNotEmpty() }
        } finally {
            // Restores the handler even when a wait or a tap throws.
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        // The list's contents are the failure message.
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    /** The nodes of a Compose dialog's view, merged as a user sees them (a row with its texts). */
    private fun composeNodes(v: View): List<SemanticsNode> {
        // Depth-first from the root node; each parent comes before its children.
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach { walk(it) } }
        // The dialog view's first child is taken as the Compose root; the cast fails if that child
        // is not one.
        walk(((v as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        return all
    }

    /**
     * Joins nothing: each Text entry becomes its own string, and a node without Text gives an
     * empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Fails when the node has no OnClick action, so callers pick clickable nodes only.
     */
    private fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke() }

    /**
     * Native graphics so that Screens.save can draw the result screen to a PNG.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved screenshot draws
    @Test fun aPaidDrawOpensTheResultScreenWithTheDrawnToys() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/machine/7", """{"code":1,"data":{"machine":{"id":7,"title":"Cat Capsules","price":1500},"products":[]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        // Three drawn toys plus the tip, all of which the result screen must show.
        backend.answer("POST", "/v1/buy/machine/7", """{"code":1,"data":{"buyCount":1,"simple_tips":"已存入玩具柜",
            "result":[{"id":1,"name":"Red cat","image":"r.png"},{"id":2,"name":"Blue cat","image":"b.png"},{"id":3,"name":"Gold cat","image":"g.png"}]}}""")
        val machine = Robolectric.buildActivity(MachineActivity::class.java,
            Intent(app, MachineActivity::class.java).putExtra("EGG_ID", 7)).setup().get()
        backend.waitFor(machine) { texts(machine.window.decorView).any { it.contains("Cat Capsules") } }
        // Draws three directly through the presenter, with no pay dialog.
        machine.mPresenter.briviTix(7, BriviTixRequestBean(3))
        var next: Intent? = null
        backend.waitFor(machine) { next = shadowOf(machine).nextStartedActivity; next != null }
        assertEquals(EggResultActivity::class.java.name, next?.component?.className)

        // the toys' spiral and flight animations run first: the screen stays up past them; the market is open (its trade button shows)
        cc.topop.gacha.GachaApplication.getApplication()!!.configs =
            Gson().fromJson("""{"flea_market_show":true}""", cc.topop.gacha.bean.responsebean.Configs::class.java)
        // The configs set just above, with the market shown, are in place before the result screen
        // is built so the trade button appears; they are reset to null at the end.
        val result = startShown(next!!)
        // The screen must stay open after startShown has run past its animations.
        assertTrue(!result.isFinishing)
        val shown = texts(result.window.decorView)
        assertTrue(shown.toString(), listOf("Red cat", "Blue cat", "Gold cat", "已存入玩具柜").all { it in shown })
        assertTrue(shown.toString(), result.getString(R.string.buy_noob_continue) in shown && result.getString(R.string.go_trade) in shown)
        // Writes the screenshot under target/screenshots relative to the working directory.
        Screens.save(result, java.io.File("target/screenshots/egg_result_three.png"))
        tap(result.findViewById(R.id.tv_go_cabinet))
        // The cabinet tap must start CabinetActivity.
        assertEquals(CabinetActivity::class.java.name, shadowOf(result).nextStartedActivity?.component?.className)
        tap(result.findViewById(R.id.common_btn_again))
        // The again button finishes the result screen.
        assertTrue(result.isFinishing)
        cc.topop.gacha.GachaApplication.getApplication()!!.configs = null
    }

    @Test fun cutPriceListsTheUsersBargainsAndCancelsOne() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // A bargain now at 150 cents of a 300-cent maximum, shown as "1.50元/3元"; it expires one
        // hour from now.
        backend.answer("GET", "/v1/me/discounts", """{"code":1,"data":{"discounts":[
            {"id":3,"title":"Moon cat","now":150,"max_discount":300,"source_id":7,"expires":${System.currentTimeMillis() / 1000 + 3600}}]}}""")
        backend.answer("DELETE", "/v1/me/discount/3", """{"code":1}""")
        val page = Robolectric.buildActivity(CutPriceActivity::class.java).setup().get()
        val root = page.window.decorView
        backend.waitFor(page) { "Moon cat" in texts(root) }
        assertTrue(texts(root).toString(), "1.50元/3元" in texts(root))

        // The row's cancel opens a confirmation dialog instead of deleting at once.
        root.findViewById<View>(R.id.tv_cancel).performClick()
        backend.waitFor(page) { page.supportFragmentManager.fragments.any { it is AlertDialogFragmentOld } }
        // In this dialog the cancel text is the one that goes on with the deletion, which the
        // DELETE request below confirms.
        tap(page.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentOld>().last()
            .view!!.findViewById<View>(R.id.tv_cancel_txt))
        // The row disappears once the deletion reply has been handled.
        backend.waitFor(page) { "Moon cat" !in texts(root) }
        assertTrue(backend.requests().any { it.startsWith("DELETE /v1/me/discount/3") })
    }

    /** The order's bonus draw: the centre cell draws, and a coupon won shows its title on the result card. */
    @Test fun anOrdersBonusDrawShowsTheCouponWon() {
        // The prize list and the draw reply both name prize 9, "Ten off", which the result card
        // must show.
        backend.answer("GET", "/api/v1/order/77/bonus/prizes", """{"code":1,"data":{"prizes":[{"prize_id":9,"prize_name":"Ten off","prize_image":"c.png"}]}}""")
        backend.answer("POST", "/api/v1/order/77/bonus/draw", """{"code":1,"data":{"prize":{"items":[{"type":1,"value":{"id":9,"type":1,"title":"Ten off","image":"c.png"}}]}}}""")
        val page = Robolectric.buildActivity(OrderResultActivity::class.java,
            Intent(app, OrderResultActivity::class.java).putExtra("order_id", 77L)).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.rv_gift)
        // findViewHolderForAdapterPosition returns null until position 4 is laid out, so the click
        // waits for it.
        backend.waitFor(page) { grid.findViewHolderForAdapterPosition(4) != null }
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        backend.waitFor(page) { page.findViewById<TextView>(R.id.tv_gift_success_title).text.toString() == "Ten off" }
    }
}
