/*
 * Exercises the gacha machine page, its buy paths, the SKU list, the group-buy pages and the
 * blind-box pages. Each test registers replies on the Backend rule, builds one activity with
 * Robolectric, and polls with idleUntil or waitFor until the server data reaches the views. It
 * then checks what was shown, which activity or dialog was opened, and which requests went out, by
 * matching the "METHOD path" prefix of backend.requests(). Signed-in tests call signIn before
 * building the page. The discount-rules reply is registered for every machine page because the
 * page asks for it alongside the machine.
 */
package cc.topop.gacha.machine

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import app.buy.DirectBuyPresenter
import cc.topop.gacha.R
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideTryStepDialogFragment
import cc.topop.gacha.ui.groupon.view.MineGroupOnActivity
import cc.topop.gacha.ui.groupon.view.MineGroupOnDetailActivity
import cc.topop.gacha.ui.groupon.view.GroupInviteFriendDialogFragment
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.machine.activity.BraleLiaV3Activity
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.solvatix.view.MachineSkuListActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaEnterActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2Activity
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2UnpaidOrderDialogFragment
import cc.topop.gacha.signIn
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** a machine's page, its pay dialog, the SKU list and the blind-box machine pages, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MachineJobsTest {
    /**
     * Holds the replies and records requests; each test gets a fresh one.
     */
    @get:Rule val backend = Backend()

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Machine 7 with price 1500 in cents and two products, only the first existing. The page turns
     * this into "¥15", "全2款" (two styles) and the collection count 1/2.
     */
    private val machine7 = """{"code":1,"data":{"machine":{"id":7,"title":"Cat Capsules","price":1500,"residue_quantity":9},
        "products":[{"id":1,"name":"Red cat","stock":3,"exist":true},{"id":2,"name":"Blue cat","stock":0,"exist":false}]}}"""

    /** The member-discount rules every machine page asks for alongside the machine. */
    private fun noMemberRules() =
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")

    /**
     * Passes the id as an Int under "EGG_ID"; setup() runs the activity through create, start and
     * resume, so its first requests are already queued.
     */
    private fun startMachine(): MachineActivity =
        Robolectric.buildActivity(MachineActivity::class.java,
            Intent(app, MachineActivity::class.java).putExtra("EGG_ID", 7)).setup().get()

    /**
     * Reads a TextView's text as a String from anywhere under the given root.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Checks that the machine reply alone fills the title, the price line and the collection tip.
     */
    @Test fun machinePageShowsTheServersMachine() {
        backend.answer("GET", "/v1/gacha/machine/7", machine7)
        noMemberRules()
        val page = startMachine()
        val root = page.window.decorView
        // idleUntil returns whether the condition came true, so a timeout fails the assertion
        // instead of hanging.
        assertTrue(backend.idleUntil { text(root, R.id.tv_machine_title).contains("Cat Capsules") })
        assertTrue(text(root, R.id.tv_machine_title), text(root, R.id.tv_machine_title).contains("全2款"))
        // A price of 1500 cents shows as "¥15" at the start of the info line.
        assertTrue(text(root, R.id.tv_machine_info_desc), text(root, R.id.tv_machine_info_desc).startsWith("¥15"))
        // Of the two products only "Red cat" has exist true, giving 1 of 2 collected.
        assertEquals("我的收集(1/2)", text(root, R.id.iv_collect_layout_tip))
        assertTrue(backend.requests().any { it.startsWith("GET /v1/gacha/machine/7") })
    }

    /**
     * Signed in, buying first fetches coupons for this machine and a count of one, then shows the
     * pay dialog under its tag.
     */
    @Test fun buyAsksTheMachinesCouponsThenOpensThePayDialog() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/machine/7", machine7)
        noMemberRules()
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        val page = startMachine()
        val root = page.window.decorView
        assertTrue(backend.idleUntil { text(root, R.id.tv_machine_title).contains("Cat Capsules") })
        tap(reveal(root.findViewById(R.id.iv_machine_button_buy)))
        assertTrue(backend.idleUntil {
            // The pay dialog is found by its fragment tag; the same tag is used in the other buy
            // tests.
            page.supportFragmentManager.findFragmentByTag("fragment_play_egg_dlg_fragment") != null
        })
        val ask = backend.requests().first { it.startsWith("GET /api/v2/machine/buy/available/coupons") }
        // The coupon query must name the machine (source_id=7) and the default count of one.
        assertTrue(ask, ask.contains("source_id=7") && ask.contains("quantity=1"))
    }

    /**
     * Drives DirectBuyPresenter directly with an Alipay order that stays unpaid. The page must
     * hand the order to the pay callback and must neither pick a default payment nor draw.
     */
    @Test fun anUnpaidAlipayOrderIsNotDrawnAndLeftForTheUser() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/machine/7", machine7)
        noMemberRules()
        backend.answer("POST", "/v1/direct/buy/machine/7/app/alipay",
            """{"code":1,"data":{"order_id":31,"body":"alipay-order-31","trade_no":"T31"}}""")
        val page = startMachine()
        assertTrue(backend.idleUntil { text(page.window.decorView, R.id.tv_machine_title).contains("Cat Capsules") })
        // Requests made before this point come from loading the page; only later ones are examined
        // at the end.
        val before = backend.requests().size
        // Starts at "none" rather than null, because defaultPayment can be called with a null
        // channel and that call must still count.
        var drawnWith: String? = "none"
        var left = false
        val buy = DirectBuyPresenter(object : DirectBuyContract.IAdapter {
            override fun getDirectBuyPageView(): BaseView = page
            override fun defaultPayment(payChannel: String?) { drawnWith = payChannel }
        })
        buy.setPayCallbackValue { left = true }
        buy.briviTix(7, BriviTixRequestBean(MachinePayCommitInfo(1, PayType.Alibaba)), PayType.Alibaba)
        // Waits for either outcome so that a wrong path fails the assertions below, not the wait.
        assertTrue(backend.idleUntil { left || drawnWith != "none" })
        assertTrue(left)
        assertEquals("none", drawnWith)
        val sent = backend.requests().drop(before)
        // The Alipay order request body must hold a quantity of one.
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v1/direct/buy/machine/7/app/alipay") && it.contains("\"quantity\":1") })
        // unpaid: no balance check, no draw
        assertTrue(sent.toString(), sent.none { it.startsWith("GET /v1/me/gold") || it.startsWith("POST /v1/buy/machine/7") })
    }

    /**
     * A code-0 reply to the draw request must make the page offer a recharge in a dialog, using
     * the balance_not_enough_go_pay string.
     */
    @Test fun aPlayTheBalanceCannotCoverOffersARecharge() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/machine/7", machine7)
        noMemberRules()
        backend.answer("POST", "/v1/buy/machine/7", """{"code":0,"message":"余额不足"}""")
        val page = startMachine()
        assertTrue(backend.idleUntil { text(page.window.decorView, R.id.tv_machine_title).contains("Cat Capsules") })
        // Calls the page's presenter directly, so no pay dialog is involved; the count is one.
        page.mPresenter.briviTix(7, BriviTixRequestBean(1))
        val offer = page.getString(R.string.balance_not_enough_go_pay)
        assertTrue(backend.idleUntil {
            // Any DialogFragment counts, but only once its view exists and one of its texts
            // contains the offer; let with == true covers a view that is still null.
            page.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view?.let { v -> texts(v).any { t -> offer in t } } == true }
        })
        assertTrue(backend.requests().any { it.startsWith("POST /v1/buy/machine/7") && it.contains("\"quantity\":1") })
    }

    /**
     * Two phases on two page instances. Signed out, buying goes to the login guide. Signed in with
     * an opening time a day ahead, buying shows a notice. Neither phase asks for coupons.
     */
    @Test fun buyBranchesOnSignInAndOpeningTime() {
        // signed out: the login guide, no coupon request
        backend.answer("GET", "/v1/gacha/machine/7", machine7)
        noMemberRules()
        val page = startMachine()
        val root = page.window.decorView
        assertTrue(backend.idleUntil { text(root, R.id.tv_machine_title).contains("Cat Capsules") })
        tap(reveal(root.findViewById(R.id.iv_machine_button_buy)))
        // nextStartedActivity takes the intent the tap started; its component names the login
        // guide.
        assertEquals(GuideLoginActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertTrue(backend.requests().none { it.contains("available/coupons") })

        // signed in, but the machine opens tomorrow: a notice, no pay dialog
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Epoch seconds one day ahead: the current milliseconds divided by 1000, plus 86400.
        val later = System.currentTimeMillis() / 1000 + 86400
        // Inserts ,"open_time":<later> right after the price field of the machine JSON.
        backend.answer("GET", "/v1/gacha/machine/7", machine7.replace("\"price\":1500", "\"price\":1500,\"open_time\":$later"))
        val page2 = startMachine()
        val root2 = page2.window.decorView
        assertTrue(backend.idleUntil { text(root2, R.id.tv_machine_title).contains("Cat Capsules") })
        tap(reveal(root2.findViewById(R.id.iv_machine_button_buy)))
        assertTrue(backend.idleUntil { page2.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew } })
        assertTrue(backend.requests().none { it.contains("available/coupons") })
        // Besides the notice, the pay dialog's tag must be absent.
        assertTrue(page2.supportFragmentManager.findFragmentByTag("fragment_play_egg_dlg_fragment") == null)
    }

    /**
     * The SKU list for id 3 must fill its RecyclerView with both machines returned.
     */
    @Test fun skuListShowsTheServersMachines() {
        backend.answer("GET", "/v2/gacha/sku/3/list",
            """{"code":1,"data":{"machines":[{"id":11,"title":"Sku One","price":990},{"id":12,"title":"Sku Two","price":1990}]}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":11},{"id":12}]}}""")
        val page = Robolectric.buildActivity(MachineSkuListActivity::class.java,
            Intent(app, MachineSkuListActivity::class.java).putExtra("JUMP_MACHINE_SKU_DETAIL_ID", 3)).setup().get()
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)
        // ?: 0 covers the moment before the adapter is attached.
        assertTrue(backend.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        assertTrue(backend.requests().any { it.startsWith("GET /v2/gacha/sku/3/list") })
    }

    /**
     * The first page of the group-buy list asks with state=2 and page=0 and shows the product name
     * and the group id 88.
     */
    @Test fun myGroupBuysListTheServersGroups() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/me/group/list",
            """{"code":1,"data":{"groups":[{"id":1,"group_id":88,"machine_id":7,"product_name":"Moon Figure","price":2500,"member_count":3,"member_remain":1,"quantity":2}]}}""")
        val page = Robolectric.buildActivity(MineGroupOnActivity::class.java).setup().get()
        assertTrue(backend.idleUntil { texts(page.window.decorView).any { "Moon Figure" in it } })
        assertTrue(texts(page.window.decorView).any { "团单id: 88" in it })
        val asked = backend.requests().filter { it.startsWith("GET /v1/me/group/list") }
        assertTrue(asked.toString(), asked.any { it.contains("state=2") && it.contains("page=0") })
    }

    /** A failed group below successful ones keeps its rebuy button when scrolled into a row a successful group used. */
    @Test fun aFailedGroupScrolledIntoViewOffersRebuy() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Eight rows, ids 1 to 8, all with status 1; the ninth row, appended next with status 0,
        // is the failed group.
        val rows = (1..8).joinToString(",") { """{"id":$it,"group_id":$it,"product_name":"Done $it","status":1,"quantity":1}""" }
        backend.answer("GET", "/v1/me/group/list",
            """{"code":1,"data":{"groups":[$rows,{"id":9,"group_id":9,"machine_id":7,"product_name":"Failed 9","status":0,"quantity":1}]}}""")
        val page = Robolectric.buildActivity(MineGroupOnActivity::class.java).setup().get()
        assertTrue(backend.idleUntil { texts(page.window.decorView).any { "Done 1" in it } })
        val list = page.findViewById<RecyclerView>(R.id.recy_data)
        // Scrolls 200 px at most 20 times (4000 px in all), stopping once "Failed 9" is visible.
        // Idling the main looper after each step lets the RecyclerView rebind reused rows before
        // the next check.
        repeat(20) { if (texts(list).none { "Failed 9" in it }) { list.scrollBy(0, 200); shadowOf(Looper.getMainLooper()).idle() } }
        // The rebuy label must be one of the list's exact texts while the failed row is on screen.
        assertTrue(texts(list).toString(), texts(list).any { "Failed 9" in it } && texts(list).contains("重新购买"))
    }

    /** The invite dialog of a group's page shares that group: WeChat asks the server for group 88 again. */
    @Test fun groupPagesInviteSharesThatGroup() {
        // expired_at is one hour from now in epoch seconds, so the group is still open.
        backend.answer("GET", "/v1/shop/group/88", """{"code":1,"data":{"group":{"id":1,"group_id":88,"machine_id":7,
            "product_name":"Moon Figure","member_count":3,"member_remain":1,"quantity":2,"expired_at":${System.currentTimeMillis() / 1000 + 3600}}}}""")
        val page = Robolectric.buildActivity(MineGroupOnDetailActivity::class.java,
            Intent(app, MineGroupOnDetailActivity::class.java).putExtra("groupId", 88L)).setup().get()
        val invite = page.findViewById<TextView>(R.id.gacha_button)
        // The button's text changes to the invite label only after the group reply has been
        // applied.
        backend.waitFor(page) { invite.text.toString() == "邀请好友来拼团" }
        tap(reveal(invite))
        // single() fails if the tap opened no invite dialog or more than one.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<GroupInviteFriendDialogFragment>().single()
        tap(dialog.requireView().findViewById(R.id.iv_sharewx))
        // The first group request comes from loading the page and the second from the WeChat
        // share, so the count must reach exactly two.
        backend.waitFor(page) { backend.requests().count { it.startsWith("GET /v1/shop/group/88") } == 2 }
    }

    @Test fun blindBoxEntryOpensThePageItsModeNames() {
        // Mode 2 must forward to BraleLiaV2Activity and mode 1 to BraleLiaV3Activity. Each pass
        // registers its reply, then builds a fresh entry activity.
        for ((mode, target) in listOf(2 to BraleLiaV2Activity::class.java, 1 to BraleLiaV3Activity::class.java)) {
            backend.answer("GET", "/api/v2/manghe/machine/21", """{"code":1,"data":{"id":21,"machine_mode":$mode,"name":"Box"}}""")
            val entry = Robolectric.buildActivity(BraleLiaEnterActivity::class.java,
                Intent(app, BraleLiaEnterActivity::class.java).putExtra("machine_id", 21L)).setup().get()
            var next: Intent? = null
            // next is assigned inside the lambda so the intent found by the last poll is kept.
            assertTrue(backend.idleUntil { next = shadowOf(entry).nextStartedActivity; next != null })
            assertEquals(target.name, next?.component?.className)
            // After forwarding, the entry activity finishes itself.
            assertTrue(entry.isFinishing)
        }
    }

    /** The first visit's guide shows the box with every cell for sale; the page's own box keeps its sold cell. */
    @Test fun blindBoxGuideLeavesThePagesSoldCellSold() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // Cell 301 has status 3 and cell 302 has status 1; the final assertion reads these as sold
        // and for sale.
        backend.answer("GET", "/v1/manghe/machine/21", """{"code":1,"data":{"machine":{"id":21,"box_id":31,"name":"Moon Box",
            "cell":[{"id":301,"status":3},{"id":302,"status":1}]}}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21}]}}""")
        noMemberRules()
        val page = Robolectric.buildActivity(BraleLiaV3Activity::class.java,
            Intent(app, BraleLiaV3Activity::class.java).putExtra("machine_id", 21)).setup().get()
        // machineDetail is set once the machine reply has been parsed.
        backend.waitFor(page) { page.machineDetail != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the guide comes 200 ms after the box
        backend.waitFor(page) { page.supportFragmentManager.fragments.any { it is MachineGuideTryStepDialogFragment } }
        // Cell statuses in reply order must be unchanged after the guide showed its own
        // all-for-sale box.
        assertEquals(listOf(CellStatus.BoxCellStatusSold, CellStatus.BoxCellStatusSale), page.machineDetail!!.machine!!.cell.map { it.status })
    }

    /** An unpaid order already past its pay_expire closes its dialog and tells the page (which reloads), instead of staying open. */
    @Test fun unpaidOrderAlreadyExpiredClosesItsDialogAndTellsThePage() {
        // Any FragmentActivity can host the dialog; the group list is used only as a host, signed
        // out.
        val page = Robolectric.buildActivity(MineGroupOnActivity::class.java).setup().get()
        var expired = false
        // pay_expire is five seconds in the past in epoch seconds; the callback marks that the
        // page was told.
        val dialog = BraleLiaV2UnpaidOrderDialogFragment.newInstance(System.currentTimeMillis() / 1000 - 5, "Moon Box", 1) { expired = true }
        dialog.showDialogFragment(page)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(expired)
        assertTrue(page.supportFragmentManager.fragments.none { it is BraleLiaV2UnpaidOrderDialogFragment })
    }

    /** An unpaid order's dialog that comes back with its page (a rotation, say) has lost what its buttons do: it closes rather than hold the page. */
    @Test fun unpaidOrderDialogRecreatedWithItsPageCloses() {
        val controller = Robolectric.buildActivity(MineGroupOnActivity::class.java).setup()
        // The pay_expire is 60 seconds ahead, so only the recreation can make it close. The button
        // listeners are set on the instance and do not come back with a recreated fragment.
        BraleLiaV2UnpaidOrderDialogFragment.newInstance(System.currentTimeMillis() / 1000 + 60, "Moon Box", 1) {}
            .setButtonClickListener({}, {}).showDialogFragment(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation destroys the activity and builds a new one; the fragment manager restores its
        // dialogs.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // controller.get() is the new activity after recreate, so its fragment manager is the one
        // checked.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is BraleLiaV2UnpaidOrderDialogFragment })
    }

    /** Signed in, the page asks the box it may choose from and shows that box's cells. */
    @Test fun blindBoxPageShowsTheServersMachineAndBox() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/api/v2/manghe/machine/21",
            """{"code":1,"data":{"id":21,"machine_mode":2,"name":"Moon Box","price":3900}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21}]}}""")
        // Three cells, 301 to 303, all with status 1, with codes "A301" to "A303".
        val cells = (301..303).joinToString(",") { """{"cell_id":$it,"cell_code":"A$it","cell_status":1}""" }
        // lock_expire is 300 seconds from now in epoch seconds.
        backend.answer("GET", "/api/v2/manghe/machine/21/choose/box",
            """{"code":1,"data":{"box_code":"B31","lock_expire":${System.currentTimeMillis() / 1000 + 300},"cells":[$cells]}}""")
        noMemberRules()
        val page = Robolectric.buildActivity(BraleLiaV2Activity::class.java,
            Intent(app, BraleLiaV2Activity::class.java).putExtra(BraleLiaV2Activity.getExtraBraleLiaIdKey(), 21L)).setup().get()
        val root = page.window.decorView
        assertTrue(backend.idleUntil { text(root, R.id.tv_name).contains("Moon Box") })
        // The price 3900 in cents shows as 39.
        assertTrue(text(root, R.id.tv_price), text(root, R.id.tv_price).contains("39"))
        val grid = root.findViewById<RecyclerView>(R.id.rv_box_content)
        // One grid child per cell gives three; "No.B31" is the box_code with its prefix.
        backend.waitFor(page) { grid.childCount == 3 && "No.B31" in texts(root) }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /api/v2/manghe/machine/21/choose/box") })

        // select-more hands the box to its page (a shared-element hand-off)
        tap(root.findViewById(R.id.gacha_button_buy_more))
        // The select-more tap must start BraleLiaV2SelectMoreActivity; its page data extra is a
        // string that carries the box code.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(BraleLiaV2SelectMoreActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra(BraleLiaV2SelectMoreActivity.EXTRA_MACHINE_PAGE_DATA)!!.contains("B31"))
    }

    /** A box already on sale has no opening-time tip: beside its code, the tip line stays hidden. */
    @Test fun blindBoxOnSaleShowsNoOpeningTimeTip() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/api/v2/manghe/machine/21",
            """{"code":1,"data":{"id":21,"machine_mode":2,"name":"Moon Box","price":3900}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21}]}}""")
        backend.answer("GET", "/api/v2/manghe/machine/21/choose/box",
            """{"code":1,"data":{"box_code":"B31","lock_expire":${System.currentTimeMillis() / 1000 + 300},"cells":[{"cell_id":301,"cell_code":"A1","cell_status":1}]}}""")
        noMemberRules()
        val page = Robolectric.buildActivity(BraleLiaV2Activity::class.java,
            Intent(app, BraleLiaV2Activity::class.java).putExtra(BraleLiaV2Activity.getExtraBraleLiaIdKey(), 21L)).setup().get()
        val root = page.window.decorView
        // Waiting for the box code means the choose-box reply has been applied before the tip's
        // visibility is read.
        backend.waitFor(page) { "No.B31" in texts(root) }
        assertEquals(View.GONE, root.findViewById<TextView>(R.id.tv_reserve_tips).visibility)
    }
}

