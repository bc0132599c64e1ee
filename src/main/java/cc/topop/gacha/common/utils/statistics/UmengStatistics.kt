/*
 * Turns app events into Umeng MobclickAgent calls. Most methods pick an event id (a TrackData
 * constant, a literal string, or a string the caller passes in), may build a map of attributes,
 * and pass both to eventDefault. eventDefault sends a plain count when the map is empty and an
 * event with attributes otherwise. Every literal id, plus the group-share ids, goes through
 * eventDefaultWithDebug first, while the other TrackData ids and caller ids go straight to
 * eventDefault. Methods with no Context parameter use GachaApplication.getInstance() and send
 * nothing when it returns null.
 */
package cc.topop.gacha.common.utils.statistics

import android.content.Context

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.recharge.payment.DirectPayType

import com.umeng.analytics.MobclickAgent

import app.user.UserSession

/**
 * Holds no fields, so the user id, channel and date in any attribute are read at the moment each
 * call runs.
 */
class UmengStatistics : IStatisticsInterface{

    // In debug builds event ids are reported with a "test_" prefix
    private fun eventDefaultWithDebug(context: Context?, eventId: String, map: HashMap<String, Any> = HashMap()){
        // The prefixed id is sent instead of the real one, not as well as it; the early return
        // stops both from going out.
        if(StatisticsUtils.isDebug()){
            eventDefault(context, "test_"+eventId, map)
            return
        }
        eventDefault(context, eventId, map)
    }

    /**
     * The caller's title is used as the event id itself, so each distinct string becomes its own
     * Umeng event; the order, filter and OuQi channel/label/category methods follow the same
     * pattern.
     */
    override fun eventHomeFunctionArea(context: Context?, title: String ) {
        eventDefault(context, title)
    }

    override fun eventHomeFunctionAdvertisingArea(context: Context?, title: String) {
        eventDefault(context, title)
    }

    override fun eventHomeFoundMore(context: Context?, title: String) {
        eventDefault(context, title)
    }

    override fun eventHomeCategoryNavigation(context: Context?) {
        eventDefault(context, TrackData.Home.categoryNavigation)
    }

    /**
     * A null detail sends nothing.
     */
    override fun eventHomeDetail(context: Context?, detail: String?) {
        detail?.let { eventDefault(context, it) }
    }

    override fun eventGachaTopicList(context: Context?) {
        eventDefault(context, TrackData.List.listOfTopics)
    }

    override fun eventRecommendList(context: Context?) {
        eventDefault(context, TrackData.List.recommendedList)
    }

    override fun eventCircleRelateTap(context: Context) {
        // This literal id takes the debug-prefix path, unlike the TrackData-based events around
        // it.
        eventDefaultWithDebug(context, "circle_relate_tap")
        TLog.d("Gacha_UMeng", " 蛋圈label 点击")
    }

    override fun circleRelateClick(sourceTipStr: String, id: Int) {
        GachaApplication.getInstance()?.let {
            val eventId = TrackData.Circle.v3CircleRelateClick
            TLog.d("Statistics", "eventId->$eventId,sourceTipStr = $sourceTipStr,id = $id")
            // The source joins the tip string and id with a dash, e.g. sourceTipStr "home" and id
            // 12 give "home-12".
            val map = hashMapOf<String, Any>(
                "source" to "$sourceTipStr-$id"
            )
            eventDefault(it, eventId, map)
        }
    }

    override fun circleRelateBuy(sourceTipStr: String, id: Int) {
        GachaApplication.getInstance()?.let {
            val eventId = TrackData.Circle.v3CircleRelateBuy
            TLog.d("Statistics", "eventId->$eventId,sourceTipStr = $sourceTipStr,id = $id")
            val map = hashMapOf<String, Any>(
                "source" to "$sourceTipStr-$id"
            )
            eventDefault(it, eventId, map)
        }
    }

