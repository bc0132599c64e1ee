/*
 * Tests the second-hand market pages under Robolectric: the market tab with hot machines and
 * products, the topic page reached by router string and its paging, swap switch rows on both topic
 * page classes, the sort panel, and the product page with its sellers and sold-out closing. Tests
 * answer the server calls on the Backend rule. They then check screen text, the intent a click
 * starts with its extras, and the recorded request lines. Where a state is hard to reach through
 * the server, the test feeds the adapter or calls the activity's success callback directly, then
 * idles the main looper.
 */
package cc.topop.gacha.draws

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.SwapSwitchData
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.bradelia.activity.BradeLiaTopicActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandBuyActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandMarketActivity
import cc.topop.gacha.ui.bradelia.view.BradeLiaTopicActivity as OlderTopicActivity
import cc.topop.gacha.ui.sort.view.SortPopActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    @get:Rule val backend = Backend()

    /** The cell (a row root named ccl_container) that shows [text]. */
    private fun cell(root: View, text: String): View {
        // all() walks the view tree depth first and lists each view before its children. first()
        // then takes the earliest matching container in that order, and throws if no container
        // shows the text.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return all(root).first { it.id == R.id.ccl_container && text in texts(it) }
    }

    // the hot machines' two rows stand above the products
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun marketTabListsProductsForSaleAndOpensOne() {
        backend.answer("GET", "/v1/fleaMarket/filterGacha", """{"code":1,"data":{"products":[
            {"product_name":"Moon rabbit","product_id":9,"source_id":4,"source_type":1,"selling_price":1500,"historical_sales":3}]}}""")
        backend.answer("GET", "/v1/fleaMarket/hotMachines", """{"code":1,"data":{"hot_machines":[
            {"id":6,"title":"Star bear","price":900,"sales":2,"source_type":1,"image":""}]}}""")
        val activity = Robolectric.buildActivity(SecondHandMarketActivity::class.java).setup().get()
        val root = activity.window.decorView
        backend.waitFor(activity) { "Moon rabbit" in texts(root) && "Star bear" in texts(root) }
        // The product list is asked for from page 0.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/fleaMarket/filterGacha?page=0") })

        // a hot machine is a cell of the sideways grid, sized as such, that opens the machine's topic
        val hot = cell(root, "Star bear")
        // The hot cell takes the fixed width of dp_105. getDimension returns a float, so it is cut
        // to whole pixels to compare with the layout width.
        assertEquals(activity.resources.getDimension(R.dimen.dp_105).toInt(), hot.layoutParams.width)
        hot.performClick()
        val topic = shadowOf(activity).nextStartedActivity
        assertEquals(BradeLiaTopicActivity::class.java.name, topic.component?.className)
        // The machine's id 6 goes on as the Int extra source_id.
        assertEquals(6, topic.getIntExtra("source_id", 0))

        cell(root, "Moon rabbit").performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SecondHandBuyActivity::class.java.name, next.component?.className)
        // The extra is compared with a request built from the product row's source_id 4,
        // source_type 1 and product_id 9.
        assertEquals(BradeLiaBuyRequest(4, 1, 9), next.getSerializableExtra("data"))
    }

    /** A topic's link opens its machines on sale, page after page as the list reaches its end. */
    @Test fun topicAsksForItsPagesInOrder() {
        backend.answer("GET", "/v1/bradeLia/deal/machine/4", """{"code":1,"data":{"products":[
            {"product_name":"Moon rabbit","product_id":9,"source_id":4,"source_type":1,"selling_price":1500}]}}""")
        // A blank activity only serves as the starting point for the router. The intent it would
        // start is then used to build BradeLiaTopicActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.startActivity(from, "gacha://bradeLia/market/machine/4")
        val activity = Robolectric.buildActivity(BradeLiaTopicActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // pages() reads the page number of each recorded topic request as the text after page=,
        // cut at the first space or &. For example, 'GET /v1/bradeLia/deal/machine/4?page=1 …'
        // gives 1.
        val pages = { backend.requests().filter { it.startsWith("GET /v1/bradeLia/deal/machine/4?") }
            .map { it.substringAfter("page=").substringBefore(' ').substringBefore('&').toInt() } }
        // Waiting for two page requests shows the list asked for more after the first answer came
        // in.
        backend.waitFor(activity) { pages().size >= 2 }
        assertTrue("Moon rabbit" in texts(activity.window.decorView))
        // Only the first two are compared, so any later pages that are asked for do not fail the
        // test.
        assertEquals(listOf(0, 1), pages().take(2))
    }

    /** A swap switch row in the topic page's list shows its switch, checked as the row says. */
    @Test fun topicListShowsASwapSwitchRow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BradeLiaTopicActivity::class.java).putExtra("source_id", 4)
        val activity = Robolectric.buildActivity(BradeLiaTopicActivity::class.java, intent).setup().get()
        // The row is put straight into the adapter with no server answer, and the main looper is
        // idled so that it is bound before it is read.
        activity.mAdapter.setNewData(mutableListOf<MultiItemEntity>(SwapSwitchData(true)))
        shadowOf(Looper.getMainLooper()).idle()
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the
        // idle above.
        val row = activity.findViewById<RecyclerView>(R.id.rv_data).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<Switch>(R.id.s_switch).isChecked)
    }

    /** The older topic page's swap tab lists the swap products under its switch row. */
    @Test fun olderTopicSwapTabShowsItsSwitchAboveTheSwapProducts() {
        backend.answer("GET", "/v1/bradeLia/swap/machine/4", """{"code":1,"data":{"products":[{"product_id":9,"title":"Moon rabbit","image":""}]}}""")
        backend.answer("GET", "/v1/bradeLia/deal/machine/4", """{"code":1,"data":{"products":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OlderTopicActivity::class.java)
            .putExtra("source_id", 4).putExtra("tab_position", 1)
        val activity = Robolectric.buildActivity(OlderTopicActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        backend.waitFor(activity) { "Moon rabbit" in texts(list) }
        // Position 0 is expected to be the switch row, with the swap product after it.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.s_switch) != null)
    }

    /** The market tab's filter button opens the sort panel with the server's filters as labels. */
    @Test fun sortPanelShowsTheMarketsFilters() {
        backend.answer("GET", "/v1/fleaMarket/filterConfig", """{"code":1,"data":{"filter":[
            {"name":"Series","list":[{"name":"Moon"},{"name":"Star"}]}]}}""")
        // the server's configs show the market (without them the trade-upgrading mask covers it and takes every tap)
        GachaApplication.application?.configs = Configs()
        val market = Robolectric.buildActivity(SecondHandMarketActivity::class.java).setup().get()
        // ll_right is tapped and should start SortPopActivity. The panel is then built from that
        // same intent, so it gets whatever extras the market set.
        tap(market.findViewById(R.id.ll_right))
        val next = shadowOf(market).nextStartedActivity
        assertEquals(SortPopActivity::class.java.name, next.component?.className)
        val panel = Robolectric.buildActivity(SortPopActivity::class.java, next).setup().get()
        // The group name and each option name are all expected among the panel's texts.
        backend.waitFor(panel) { texts(panel.window.decorView).containsAll(listOf("Series", "Moon", "Star")) }
    }

    @Test fun productPageShowsTheProductAndItsSellers() {
        // selling_price 1500 is expected as ¥15起 and the seller's price 1200 as ¥12, each divided
        // by 100.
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
        // The seller's state 1 is expected to show as 预售.
        assertTrue("预售" in texts(root))
        // The sellers request carries the source_type and product_id of the BradeLiaBuyRequest as
        // sourceType and productId.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/bradeLia/deal/machine/4/users?sourceType=1&productId=9") })
    }

    /** Sold out: on the first load the page stays (the user is told); once a later reload finds no seller left, it closes. */
    @Test fun productPageClosesWhenTheLastSellerIsGone() {
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/gacha", """{"code":1,"data":{"product":{"product_name":"Moon rabbit"}}}""")
        backend.answer("GET", "/v1/bradeLia/deal/machine/4/users", """{"code":1,"data":{"users":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondHandBuyActivity::class.java)
            .putExtra("data", BradeLiaBuyRequest(4, 1, 9))
        val activity = Robolectric.buildActivity(SecondHandBuyActivity::class.java, intent).setup().get()
        // First waits until the sellers request has been sent.
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("GET /v1/bradeLia/deal/machine/4/users") } })
        // A further second of idling gives the empty sellers answer time to be handled, after
        // which the page must still be open.
        val answered = System.currentTimeMillis() + 1000
        // The condition only turns true once the second has passed, so this idles for about that
        // long, and its result is not needed.
        backend.idleUntil { System.currentTimeMillis() > answered }
        assertFalse(activity.isFinishing)

        // A later load with no sellers is fed straight to the success callback, with false as its
        // second argument, and must close the page.
        activity.onBradeLiaDealMachineForBuySuccess(BradeLiaMachineDeal(users = emptyList()), false)
        assertTrue(activity.isFinishing)
    }
}
