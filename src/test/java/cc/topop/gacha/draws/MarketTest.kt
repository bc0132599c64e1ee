package cc.topop.gacha.draws

import android.content.Intent
import android.view.View
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.texts
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.ui.bradelia.activity.SecondHandBuyActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandMarketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    @get:Rule val backend = Backend()

    @Test fun marketTabListsProductsForSaleAndOpensOne() {
        backend.answer("GET", "/v1/fleaMarket/filterGacha", """{"code":1,"data":{"products":[
            {"product_name":"Moon rabbit","product_id":9,"source_id":4,"source_type":1,"selling_price":1500,"historical_sales":3}]}}""")
        val activity = Robolectric.buildActivity(SecondHandMarketActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Moon rabbit" in texts(root) })
        assertTrue(backend.requests().any { it.startsWith("GET /v1/fleaMarket/filterGacha?page=0") })

        root.findViewById<View>(R.id.ccl_container).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SecondHandBuyActivity::class.java.name, next.component?.className)
        assertEquals(BradeLiaBuyRequest(4, 1, 9), next.getSerializableExtra("data"))
    }

    @Test fun productPageShowsTheProductAndItsSellers() {
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/gacha", """{"code":1,"data":{"product":
            {"product_name":"Moon rabbit","product_id":9,"source_id":4,"source_type":1,"selling_price":1500,"source_name":"Moon series"}}}""")
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/users", """{"code":1,"data":{"users":[
            {"user":{"id":3,"nickname":"Kiki"},"deal_id":55,"price":1200,"state":1}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondHandBuyActivity::class.java)
            .putExtra("data", BradeLiaBuyRequest(4, 1, 9))
        val activity = Robolectric.buildActivity(SecondHandBuyActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Moon rabbit" in texts(root) && "Kiki" in texts(root) })
        assertTrue("Moon series" in texts(root))
        assertTrue("¥15起" in texts(root))
        assertTrue("¥12" in texts(root))
        assertTrue("预售" in texts(root))
        assertTrue(backend.requests().any { it.startsWith("GET /v1/bradeLia/deal/machine/4/users?sourceType=1&productId=9") })
    }

    /** Sold out: on the first load the page stays (the user is told); once a later reload finds no seller left, it closes. */
    @Test fun productPageClosesWhenTheLastSellerIsGone() {
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/gacha", """{"code":1,"data":{"product":{"product_name":"Moon rabbit"}}}""")
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/users", """{"code":1,"data":{"users":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondHandBuyActivity::class.java)
            .putExtra("data", BradeLiaBuyRequest(4, 1, 9))
        val activity = Robolectric.buildActivity(SecondHandBuyActivity::class.java, intent).setup().get()
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") } })
        val answered = System.currentTimeMillis() + 1000
        backend.idleUntil { System.currentTimeMillis() > answered }
        assertFalse(activity.isFinishing)

        activity.onBradeLiaDealMachineForBuySuccess(BradeLiaMachineDeal(users = emptyList()), false)
        assertTrue(activity.isFinishing)
    }
}