    /**
     * An empty map uses onEvent for a bare count, and a non-empty map uses onEventObject with its
     * attributes; only the attribute path writes a log line. A map size is never negative, so the
     * test only catches the empty case.
     */
    override fun eventDefault(context: Context?, eventId: String, map: HashMap<String, Any>) {
        if(map.size <= 0){
            MobclickAgent.onEvent(context, eventId)
        } else {
            TLog.d("Statistics", "eventId= $eventId, map = $map")
            MobclickAgent.onEventObject(context, eventId, map)
        }
    }

    /**
     * Page tracking and initialisation are empty here, so calls reach Umeng only through events
     * and profile sign-in/sign-off.
     */
    override fun trackBeginPage(context: Context?, pageName: String) {
    }

    override fun trackEndPage(ctx: Context, pageName: String) {
    }

    override fun initStatistices(application: Context) {
    }

    override fun eventCircleShare(context: Context?) {
        eventDefault(context, TrackData.Circle.circleSharing)
    }

    override fun eventReleaseCircle(context: Context?) {
        eventDefault(context, TrackData.Circle.clickToReleaseTheDonut)
    }

    override fun eventReleaseCircleSuccessful(context: Context?) {
        eventDefault(context, TrackData.Circle.successfullyReleasedTheDonut)
    }

    override fun eventLogin(context: Context, userId: Int) {
        // Umeng's profile sign-in takes the id as a string, e.g. 42 becomes "42"; eventLoginOut
        // clears it with onProfileSignOff.
        MobclickAgent.onProfileSignIn(userId.toString())
    }

    override fun eventLoginOut(context: Context) {
        MobclickAgent.onProfileSignOff()
    }

    override fun eventCabinetOrder(context: Context?, orderValue: String) {
        eventDefault(context, orderValue)
    }

    override fun eventCabinetFilter(context: Context?, filterValue: String) {
        eventDefault(context, filterValue)
    }

    override fun eventDeposit(context: Context, amount: Int) {
        // The composite value joins user id, channel, amount and today's date with underscores,
        // e.g. user 7, channel c, amount 600 gives "7_c_600_<date>"; a null application instance
        // puts the text "null" in the channel slot.
        val map = hashMapOf<String, Any>(
            Pair("amount", amount.toString()),
            Pair("userid_channel_amount_date", "${UserSession.getUserId()}_${GachaApplication.getInstance()?.channel}_${amount}_${TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE)}")
        )
        eventDefaultWithDebug(context, "deposit", map)
        TLog.d("Gacha_UMeng", "充值金额统计 amount=$amount")
    }

    override fun eventDepositDirect(context: Context?, price: Long, directType: DirectPayType, payType: PayType) {
        // price is stored twice, as a Long under price and as text under value; source and agent
        // carry the enum values of the direct-pay and pay types.
        val map = hashMapOf<String, Any>(
            Pair("price", price),
            Pair("value",  price.toString()),
            Pair("source", directType.value),
            Pair("agent",  payType.value),
            Pair("userid_channel_price_date", "${UserSession.getUserId()}_${GachaApplication.getInstance()?.channel}_${price}_${TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE)}")
        )
        eventDefaultWithDebug(context, "pay_success", map)
        TLog.d("Gacha_UMeng", "直付充值金额统计 amount=$price")
    }

    override fun eventBuyVip(context: Context) {
        // The value joins user id, channel and date with underscores; no amount part is included.
        val map = hashMapOf<String, Any>(
            Pair("userid_channel_amount_date", "${UserSession.getUserId()}_${GachaApplication.getInstance()?.channel}_${TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE)}"))
        eventDefaultWithDebug(context,"buy_vip" , map)
        TLog.d("Gacha_UMeng", "充值 VIP ")
    }

    override fun eventTab(context: Context?, tab: Int) {
        TLog.d("Gacha_UMeng", "统计-TAB")
        // Tabs 1 to 4 map to ichibanTab, circleTab, ixriNoTab and myTab; any other number,
        // including 0 or a negative, is counted as homeTab.
        eventDefault(context, when(tab){
            1 -> TrackData.Tab.ichibanTab
            2 -> TrackData.Tab.circleTab
            3 -> TrackData.Tab.ixriNoTab
            4 -> TrackData.Tab.myTab
            else -> TrackData.Tab.homeTab
        })
    }

