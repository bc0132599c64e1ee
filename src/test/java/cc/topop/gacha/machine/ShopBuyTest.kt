package cc.topop.gacha.machine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.agreeToPurchasePrompt
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.reveal
import cc.topop.gacha.signIn
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixCommitActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixOrderPayActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixSelectDialogFragment
import cc.topop.gacha.waitFor
import cc.topop.gacha.waitForCommitReady
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** buying a shop machine's product straight away (the shop page, its SKU sheet, the direct-buy pay screen). */
@RunWith(RobolectricTestRunner::class)
class ShopBuyTest {
    @get:Rule val backend = Backend()

    /**
     * The shop page of a machine with one product: its buy button opens the SKU sheet, whose next step (after privacy
     * consent and the coupon check) opens the pay screen with the product; there the user picks the balance, ticks the
     * agreement and pays, which places the order for that product and count and shows the draw result.
     */
    @Test fun buyingTheShopProductFromItsSheetPlacesTheOrderFromThePayScreen() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/shop/77", """{"code":1,"data":{"machine":{"id":77,"title":"Moon shop","price":3900,
            "support_pay_channels":["alipay","gold"]},"products":[{"id":9,"name":"Moon rabbit","image":"r.png","status":0,"stock":5,"price":3900}]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        backend.answer("GET", "/v1/gacha/machine/77/related", """{"code":1,"data":{"machines":[]}}""")
        backend.answer("GET", "/v1/gacha/coupon/77", """{"code":1,"data":{}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":3900,"quantity":1,"member_deduct":0,"coupon_deduct":0,"total_amount":3900}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        backend.answer("GET", "/v1/me/gold", """{"code":1,"data":{"gold":10000}}""")
        backend.answer("POST", "/v1/shop/77/buy", """{"code":1,"data":{"price":3900,"result":[{"id":9,"name":"Moon rabbit","image":"r.png"}]}}""")

        var next: Intent? = chooseMoonRabbitInShop()
        assertEquals(SolvaTixOrderPayActivity::class.java.name, next?.component?.className)
        assertTrue(backend.requests().any { it.startsWith("GET /v1/gacha/coupon/77?") && "productId=9" in it })

        val pay = Robolectric.buildActivity(SolvaTixOrderPayActivity::class.java, next).setup().get()
        val root = pay.window.decorView
        backend.waitFor(pay) { "Moon rabbit" in texts(root) && "¥39" in texts(root.findViewById(R.id.tv_need_pay_price)) }
        backend.waitForCommitReady(pay, root.findViewById(R.id.tv_commit_check))
        tap(reveal(root.findViewById(R.id.cl_balance)))
        tap(reveal(root.findViewById(R.id.check_agree)))
        tap(reveal(root.findViewById(R.id.tv_commit_check)))
        backend.agreeToPurchasePrompt(pay)

        backend.waitFor(pay) { backend.requests().any { it.startsWith("POST /v1/shop/77/buy") } }
        val order = backend.requests().first { it.startsWith("POST /v1/shop/77/buy") }
        assertTrue(order, "\"quantity\":1" in order && "\"product_id\":9" in order)
        backend.waitFor(pay) { next = shadowOf(pay).nextStartedActivity; next != null }
        assertEquals(EggResultActivity::class.java.name, next?.component?.className)
        assertTrue(backend.requests().none { it.startsWith("POST /v1/direct/buy/shop/77") })
    }

    /**
     * A pre-order product's next step opens the commit screen: it shows the final payment (price less the pre-order
     * price) beside 尾款 and the pre-calculated total beside 需付款, each in its own row.
     */
    @Test fun preorderCommitScreenShowsTheFinalPaymentAndTheTotalInTheirRows() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/v1/gacha/shop/77", """{"code":1,"data":{"machine":{"id":77,"title":"Moon shop","price":3900,
            "support_pay_channels":["alipay","gold"]},"products":[{"id":9,"name":"Moon rabbit","image":"r.png","status":1,"stock":5,
            "price":3900,"preorder_price":1000}]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        backend.answer("GET", "/v1/gacha/machine/77/related", """{"code":1,"data":{"machines":[]}}""")
        backend.answer("GET", "/v1/gacha/coupon/77", """{"code":1,"data":{}}""")
        backend.answer("GET", "/api/v2/machine/buy/available/coupons", """{"code":1,"data":{}}""")
        backend.answer("POST", "/api/v1/gacha/machine/buy/pre-calculate",
            """{"code":1,"data":{"price":1000,"quantity":1,"member_deduct":0,"coupon_deduct":0,"total_amount":3900}}""")

        val next = chooseMoonRabbitInShop()
        assertEquals(SolvaTixCommitActivity::class.java.name, next.component?.className)

        val commit = Robolectric.buildActivity(SolvaTixCommitActivity::class.java, next).setup().get()
        val root = commit.window.decorView
        backend.waitFor(commit) { "¥0" in texts(root.findViewById(R.id.tv_total_onsale_price)) }
        assertEquals("¥29", root.findViewById<TextView>(R.id.tv_final_pay_price).text.toString())
        assertEquals("¥39", root.findViewById<TextView>(R.id.tv_need_pay_price).text.toString())
        assertEquals(listOf("尾款"), texts(root.findViewById(R.id.tv_final_pay_price_label)))
    }

    /**
     * Opens shop 77, taps its buy button, picks Moon rabbit's next step in the SKU sheet and agrees to the purchase
     * prompt; returns the intent of the screen the shop starts then.
     */
    private fun chooseMoonRabbitInShop(): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DIntent.showSolvaTixActivity(from, 77L)
        val shop = Robolectric.buildActivity(SolvaTixActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val shopRoot = shop.window.decorView
        backend.waitFor(shop) { "Moon shop" in texts(shopRoot) }
        tap(shopRoot.findViewById(R.id.gacha_button))

        var sheet: View? = null
        backend.waitFor(shop) {
            sheet = shop.supportFragmentManager.fragments.filterIsInstance<SolvaTixSelectDialogFragment>().firstOrNull()?.view
            sheet?.let { "Moon rabbit" in texts(it) } == true
        }
        tap(sheet!!.findViewById(R.id.gacha_button))
        backend.agreeToPurchasePrompt(shop)
        var next: Intent? = null
        backend.waitFor(shop) { next = shadowOf(shop).nextStartedActivity; next != null }
        return next!!
    }
}
