/*
 * Drives the second-hand market screens under Robolectric against a Backend rule that serves
 * canned JSON per method and path and logs each request as a "METHOD path body" string. Before
 * each test a user is signed in, the privacy terms are marked agreed, and the address and
 * shipping-terms checks are answered. Each test builds an activity, polls the backend until the
 * expected text, fragment or request appears, taps through the flow, then asserts on the exact
 * POST or PUT bodies and on started activities or results. Prices are typed and shown in yuan but
 * sent in cents, so 12 goes out as 1200.
 */
package cc.topop.gacha.draws

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.BradeLiaWantedSelectProduct
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.startShown
import cc.topop.gacha.texts
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapDetailActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapUsersActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantPublishActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandBuyActivity
import cc.topop.gacha.ui.bradelia.activity.SellPublishActivity
import cc.topop.gacha.ui.bradelia.view.SecondHandBuyActivity as OlderSecondHandBuyActivity
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaPayDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaSellProductTipDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaSwapDealSuccessDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaWantedPublishPayDialogFragment
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.ixrino.view.RepickMachineActivity
import cc.topop.gacha.ui.ixrino.view.RepickPackageActivtiy
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecondHandTest {
    @get:Rule val backend = Backend()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: user 7 is signed in with a token, and the agree flag and the current
     * policy version are saved, so every test starts with the privacy terms already agreed.
     */
    @Before fun signedInWithThePrivacyTermsAgreed() {
        signIn(7, "tok-7", User(id = 7, nickname = "Mia", mobile = "13800000000"))
        GachaApplication.getApplication()!!.isRestoring = true
        PolicyVersionUtils.saveAgreeFlag(true)
        PolicyVersionUtils.saveNewVersion()
        // the pay buttons go on only with a default address and the shipping terms agreed
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":1,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
    }

    /** Taps a pay button once its address and terms check has passed (it then shows [label]). */
    private fun Activity.commit(button: View, label: String) {
        // Waiting for the label is what shows the check has passed. The tap then goes to the inner
        // tv_commit_check view, passed through reveal first, not to the outer button.
        backend.waitFor(this) { label in texts(button) }
        tap(reveal(button.findViewById(R.id.tv_commit_check)))
    }

    private fun openProduct(): SecondHandBuyActivity {
        // The 4 matches the /machine/4/ paths that the page then requests, and the 9 matches the
        // product_id in its answer.
        val intent = Intent(app, SecondHandBuyActivity::class.java).putExtra("data", BradeLiaBuyRequest(4, 1, 9))
        return Robolectric.buildActivity(SecondHandBuyActivity::class.java, intent).setup().get()
    }

    @Test fun buyingFromASellerWithTheBalanceTradesTheDealAndShowsTheResult() {
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/gacha", """{"code":1,"data":{"product":{"product_name":"Moon rabbit","product_id":9}}}""")
        // One seller offering deal 55 at 1200 cents, which the pay dialog later shows as 12 yuan.
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/users", """{"code":1,"data":{"users":[
            {"user":{"id":3,"nickname":"Kiki"},"deal_id":55,"price":1200,"state":0}]}}""")
        backend.answer("POST", "/v1/fleaMarket/trading", """{"code":1,"data":{"result":[{"id":9,"name":"Moon rabbit","image":"m.png"}]}}""")
        val activity = openProduct()
        val list = activity.binding.recyData
        backend.waitFor(activity) { "Kiki" in texts(list) }
        // The seller's row sits at adapter position 1, and its buy button opens the pay dialog.
        tap(reveal(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_to_go_buy)))
        // Waiting for the fragment's view, not only the fragment, ensures requireView below cannot
        // throw.
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is BradeLiaPayDialogFragment && it.view != null } }
        val pay = activity.supportFragmentManager.fragments.filterIsInstance<BradeLiaPayDialogFragment>().single().requireView()
        // The price of 1200 cents must show as 12, either after ¥ or at the end of some text.
        assertTrue("¥12" in texts(pay) || texts(pay).any { it.endsWith("12") })

        activity.commit(pay.findViewById(R.id.tv_commit), "确认以上信息并支付") // the terms box is not ticked: nothing is sent
        tap(reveal(pay.findViewById(R.id.check_agree)))
        activity.commit(pay.findViewById(R.id.tv_commit), "确认以上信息并支付")
        backend.waitFor(activity) { backend.requests().any { it.startsWith("POST /v1/fleaMarket/trading") } }
        // Only one POST was sent, carrying deal_id 55. This proves that the first tap, made with
        // the box unticked, sent nothing.
        assertEquals(listOf("POST /v1/fleaMarket/trading {\"deal_id\":55}"), backend.requests().filter { it.startsWith("POST") })
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so the intent is kept in next on the
        // poll that finds the result screen.
        backend.waitFor(activity) { next = shadowOf(activity).nextStartedActivity; next?.component?.className == EggResultActivity::class.java.name }
        val result = startShown(next!!).window.decorView // it stays up past its animations and shows the bought toy
        assertTrue(texts(result).toString(), "Moon rabbit" in texts(result))
    }

    /** A failing product page reloads once, not in an endless loop. */
    @Test fun aServerErrorOnTheProductPageIsRetriedOnceOnly() {
        val activity = openProduct()
        // No answer is set for the product page here, so its loads fail. The wait ends once a
        // second users request shows the reload.
        backend.waitFor(activity) { backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") } >= 2 }
        // Leaves 1.5 s of wall-clock time for any further reload to show up before counting.
        val settled = System.currentTimeMillis() + 1500
        backend.idleUntil { System.currentTimeMillis() > settled }
        // Exactly 2 requests to each endpoint: the first load plus one reload, with no third one.
        assertEquals(2, backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") })
        assertEquals(2, backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/gacha") })
    }

    /** The older product page, too, reloads a failing page once, not in an endless loop. */
    @Test fun aServerErrorOnTheOlderProductPageIsRetriedOnceOnly() {
        // Same request data as openProduct, but sent to the older activity that is imported under
        // an alias.
        val intent = Intent(app, OlderSecondHandBuyActivity::class.java).putExtra("data", BradeLiaBuyRequest(4, 1, 9))
        val activity = Robolectric.buildActivity(OlderSecondHandBuyActivity::class.java, intent).setup().get()
        backend.waitFor(activity) { backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") } >= 2 }
        val settled = System.currentTimeMillis() + 1500
        backend.idleUntil { System.currentTimeMillis() > settled }
        assertEquals(2, backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") })
        assertEquals(2, backend.requests().count { it.startsWith("GET /v1/bradeLia/deal/machine/4/gacha") })
    }

    /** Swapping: the detail page trades the picked wish for this cabinet (asking first on a large price gap) and hands its image back; the list then shows the success notice. */
    @Test fun aSwapDealTradesThePickedWishAndTheSellersListShowsTheSuccess() {
        // The users list for product 9 holds one deal, for cabinet 21, which the detail page then
        // loads.
        backend.answer("GET", "/v2/bradeLia/swap/product/9/users", """{"code":1,"data":{"product_id":9,"deals":[
            {"deal_id":70,"cabinet_id":21,"user":{"id":3,"nickname":"Kiki"},"wish_list":[]}]}}""")
        // Cabinet 21 costs 1000. Its wishes cost 900 (cabinet 31) and 300 (cabinet 32), so they
        // sit on either side of the one-third mark.
        backend.answer("GET", "/v2/bradeLia/swap/21", """{"code":1,"data":{"deal_id":70,"cabinet_id":21,"product_id":9,"price":1000,
            "product_image":"img-21","wish_list":[{"product_id":5,"product_name":"Sun cat","cabinet_id":31,"price":900,"state":1},
            {"product_id":6,"product_name":"Star dog","cabinet_id":32,"price":300,"state":1}]}}""")
        backend.answer("POST", "/v1/fleaMarket/swap/trading", """{"code":1}""")
        val users = Robolectric.buildActivity(BradeLiaSwapUsersActivity::class.java,
            Intent(app, BradeLiaSwapUsersActivity::class.java).putExtra("product_id", 9)).setup().get()
        val list = users.binding.recyclerView
        backend.waitFor(users) { "Kiki" in texts(list) }
        tap(reveal(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.gacha_button_swap)))
        // Started for a result, so the detail page's result is later fed back to this list.
        val started = shadowOf(users).nextStartedActivityForResult
        assertEquals(BradeLiaSwapDetailActivity::class.java.name, started.intent.component?.className)

        // The detail page is built from the exact intent the list started, so it gets the list's
        // extras.
        val detail = Robolectric.buildActivity(BradeLiaSwapDetailActivity::class.java, started.intent).setup().get()
        val wishes = detail.binding.productList
        // With item animations off, rows rebound after a click are laid out at once, so
        // findViewHolderForAdapterPosition can reach them.
        wishes.itemAnimator = null
        backend.waitFor(detail) { (wishes.adapter?.itemCount ?: 0) == 2 }
        detail.commit(detail.binding.commitButton, "确认交换") // nothing picked: nothing sent
        // a wish at under a third of this cabinet's price asks first; declining sends nothing
        wishes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        detail.commit(detail.binding.commitButton, "确认交换")
        backend.waitFor(detail) { detail.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew } }
        // Declining the question sends nothing; the single POST asserted below shows this.
        tap(detail.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>().single().mTvCancel!!)
        backend.waitFor(detail) { wishes.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the 900 wish, above a third of 1000, so the commit trades without asking.
        wishes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        detail.commit(detail.binding.commitButton, "确认交换")
        backend.waitFor(detail) { detail.isFinishing }
        // The source is the picked wish's cabinet, 31, and the target is this cabinet, 21.
        assertEquals(listOf("POST /v1/fleaMarket/swap/trading {\"source_cabinet_id\":31,\"target_cabinet_id\":21}"),
            backend.requests().filter { it.startsWith("POST") })
        val result = shadowOf(detail).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The result hands back the product_image of cabinet 21.
        assertEquals("img-21", result.getStringExtra("data"))

        // Delivers that result to the users list as though the detail page had returned.
        shadowOf(users).receiveResult(started.intent, Activity.RESULT_OK, result)
        backend.waitFor(users) { users.supportFragmentManager.fragments.any { it is BradeLiaSwapDealSuccessDialogFragment } }
        // A second users request shows that the list reloads after the success.
        backend.waitFor(users) { backend.requests().count { it.startsWith("GET /v2/bradeLia/swap/product/9/users") } == 2 }
    }

    /** A wish that comes without a price still trades when picked (the price gap can't be judged, so nothing is asked). */
    @Test fun aWishWithNoPriceTradesWhenPicked() {
        // This wish has no price field, so there is nothing to compare with the cabinet's 1000.
        backend.answer("GET", "/v2/bradeLia/swap/21", """{"code":1,"data":{"deal_id":70,"cabinet_id":21,"product_id":9,"price":1000,
            "wish_list":[{"product_id":5,"product_name":"Sun cat","cabinet_id":31,"state":1}]}}""")
        backend.answer("POST", "/v1/fleaMarket/swap/trading", """{"code":1}""")
        // Opened directly by cabinet_id, with no users list in front of it.
        val detail = Robolectric.buildActivity(BradeLiaSwapDetailActivity::class.java,
            Intent(app, BradeLiaSwapDetailActivity::class.java).putExtra("cabinet_id", 21)).setup().get()
        val wishes = detail.binding.productList
        backend.waitFor(detail) { wishes.findViewHolderForAdapterPosition(0) != null }
        wishes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        detail.commit(detail.binding.commitButton, "确认交换")
        backend.waitFor(detail) { detail.isFinishing }
        assertEquals(listOf("POST /v1/fleaMarket/swap/trading {\"source_cabinet_id\":31,\"target_cabinet_id\":21}"),
            backend.requests().filter { it.startsWith("POST") })
    }

    /** Consigning a toy: the confirm dialog shows the handling fee in yuan, as it shows the price. */
    @Test fun consigningAToyShowsTheHandlingFeeInYuan() {
        // A handling_fee of 5 with its title. The limits are in cents, from 1 to 1000 yuan.
        backend.answer("GET", "/v1/bradeLia/consignment/81", """{"code":1,"data":{"product_name":"Red fox","max_limit":100000,
            "min_limit":100,"handling_fee":5,"handling_fee_title":"5%手续费"}}""")
        backend.answer("GET", "/v1/fleaMarket/config", """{"code":1,"data":{"consignment":{"shelve_points":20,"modify_points":10}}}""")
        val activity = Robolectric.buildActivity(SellPublishActivity::class.java, Intent(app, SellPublishActivity::class.java)
            .putExtra("product", CabinetSellProduct(81, "", "Red fox"))).setup().get()
        backend.waitFor(activity) { "Red fox" in texts(activity.window.decorView) }
        // A price of 25 yuan, inside the limits.
        activity.findViewById<EditText>(R.id.et_offering_price_label).setText("25")
        activity.findViewById<View>(R.id.tv_sell_publish).performClick()
        // Returns an empty string until the tip dialog and its info text exist, so the wait below
        // can poll it safely.
        fun info() = activity.supportFragmentManager.fragments.filterIsInstance<BradeLiaSellProductTipDialogFragment>()
            .singleOrNull()?.view?.findViewById<TextView>(R.id.tv_product_sell_info)?.text?.toString() ?: ""
        backend.waitFor(activity) { "手续费" in info() }
        // 25 yuan × 5% gives a fee of 1.25 yuan, shown after the title in brackets and next to the
        // price in yuan.
        assertTrue(info(), "寄售价：25元" in info() && "手续费：1.25元(5%手续费)" in info())
    }

    /** The price pad types over the price the user has selected, as a keyboard does. */
    @Test fun aDigitOnThePricePadReplacesTheSelectedPrice() {
        backend.answer("GET", "/v1/bradeLia/consignment/81", """{"code":1,"data":{"product_name":"Red fox","max_limit":100000,"min_limit":100}}""")
        val activity = Robolectric.buildActivity(SellPublishActivity::class.java, Intent(app, SellPublishActivity::class.java)
            .putExtra("product", CabinetSellProduct(81, "", "Red fox"))).setup().get()
        backend.waitFor(activity) { "Red fox" in texts(activity.window.decorView) }
        val price = activity.findViewById<EditText>(R.id.et_offering_price_label)
        price.setText("25")
        // Focusing and selecting all of "25" means the digit should replace the whole text, not be
        // added to it.
        price.requestFocus()
        price.selectAll()
        val pad = activity.findViewById<KeyboardView>(R.id.kv_key_board)
        // Key coordinates only mean something once the pad is shown and laid out.
        backend.waitFor(activity) { pad.isShown && pad.width > 0 }
        // The single key whose first code is the character '3'.
        val three = pad.keyboard.keys.single { it.codes[0] == '3'.code }
        // Key positions are relative to the pad's content area, so the padding is added to reach
        // the key's centre.
        val x = pad.paddingLeft + three.x + three.width / 2f
        val y = pad.paddingTop + three.y + three.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down then an up at the key's centre, both with time 0, as one press.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        backend.idleUntil { true }
        // The selected "25" is replaced, leaving only "3".
        assertEquals("3", price.text.toString())
    }

    /** Wanting a product: the price (in yuan) goes through the balance pay dialog; a price over the config's limit is refused. */
    @Test fun publishingAWantSendsItThroughThePayDialogAndRefusesAPriceOverTheLimit() {
        // max_price is 5000 cents, a limit of 50 yuan.
        backend.answer("GET", "/v1/fleaMarket/config", """{"code":1,"data":{"wanted":{"max_price":5000,"shelve_points":0}}}""")
        backend.answer("POST", "/v1/fleaMarket/wanted/deal", """{"code":1}""")
        val activity = Robolectric.buildActivity(BradeLiaWantPublishActivity::class.java).setup().get()
        backend.waitFor(activity) { activity.binding.pointsText.text.toString() == "不消耗积分" } // the config (and its price limit) is in
        activity.binding.selectText.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("data", BradeLiaWantedSelectProduct(4, 1, 9, "Moon rabbit", null, null)))
        assertTrue("Moon rabbit" in texts(activity.window.decorView))
        // The expiry is set as text, and that text is read as the 7 expire_days sent below.
        activity.binding.wantProductExpireDayText.text = "7"

        // 60 yuan is 6000 cents, over the 5000 limit, so no pay dialog may open.
        activity.findViewById<EditText>(R.id.et_want_product_price).setText("60")
        activity.binding.buttonCommit.performClick()
        backend.idleUntil { true }
        assertTrue(activity.supportFragmentManager.fragments.none { it is BradeLiaWantedPublishPayDialogFragment })

        // 12 yuan is 1200 cents, within the limit.
        activity.findViewById<EditText>(R.id.et_want_product_price).setText("12")
        activity.binding.buttonCommit.performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is BradeLiaWantedPublishPayDialogFragment && it.view != null } }
        val pay = activity.supportFragmentManager.fragments.filterIsInstance<BradeLiaWantedPublishPayDialogFragment>().single().requireView()
        tap(reveal(pay.findViewById(R.id.check_agree)))
        activity.commit(pay.findViewById(R.id.tv_commit), "确定")
        backend.waitFor(activity) { activity.isFinishing }
        // The only POST holds the price in cents and the expiry in days.
        assertEquals(listOf("POST /v1/fleaMarket/wanted/deal {\"source_id\":4,\"source_type\":1,\"product_id\":9,\"price\":1200,\"expire_days\":7}"),
            backend.requests().filter { it.startsWith("POST") })
    }

    /** Changing a want: after the product is cleared and another picked, confirming still sends the change of the want. */
    @Test fun changingAWantAfterRepickingTheProductSendsTheChange() {
        backend.answer("GET", "/v1/fleaMarket/config", """{"code":1,"data":{"wanted":{"max_price":5000,"modify_points":0}}}""")
        backend.answer("PUT", "/v1/bradeLia/wanted/deal/66", """{"code":1}""")
        // Seconds since the epoch, since the deal's times below count in seconds.
        val now = System.currentTimeMillis() / 1000
        // Want 66, matching the PUT path. It has one time 10 days ahead and one 20 days back
        // (86400 seconds a day).
        val deal = UserWantedDeal(66, 1200, now + 10 * 86400, now - 20 * 86400, 4, 1, 9, "Moon rabbit", null, null)
        val activity = Robolectric.buildActivity(BradeLiaWantPublishActivity::class.java,
            Intent(app, BradeLiaWantPublishActivity::class.java).putExtra("data", deal)).setup().get()
        backend.waitFor(activity) { activity.binding.pointsText.text.toString() == "不消耗积分" }
        // Clears the product before repicking, which is the path this test covers.
        activity.binding.clearProductIcon.performClick()
        activity.binding.selectText.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("data", BradeLiaWantedSelectProduct(4, 1, 10, "Sun cat", null, null)))
        activity.binding.wantProductExpireDayText.text = "20"
        // 15 yuan, sent as 1500 cents.
        activity.binding.etWantProductPrice.setText("15")
        activity.binding.buttonCommit.performClick()
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew && it.view != null } }
        // Confirming the question is what sends the change.
        tap(activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>().single().mTvConfirm!!)
        backend.waitFor(activity) { backend.requests().any { it.startsWith("PUT ") } }
        // One PUT to want 66 with only the new price and expiry, and no POST that would publish a
        // new want.
        assertEquals(listOf("PUT /v1/bradeLia/wanted/deal/66 {\"price\":1500,\"expire_days\":20}"),
            backend.requests().filter { it.startsWith("PUT") || it.startsWith("POST") })
    }

    /** The repick cards list opens the repick screen, which lists the cabinet and the cards held. */
    @Test fun theRepickCardsOpenTheRepickScreenWithTheCabinet() {
        // One repick card record, which the card list shows by name.
        backend.answer("GET", "/v1/props", """{"code":1,"data":{"records":[{"id":8,"name":"Repick card","image":null,"expired_at":null}]}}""")
        // A quantity of 2 and two cabinets, 11 and 12.
        backend.answer("GET", "/v1/re-pick/detail", """{"code":1,"data":{"re_pick":{"quantity":2},"cabinets":[
            {"id":11,"title":"Red fox","state":0},{"id":12,"title":"Blue owl","state":0}]}}""")
        val cards = Robolectric.buildActivity(RepickPackageActivtiy::class.java).setup().get()
        val cardList = cards.findViewById<RecyclerView>(R.id.rv_data)
        backend.waitFor(cards) { "Repick card" in texts(cardList) }
        // The card's row sits at adapter position 1, and clicking it starts the repick screen.
        cardList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(RepickMachineActivity::class.java.name, shadowOf(cards).nextStartedActivity?.component?.className)

        val repick = Robolectric.buildActivity(RepickMachineActivity::class.java,
            Intent(app, RepickMachineActivity::class.java).putExtra(RepickMachineActivity.SELECTID, 12L)).setup().get()
        backend.waitFor(repick) { "Blue owl" in texts(repick.window.decorView) }
        // The quantity of 2 from re_pick appears in the cards-held line.
        assertTrue("我的重抽卡：2" in texts(repick.window.decorView))
        // The detail is requested with page=0 in its query.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/re-pick/detail?page=0") })
    }
}