    override fun eventProductBuy(context: Context, value: Int, price: Long, type: MtaTargetType) {
            val map = hashMapOf<String, Any>(
                Pair("count", value.toString()),
                Pair("price", price.toString()),
                Pair("type", type.value.toString())
            )
            // Only PAGE_YIFAN gets its own event id; every other target type shares product_buy
            // and is told apart by the type attribute.
            when(type){
                MtaTargetType.PAGE_YIFAN -> eventDefaultWithDebug(context, "yifan_buy", map)
                else -> eventDefaultWithDebug(context, "product_buy", map)
            }
            TLog.d("Gacha_UMeng", "统计购买详情, count = $value，price = $price ,targetTypd =${type.value}")
        }

    override fun eventProductDetail(context: Context?, type: MtaProductType?, name: String?,  targetType: MtaTargetType?) {
        // A null context sends nothing at all, not even a bare count.
        context?.let {
            val map = HashMap<String, Any>()
            type?.let {
                // The enum's value is stored, and only when that value is non-null.
                // With every argument null the map stays empty and a plain count is sent.
                if (type.value != null) {
                    map["from_type"] = type.value.toString()
                }
            }
            name?.let {
                map["from_id"] = name
            }

            // The target type's value is stored as text, so a null value inside a non-null
            // targetType becomes the string "null".
            targetType?.let { map["type"] = targetType.value.toString() }

            eventDefaultWithDebug(it, "product_detail", map)

            TLog.d("Gacha_UMeng", "统计商品详情, from_type = ${type?.value}，from_id = ${name} ,targetTypd =${targetType?.value.toString()}")
        }
    }

    override fun eventPlaceOrder(context: Context?) {
        context?.let {
            // As with the popup, favorite and like events below, the context check only decides
            // whether to send; the event carries no attributes.
            eventDefaultWithDebug(context, "place_order")
            TLog.d("Gacha_UMeng", "统计下单}")
        }
    }

    override fun eventRecommendMachine(context: Context?) {
        context?.let {
            eventDefaultWithDebug(context, "show_gacha_popup")
        }
    }

    override fun eventRecommendMachineClick(context: Context?) {
        context?.let {
            eventDefaultWithDebug(context, "from_gacha_popup")
        }
    }

    override fun eventProductFavorite(context: Context?) {
        context?.let {
            eventDefaultWithDebug(context, "product_favorite")
        }
    }

    override fun eventShareGroup(context: Context?, groupId: Long?, platform: Platform) {
        // Platforms other than the two WeChat ones are still reported, under the literal id
        // "unknow".
        val event = when(platform) {
            Platform.Wechat -> TrackData.Group.v1_shop_group_share_wechat_button
            Platform.WechatMoments -> TrackData.Group.v1_shop_group_share_moment_button
            else -> "unknow"
        }
        // Without a group id the event has no attributes, so eventDefault takes the plain-count
        // path.
        if(groupId != null) {
            val map = hashMapOf<String, Any>(
                Pair("groupId", groupId)
            )
            eventDefaultWithDebug(context, event, map)
        }else{
            eventDefaultWithDebug(context, event)
        }
    }

    override fun eventCircleLike(context: Context?) {
        context?.let {
            eventDefaultWithDebug(context, "circle_like")
        }
    }

    override fun eventOuQiChannel(context: Context?, channel: String) {
        eventDefault(context, channel)
    }

    override fun eventOuQiNavLabel(context: Context?, tagLabel: String) {
        eventDefault(context, tagLabel)
    }

    override fun eventOuQiCategoryNavigation(context: Context?, category: String) {
        eventDefault(context, category)
    }

    override fun eventOuQiGoodsSorting(context: Context?) {
        eventDefault(context, TrackData.Ichiban.goodsSorting)
    }

    override fun eventOuQiFilterProduct(context: Context?) {
        eventDefault(context, TrackData.Ichiban.filterProducts)
    }

    override fun eventOuQiGachaBuySuccess(context: Context?) {
        eventDefault(context, TrackData.Ichiban.buyTheGachaWithIchiban)
    }

