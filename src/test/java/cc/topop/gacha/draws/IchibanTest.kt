/*
 * Covers the prize-draw pages under Robolectric: the draw home, the box lists reached through
 * router strings, the box detail, the presenter's price rule, and a one-draw purchase. Each test
 * registers canned answers on the Backend rule and opens an activity. It then waits with idleUntil
 * or waitFor until the server's data shows. Finally it checks the screen text, the recorded
 * requests, or the intent the page started. The shared box JSON gives id 21, a name and price 990,
 * and later assertions trace these into texts, extras and the shown price.
 */
package cc.topop.gacha.draws

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.widget.AlertDialogFragmentOld
import cc.topop.gacha.ui.yifan.view.fragment.YifanBuyDialogFragment
import cc.topop.gacha.waitFor
import cc.topop.gacha.R
import cc.topop.gacha.startShown
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.bean.responsebean.Box
import ouqi.OuQiAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import com.google.gson.Gson
import cc.topop.gacha.ui.v4.lorbebex.activity.LorbeBexDetailActivity
import cc.topop.gacha.ui.yifan.ouqi.view.OuQiActivity
import cc.topop.gacha.ui.yifan.view.YiFanActivity
import cc.topop.gacha.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IchibanTest {
    @get:Rule val backend = Backend()

    /**
     * Box used by most tests. Price 990 is what the buy dialog later shows as 9.90, and id 21 is
     * what a list click passes on as wan_qu_shang_id.
     */
    private val box = """{"id":21,"name":"Star box","cover":"c.png","price":990,"quantity":40,"amount":80,"display_type":1}"""

    @Test fun drawHomeShowsTheServersBoxes() {
        backend.answer("GET", "/v1/yifan/index/blocks", """{"code":1,"data":{"blocks":[]}}""")
        backend.answer("GET", "/v1/yifan/hot/list", """{"code":1,"data":{"hots":[]}}""")
        backend.answer("GET", "/v1/yifan/list", """{"code":1,"data":{"boxes":[$box]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        val activity = Robolectric.buildActivity(YiFanActivity::class.java).setup().get()
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.recycleview)
        // idleUntil returns whether its condition came true, so assertTrue fails the test when the
        // box never appears. The list holds Box items among other rows, hence the safe cast.
        assertTrue(backend.idleUntil { (list.adapter as OuQiAdapter).data.any { (it as? Box)?.name == "Star box" } })
        // The fixed heading text is expected on the list alongside the box, even with an empty hot
        // list.
        assertTrue("热门赏" in texts(list))
    }

    /** A hot box the server sends twice is listed once on the draw home. */
    @Test fun drawHomeListsARepeatedHotBoxOnce() {
        backend.answer("GET", "/v1/yifan/index/blocks", """{"code":1,"data":{"blocks":[]}}""")
        backend.answer("GET", "/v1/yifan/hot/list", """{"code":1,"data":{"hots":[21]}}""")
        // The resume call returns the same box twice, and the assertion below expects a single row
        // for id 21.
        backend.answer("POST", "/v1/yifan/hot/resume", """{"code":1,"data":{"boxes":[$box,$box]}}""")
        backend.answer("GET", "/v1/yifan/list", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        val activity = Robolectric.buildActivity(YiFanActivity::class.java).setup().get()
        val adapter = activity.window.decorView.findViewById<RecyclerView>(R.id.recycleview).adapter as OuQiAdapter
        // Waits first until id 21 shows at all, so the count below is not taken on a list that is
        // still loading.
        assertTrue(backend.idleUntil { adapter.data.any { (it as? Box)?.id == 21L } })
        assertEquals(1, adapter.data.count { (it as? Box)?.id == 21L })
    }

    /** The draw home asks for the favourite state of its blocks' boxes, also when the common list sends no boxes. */
    @Test fun drawHomeAsksForItsBlockBoxesFavourites() {
        // The block holds box 33 while the common list's data has no boxes field, so the
        // favourites request can only get 33 from the block.
        backend.answer("GET", "/v1/yifan/index/blocks", """{"code":1,"data":{"blocks":[{"title":"Picks","list":[{"id":33}]}]}}""")
        backend.answer("GET", "/v1/yifan/hot/list", """{"code":1,"data":{"hots":[]}}""")
        backend.answer("GET", "/v1/yifan/list", """{"code":1,"data":{}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        Robolectric.buildActivity(YiFanActivity::class.java).setup()
        // The recorded request text includes its body, where the block's id appears as the list
        // [33]. All recorded requests form the failure message.
        assertTrue(backend.requests().toString(), backend.idleUntil { backend.requests().any { it.startsWith("POST /v1/yifan/extra") && "[33]" in it } })
    }

    @Test fun drawListShowsTheServersBoxesAndOpensOne() {
        backend.answer("GET", "/v1/yifan/list", """{"code":1,"data":{"boxes":[$box]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OuQiActivity::class.java)
            .putExtra("map", HashMap<String, String>()).putExtra("router", "gacha://yifan/list")
        val activity = Robolectric.buildActivity(OuQiActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Star box" in texts(root) })
        // The list is asked for from page 0.
        assertTrue(backend.requests().any { it.startsWith("GET /v1/yifan/list?page=0") })

        // The first child is the Star box row, and clicking its container should open the detail
        // for that box.
        root.findViewById<RecyclerView>(R.id.recycleview).getChildAt(0).findViewById<View>(R.id.cl_container).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LorbeBexDetailActivity::class.java.name, next.component?.className)
        // The id travels as a Long extra. 0 is the fallback when it is missing, so 21 shows it was
        // passed.
        assertEquals(21L, next.getLongExtra("wan_qu_shang_id", 0))
    }

    /** The new-items list takes the server's filter config without a sort list, and opened again (config kept) still loads. */
    @Test fun newItemsListLoadsWithAFilterConfigWithoutSorts() {
        // The filter config has an empty filter list and no sort list, which the page must accept.
        backend.answer("GET", "/v1/yifan/filterConfig", """{"code":1,"data":{"filter":[]}}""")
        backend.answer("GET", "/v1/yifan/list", """{"code":1,"data":{"boxes":[$box]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        // Each call builds a fresh activity with the new-items router string and returns its decor
        // view.
        fun open() = Robolectric.buildActivity(OuQiActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OuQiActivity::class.java)
            .putExtra("map", HashMap<String, String>()).putExtra("router", "gacha://yifan/new/list")).setup().get().window.decorView
        open()
        assertTrue(backend.idleUntil { backend.requests().count { it.startsWith("GET /v1/yifan/list") } == 2 }) // default config, then the server's
        // The second opening starts with the config already held, and must still load and show the
        // box.
        val root = open()
        assertTrue(backend.idleUntil { "Star box" in texts(root) })
    }

    @Test fun drawDetailShowsTheBoxFromTheServer() {
        backend.answer("GET", "/api/v1/yifan/box/21/multiple", """{"code":1,"data":{"current_id":21,"multiple_ids":[21]}}""")
        // The box JSON is reused as the data of the detail response.
        backend.answer("GET", "/v1/yifan/box/21", """{"code":1,"data":$box}""")
        backend.answer("GET", "/v1/yifan/box/21/recommend/tag", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LorbeBexDetailActivity::class.java)
            .putExtra("wan_qu_shang_id", 21L)
        val activity = Robolectric.buildActivity(LorbeBexDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Star box" in texts(root) })
    }

    /** What a purchase charges: 1, 5 or 10 draws at the box price; 0 = every regular prize left (not first/last/wow); other counts nothing. */
    @Test fun drawCountsAndPrices() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LorbeBexDetailActivity::class.java)
            .putExtra("wan_qu_shang_id", 21L)
        // The page is set up without any server answers. Only calcPriceAndQuantity is called, on a
        // box built here.
        val presenter = Robolectric.buildActivity(LorbeBexDetailActivity::class.java, intent).setup().get().mPresenter
        fun product(l: BoxLevelType, q: Int) = Product().apply { level = l; quantity = q }
        // Gson builds the box from empty JSON and the needed fields are then set by hand, so the
        // rest keep whatever Gson leaves in them.
        val b = Gson().fromJson("{}", OuQiClassifyBox::class.java).apply {
            price = 990
            // The regular prizes are A with 3 and B with 2, so 5 are left. Last, First and Wow
            // hold 1 each and are not counted in the take-all case.
            products = mutableListOf(product(BoxLevelType.A, 3), product(BoxLevelType.B, 2),
                product(BoxLevelType.Last, 1), product(BoxLevelType.First, 1), product(BoxLevelType.Wow, 1))
        }
        // One draw: 990 × 1 = 990.
        assertEquals(Pair(990L, 1), presenter.calcPriceAndQuantity(b, 1))
        // Ten draws: 990 × 10 = 9900.
        assertEquals(Pair(9900L, 10), presenter.calcPriceAndQuantity(b, 10))
        // Count 0 takes every regular prize: 3 + 2 = 5 draws, and 5 × 990 = 4950.
        assertEquals(Pair(4950L, 5), presenter.calcPriceAndQuantity(b, 0))
        // 3 is not an offered count, so both the price and the quantity come back as 0.
        assertEquals(Pair(0L, 0), presenter.calcPriceAndQuantity(b, 3))
    }

    /** Buying one draw: privacy consent, the buy dialog at the box price, then a balance purchase of one draw opens the result screen. */
    @Test fun drawDetailBuysOneDrawFromTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        // The purchase flow runs as signed-in user 5 with a token.
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/api/v1/yifan/box/21/multiple", """{"code":1,"data":{"current_id":21,"multiple_ids":[21]}}""")
        backend.answer("GET", "/v1/yifan/box/21", """{"code":1,"data":$box}""")
        backend.answer("GET", "/v1/yifan/box/21/recommend/tag", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        backend.answer("POST", "/v1/buy/yifan/21", """{"code":1,"data":{"result":[{"id":9,"name":"Prize A","image":"a.png"}]}}""")
        val activity = Robolectric.buildActivity(LorbeBexDetailActivity::class.java,
            Intent(app, LorbeBexDetailActivity::class.java).putExtra("wan_qu_shang_id", 21L)).setup().get()
        val root = activity.window.decorView
        backend.waitFor(activity) { "Star box" in texts(root) }
        tap(root.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0)) // the buy-one tab
        fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
        backend.waitFor(activity) { dialogs().any { it is AlertDialogFragmentOld && it.view != null } }
        // Confirming the consent dialog is what lets the buy dialog open. last() picks the newest
        // AlertDialogFragmentOld if more than one is shown.
        tap(dialogs().filterIsInstance<AlertDialogFragmentOld>().last().view!!.findViewById<View>(R.id.tv_confirm_txt))
        var buy: YifanBuyDialogFragment? = null
        // buy keeps the dialog found inside the wait, and its view must show the buy text before
        // the steps below use it.
        backend.waitFor(activity) { buy = dialogs().filterIsInstance<YifanBuyDialogFragment>().firstOrNull(); buy?.view?.let { "立即购买" in texts(it) } == true }
        // Price 990 is expected as 9.90 with two decimals, unlike the 9.9 of the card-flip total.
        assertTrue(texts(buy!!.view!!).toString(), texts(buy!!.view!!).any { "9.90" in it })
        buy!!.view!!.findViewById<AgreementCheckboxView>(R.id.agreement_view).setChecked(true)
        tap(buy!!.view!!.findViewById<View>(R.id.tv_commit_check))
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is held in next once seen.
        backend.waitFor(activity) { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(EggResultActivity::class.java.name, next?.component?.className)
        val result = startShown(next!!).window.decorView // it stays up past its animations and shows the drawn toy
        assertTrue(texts(result).toString(), "Prize A" in texts(result))
        val order = backend.requests().first { it.startsWith("POST /v1/buy/yifan/21") }
        // The single draw is sent as count 1 in the body of the purchase request.
        assertTrue(order, order.contains("\"count\":1"))
    }
}
