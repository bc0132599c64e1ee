/*
 * Drives the points, points-shop prize, sales income, digital collectible, function card and order
 * logistics screens under Robolectric. Each test first tells the Backend rule which JSON body to
 * return for a method and path. It then builds the activity, waits on the main looper until the
 * expected text appears, and checks both the visible texts and the request lines the Backend
 * recorded. Those lines read as method, path with query, a space and then the body. Moves between
 * screens are checked by taking the next started Intent from the source activity and building the
 * target activity from that same Intent, so its extras arrive.
 */
package cc.topop.gacha.money

import android.content.Intent
import android.os.Looper
import android.view.View
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.digital.activity.DigitalDetailDefaultActivity
import cc.topop.gacha.ui.digital.activity.DigitalDetailMeActivity
import cc.topop.gacha.ui.digital.activity.DigitalListActivity
import cc.topop.gacha.ui.function.FunctionCardSimpleActivity
import cc.topop.gacha.ui.mine.catchfish.view.MinePointsActivity
import cc.topop.gacha.ui.mine.catchfish.view.PointExchangeDetailActivity
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioActivity
import cc.topop.gacha.ui.mine.dradevio.view.IncomeExpenseDetailActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareLogsActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeDialogFragment
import cc.topop.gacha.ui.mine.exchange.ExchangeHomeActivity
import cc.topop.gacha.ui.mine.order.view.LogisticsActivity
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.v4.point.PointDetailActivity
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Points, sales income, digital and function cards and logistics against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PointsIncomeCardsTest {
    /**
     * Each test gets its own Backend through the JUnit rule. A later answer for the same method
     * and path replaces the earlier one, which the paging test relies on.
     */
    @get:Rule val backend = Backend()

    /**
     * Repeats the check through backend.idleUntil until the activity's shadow reports a started
     * Intent, and fails the test if none comes. Robolectric's nextStartedActivity removes the
     * Intent it returns, so a second call for the same start yields nothing.
     */
    private fun opened(from: android.app.Activity): Intent {
        var next: Intent? = null
        assertTrue(backend.idleUntil { next = shadowOf(from).nextStartedActivity; next != null })
        return next!!
    }

    /**
     * Runs this test only on a 360dp by 1600dp screen instead of the default size.
     */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test fun pointHistoryOpensFromThePointsShopAndListsTheCredits() {
        backend.answer("GET", "/api/v1/points/redeem/list", """{"code":1,"data":{"products":[]}}""")
        // There are two rows, a gain of 50 and a spend of 20. The list must show them as "+50" and
        // "-20", with each row's title and source beside it.
        backend.answer("GET", "/api/v1/credits/history", """{"code":1,"data":{"history":[
            {"credits":50,"create_at":1580792187,"source_system":"签到","title":"每日签到"},
            {"credits":-20,"create_at":1580792188,"source_system":"商城","title":"积分兑换"}]}}""")
        val shop = Robolectric.buildActivity(ExchangeHomeActivity::class.java).setup().get()
        // Clicking the shop's tv_title view is what opens the points history screen.
        shop.findViewById<View>(R.id.tv_title).performClick()
        val next = opened(shop)
        assertEquals(PointDetailActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(PointDetailActivity::class.java, next).setup().get()
        // The history arrives after setup returns, so the test waits for one row title before
        // checking the rest.
        backend.waitFor(activity) { texts(activity.window.decorView).contains("每日签到") }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("+50", "-20", "积分兑换", "商城")))
        // The first history fetch asks for page 0.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/credits/history?page=0") })
    }

    /** My points from its link: the balance and the first task group's tasks under the header. */
    @Test fun pointsPageFromItsLinkShowsTheBalanceAndTheTasks() {
        // The group list's first group has id 2, and the task fetch must then carry type=2, as
        // checked below. The balance 1280 is present in both answers.
        backend.answer("GET", "/v1/task/group/list", """{"code":1,"data":{"points":1280,"tasks":[{"id":2,"name":"每日任务"}]}}""")
        backend.answer("GET", "/v1/tasks", """{"code":1,"data":{"points":1280,"tasks":[{"id":5,"name":"签到一次","status":0}]}}""")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RouterUtils.startActivity(from, "gacha://point/index")
        val next = opened(from)
        assertEquals(MinePointsActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(MinePointsActivity::class.java, next).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).containsAll(listOf("1280", "签到一次")) }
        assertTrue(backend.requests().any { it.startsWith("GET /v1/tasks?type=2") })
        tap(activity.findViewById(R.id.ll_rule_desc)) // the points records link in the header
        // The tap starts the next screen at once, so the Intent is read without waiting.
        assertEquals(PointDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** Load-more asks for the next page and appends it, an empty page ends paging, a refresh starts at page 0 again. */
    @Test fun pointHistoryPaging() {
        // a page fills the screen, so only the calls below ask for more
        val page = List(20) { """{"credits":5,"create_at":1580792187,"source_system":"签到","title":"每日签到"}""" }
        // Every history request gets these same 20 rows until the answer is replaced.
        backend.answer("GET", "/api/v1/credits/history", """{"code":1,"data":{"history":$page}}""")
        val activity = Robolectric.buildActivity(PointDetailActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.recy_data).adapter as BaseQuickAdapter<Any, *>
        // Page 0 fills the list with 20 rows.
        backend.waitFor(activity) { adapter.data.size == 20 }
        // Passing true asks for the next page. Page 1 appends another 20 rows, giving 40.
        activity.mPresenter.getCreditsHistory(true)
        backend.waitFor(activity) { adapter.data.size == 40 }
        // From here on, each history request gets an empty list.
        backend.answer("GET", "/api/v1/credits/history", """{"code":1,"data":{"history":[]}}""")
        activity.mPresenter.getCreditsHistory(true)
        // Waits until page 2 has been asked for. Its empty answer ends paging and adds nothing.
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("GET /api/v1/credits/history?page=2") } })
        // Drains the main looper so the handling of the empty page has run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, adapter.data.size)
        // Passing false refreshes from page 0. The empty answer is still registered, so the list
        // is cleared.
        activity.mPresenter.getCreditsHistory(false)
        backend.waitFor(activity) { adapter.data.isEmpty() }
        // These are the page numbers in request order: 0 at start, 1 and 2 from the two load-more
        // calls, and 0 from the refresh. Each is read from the text after page= up to the space
        // before the body.
        assertEquals(listOf(0, 1, 2, 0), backend.requests().filter { "credits/history" in it }
            .map { it.substringAfter("page=").substringBefore(' ').toInt() })
    }

    /** The points screen keeps its title and shows the rules link beside it. */
    @Test fun pointHistoryShowsItsTitleAndTheRulesLink() {
        // An empty history is enough here, because the checks are only on the title bar.
        backend.answer("GET", "/api/v1/credits/history", """{"code":1,"data":{"history":[]}}""")
        val activity = Robolectric.buildActivity(PointDetailActivity::class.java).setup().get()
        // The title and rules link are looked up inside the R.id.title bar, so views with the same
        // ids elsewhere in the screen are not picked.
        val title = activity.findViewById<View>(R.id.title)
        assertEquals("积分", title.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        val rules = title.findViewById<android.widget.TextView>(R.id.tv_right)
        assertEquals("规则", rules.text.toString())
        tap(rules)
        // This only checks that some screen is started; which one is not pinned down.
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }

    /**
     * Prize 31 has 3 in stock, so the screen shows "剩余：3". Confirming the dialog without changing
     * its count must send quantity 1.
     */
    @Test fun pointPrizeShowsItsDetailAndTheExchangeSendsTheChosenCount() {
        backend.answer("GET", "/v1/points/redeem/31/count", """{"code":1,"data":{"count":0}}""")
        backend.answer("GET", "/api/v1/points/redeem/31/detail", """{"code":1,"data":{"product":{"id":31,"item_type":2,
            "title":"满50减5券","points":500,"gold":0,"quantity":3,"price":0,"condition":{"vip_limit":1,"vip_unlock":true}}}}""")
        backend.answer("POST", "/api/v1/points/redeem/31", """{"code":1,"data":{}}""")
        val activity = Robolectric.buildActivity(PointExchangeDetailActivity::class.java,
            Intent().putExtra("prize_id", 31)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("满50减5券") }
        assertTrue(texts(activity.window.decorView).contains("剩余：3"))

        tap(activity.binding.bottomBar.btnExchange)
        // The dialog must have its view before its confirm button can be looked up.
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is ExchangeDialogFragment && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExchangeDialogFragment>().single()
        tap(dialog.requireView().findViewById<View>(R.id.tv_confirm_txt))
        // The trailing space matches the path with no query, so only this POST counts. The
        // recorded line then ends with the JSON body.
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("POST /api/v1/points/redeem/31 ") } })
        val sent = backend.requests().single { it.startsWith("POST /api/v1/points/redeem/31 ") }
        // The recorded request is passed as the failure message, so a wrong body shows in the test
        // output.
        assertTrue(sent, sent.endsWith("""{"quantity":1}"""))
        // the stock shown is asked for again after the exchange
        assertTrue(backend.idleUntil { backend.requests().count { it.startsWith("GET /api/v1/points/redeem/31/detail") } == 2 })
    }

    /** A prize the user has not unlocked, or one sold out, says so on its button and opens no exchange. */
    @Test fun lockedOrSoldOutPrizeOffersNoExchange() {
        backend.answer("GET", "/v1/points/redeem/32/count", """{"code":1,"data":{"count":0}}""")
        backend.answer("GET", "/api/v1/points/redeem/32/detail", """{"code":1,"data":{"product":{"id":32,"item_type":2,
            "title":"限定券","points":900,"quantity":3,"condition":{"vip_limit":4,"vip_unlock":false}}}}""")
        backend.answer("GET", "/v1/points/redeem/33/count", """{"code":1,"data":{"count":0}}""")
        backend.answer("GET", "/api/v1/points/redeem/33/detail", """{"code":1,"data":{"product":{"id":33,"item_type":2,
            "title":"热门券","points":100,"quantity":0,"condition":{"vip_limit":1,"vip_unlock":true}}}}""")
        // Prize 32 has vip_unlock false and should label its button R.string.not_lock. Prize 33
        // has quantity 0 and should show R.string.already_saled.
        for ((id, label) in listOf(32 to R.string.not_lock, 33 to R.string.already_saled)) {
            val activity = Robolectric.buildActivity(PointExchangeDetailActivity::class.java,
                Intent().putExtra("prize_id", id)).setup().get()
            val button = activity.binding.bottomBar.btnExchange
            backend.waitFor(activity) { texts(button).contains(activity.getString(label)) }
            // A plain click followed by draining the main looper gives any dialog the chance to be
            // added before checking that none was.
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is ExchangeDialogFragment })
        }
        // Neither prize may send any POST.
        assertFalse(backend.requests().any { it.startsWith("POST") })
    }

    @Test fun salesIncomeShowsTheEarningsAndOpensTheRecords() {
        // Amounts arrive in hundredths. Available 4550 shows as "45.50", yesterday's 120 as text
        // ending in "1.20", and the month's 8800 as text ending in "88". effect_user 6 shows as
        // "6人".
        backend.answer("GET", "/v1/me/share/index/new", """{"code":1,"data":{"this_month_commission":8800,
            "yesterday_commission":120,"available_commission":4550,"effect_user":6,"redeem_amount":0}}""")
        backend.answer("GET", "/v2/me/share/machine", """{"code":1,"data":{"machines":[]}}""")
        val activity = Robolectric.buildActivity(DradeVioActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("45.50") }
        val shown = texts(activity.window.decorView)
        // Passing the shown texts as the message reveals what was on screen if the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("6人")) && shown.any { it.endsWith("88") } && shown.any { it.endsWith("1.20") })
        // The machine list is fetched from page 0 alongside the income summary.
        assertTrue(backend.requests().any { it.startsWith("GET /v2/me/share/machine?page=0") })

        // The detailText link opens the monthly records screen.
        activity.binding.detailText.performClick()
        assertEquals(MeShareLogsActivity::class.java.name, opened(activity).component?.className)
    }

    @Test fun monthlyRecordsListTheMonthsIncomeAndWithdrawals() {
        // A share of 350 shows as "+3.50" and a withdrawal of -1000 as "-10". The month total
        // label is checked only for its prefix and a trailing "10".
        backend.answer("GET", "/v1/me/share/month/detail", """{"code":1,"data":{"month_commission":8800,"redeem_commission":1000,
            "commission":[{"nickName":"小王","amount":350,"type":"分享","status":"已到账","created":1580792187},
            {"nickName":"提现","amount":-1000,"type":"提现","status":"审核中","created":1580792188}]}}""")
        val activity = Robolectric.buildActivity(MeShareLogsActivity::class.java).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("+3.50") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("小王", "-10", "已到账")) && shown.any { it.startsWith("累计月收益：") && it.endsWith("10") })
        // the month goes as yyyy-MM, the form the month picker sends
        val asked = backend.requests().first { it.startsWith("GET /v1/me/share/month/detail") }
        assertTrue(asked, Regex("date=\\d{4}-\\d{2}&page=0").containsMatchIn(asked))
    }

    @Test fun incomeAndExpenseListFromItsLinkShowsEarningsAndWithdrawals() {
        // There are two logs: type 2 for 1250 must show as "+12.50", and a "3" text must appear as
        // well. The screen must also show the share_profit and put_forward_weixin labels.
        backend.answer("GET", "/v1/me/share/logs", """{"code":1,"data":{"logs":[
            {"id":1,"type":2,"amount":1250,"create_at":1580792187},{"id":2,"type":4,"amount":300,"create_at":1580792188}]}}""")
        // Signs in as user 9 with token "tok" before any screen is built.
        signIn(9, "tok")
        val from = Robolectric.buildActivity(MeShareLogsActivity::class.java).setup().get()
        // Here the share/list route is started from MeShareLogsActivity and must resolve to
        // IncomeExpenseDetailActivity.
        RouterUtils.startActivity(from, "gacha://share/list")
        val next = opened(from)
        assertEquals(IncomeExpenseDetailActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(IncomeExpenseDetailActivity::class.java, next).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("+12.50") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("3", activity.getString(R.string.share_profit),
            activity.getString(R.string.put_forward_weixin))))
        assertTrue(backend.requests().any { it.startsWith("GET /v1/me/share/logs?page=0") })
        // a first page shorter than a full page leaves nothing more to load
        assertFalse((activity.findViewById<RecyclerView>(R.id.recycleview).adapter as BaseQuickAdapter<*, *>).isLoadMoreEnable)
    }

    @Test fun digitalCollectionOpensTheOwnedCardsDetail() {
        // The list holds one owned item with cabinet_id 77. Its detail is answered at /cabinet/77,
        // so the detail screen must request that path to show the item.
        backend.answer("GET", "/v1/me/digital/cabinet/list", """{"code":1,"data":{"nfts":[
            {"cabinet_id":77,"id":1,"nft_id":"NFT-0001","name":"星河藏品","send_result":true}]}}""")
        backend.answer("GET", "/v1/me/digital/cabinet/77", """{"code":1,"data":{"cabinet_id":77,"id":1,
            "nft_id":"NFT-0001","name":"星河藏品","send_result":true,"updated":1580792187}}""")
        val list = Robolectric.buildActivity(DigitalListActivity::class.java).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.rv_digital_product_data)
        // Waits until the grid has laid out its one child before clicking it.
        backend.waitFor(list) { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val next = opened(list)
        assertEquals(DigitalDetailMeActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(DigitalDetailMeActivity::class.java, next).setup().get()
        backend.waitFor(detail) { texts(detail.window.decorView).contains("NFT-0001") }
        assertTrue(texts(detail.window.decorView).contains("星河藏品"))
    }

    @Test fun digitalProductLinkShowsTheProductWithItsQuery() {
        backend.answer("GET", "/v1/digital/product/12", """{"code":1,"data":{"id":12,"name":"限定数字卡",
            "total":100,"residue_quantity":40}}""")
        val from = Robolectric.buildActivity(MeShareLogsActivity::class.java).setup().get()
        // The route's sku=3 query must reach the product request unchanged, as checked below.
        RouterUtils.startActivity(from, "gacha://digital/product/12?sku=3")
        val next = opened(from)
        assertEquals(DigitalDetailDefaultActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(DigitalDetailDefaultActivity::class.java, next).setup().get()
        backend.waitFor(detail) { texts(detail.window.decorView).contains("限定数字卡") }
        assertTrue(backend.requests().any { it.startsWith("GET /v1/digital/product/12?sku=3") })
    }

    @Test fun functionCardScreenListsTheCardsOfItsKind() {
        backend.answer("GET", "/v1/function/card/me/tips", """{"code":1,"data":{"rights":[
            {"id":1,"name":"提示卡A","is_exclusive":false,"expired_at":4102444800},
            {"id":2,"name":"提示卡B","is_exclusive":false,"expired_at":4102444800}],"target_uri":"gacha://coupon"}}""")
        // Kind 7 is answered only at /me/tips, so the screen must request that path for its cards
        // to appear.
        val activity = Robolectric.buildActivity(FunctionCardSimpleActivity::class.java, Intent().putExtra("kind", 7)).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("提示卡B") }
        val shown = texts(activity.window.decorView)
        // The two rights give the "2张" count.
        assertTrue(shown.toString(), shown.containsAll(listOf("我的提示卡", "提示卡A", "2张")))
        // No request containing purchasingright or display may go out for this kind.
        assertTrue(backend.requests().none { "purchasingright" in it || "display" in it })
    }

    @Test fun shippedOrderOpensItsLogistics() {
        backend.answer("GET", "/v1/orders", """{"code":1,"data":{"orders":[{"id":5002,"state_name":"已发货",
            "express_id":"YT100","create_at":1580792187,"freight":0,"detail":[]}]}}""")
        backend.answer("GET", "/v1/order/5002/express", """{"code":1,"data":{"express":"圆通速递","number":"YT100","state":1,
            "history":[{"context":"已签收","ftime":"2019-10-13 14:50:51"},{"context":"派送中","ftime":"2019-10-13 08:00:00"}]}}""")
        // ORDER_POS 2 sets the orders screen's starting position, and the one shipped order must
        // appear there.
        val orders = Robolectric.buildActivity(MineOrderActivity::class.java, Intent().putExtra("ORDER_POS", 2)).setup().get()
        backend.waitFor(orders) { texts(orders.window.decorView).contains(orders.getString(R.string.logistics_msg)) }
        // findViewById returns the first tv_order_cancel in the hierarchy. Here that view belongs
        // to the only order row, and clicking it opens LogisticsActivity.
        orders.findViewById<View>(R.id.tv_order_cancel).performClick()
        val next = opened(orders)
        assertEquals(LogisticsActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(LogisticsActivity::class.java, next).setup().get()
        backend.waitFor(activity) { texts(activity.window.decorView).contains("已签收") }
        // Each express history entry shows its context text, together with the carrier name and
        // the "快递单号: YT100" label.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("圆通速递", "快递单号: YT100", "派送中")))
    }
}