    override fun eventShare(context: Context, shareTpye: MtaShareTpye) {
        // Each share type maps to its own event id; the log line runs after whichever branch
        // fired.
        when(shareTpye){
            MtaShareTpye.Common ->{
                eventDefaultWithDebug(context, "share")
            }
            MtaShareTpye.Discount -> {
                eventDefaultWithDebug(context, "share_discount")
            }
            MtaShareTpye.RedBag -> {
                eventDefaultWithDebug(context, "share_hongbao")
            }
        }
        TLog.d("Gacha_UMeng", "分享统计 type=${shareTpye.value} ");

    }

    override fun eventSiginIn(context: Context?) {
        eventDefaultWithDebug(context, "sigin_in")
    }

    override fun eventGoToTheCircleDetailPage(context: Context?) {
        eventDefault(context, TrackData.Circle.goToTheDoughnutDetailsPage)
    }

    override fun eventOuQiShare(context: Context?) {
        eventDefault(context, TrackData.Ichiban.shareTheEuropeanSpirit)
    }

    /**
     * 旺趣商和机器盒蛋统计
     * @param payType
     */
    override fun eventPayState(productId: Long?, productName: String?, shopId: Int, payType: Int) {
        // The three branches differ by the tag placed between shop id and product id (hyg, chj,
        // wqs), e.g. shop 3, product 10, name "X" on a machine buy gives "3-hyg-10-X". The first
        // and third branches both use machine_buy, so only the tag separates them. Null productId
        // or productName appear as "null", and a payType matching no constant sends nothing.
        GachaApplication.getInstance()?.let { context ->
            if (payType == StatisticsUtils.PAY_TYPE_MACHINE_BUY) {//直购
                eventDefault(
                    context,
                    TrackData.Pay.machine_buy,
                    hashMapOf("shop_name" to "$shopId-hyg-$productId-$productName")
                )
            } else if (payType == StatisticsUtils.PAY_TYPE_MACHINE_BOX) {//盲盒
                eventDefault(
                    context,
                    TrackData.Pay.machine_box,
                    hashMapOf("shop_name" to "$shopId-chj-$productId-$productName")
                )
            } else if (payType == StatisticsUtils.PAY_TYPE_LORBEBEX) {//旺趣商
                eventDefault(
                    context,
                    TrackData.Pay.machine_buy,
                    hashMapOf("shop_name" to "$shopId-wqs-$productId-$productName")
                )
            }
        }
    }

    override fun seeLorbeBex(productId: Long, productName: String) {
        // The three see methods differ only in the TrackData.See id; each sends the product id as
        // text together with the name.
        GachaApplication.getInstance()?.let { context ->
            eventDefault(
                context,
                TrackData.See.yifan_buy,
                hashMapOf("product_id" to productId.toString(),"product_name" to productName)
            )
        }
    }

    override fun seeSolvaTix(productId: Long, productName: String) {
        GachaApplication.getInstance()?.let { context ->
            eventDefault(
                context,
                TrackData.See.machine_buy,
                hashMapOf("product_id" to productId.toString(),"product_name" to productName)
            )
        }
    }

    override fun seeChouHeJi(productId: Long, productName: String) {
        GachaApplication.getInstance()?.let { context ->
            eventDefault(
                context,
                TrackData.See.machine_box,
                hashMapOf("product_id" to productId.toString(),"product_name" to productName)
            )
        }
    }

    override fun eventGetTaskPoint(context: Context?) {
        // A literal id, so it takes the debug-prefix path and carries no attributes.
        eventDefaultWithDebug(context, "get_task_point")

    }

    override fun eventTwistEggTryOne(context: Context, eggId: Int, value: Int, price: Long) {
        // count, price and eggId are all sent as strings, e.g. eggId 5, value 1, price 300 give
        // "5", "1" and "300".
        val map = hashMapOf<String, Any>(
            Pair("count", value.toString()),
            Pair("price", price.toString()),
            Pair("eggId", eggId.toString())
        )
        eventDefaultWithDebug(context, "try_play_egg", map)
    }

}
