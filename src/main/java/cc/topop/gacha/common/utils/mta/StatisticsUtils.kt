/*
 * Routes every analytics call through one backend object held in mStatisticesInterface, a
 * UmengStatistics, so callers use this singleton instead of the backend directly. Every override
 * except the last two is a one-line forward through a safe call, with arguments passed on
 * unchanged. init and initStatistices both lead to the backend's initStatistices, and nothing here
 * tracks whether that ran before events arrive. Only eventDefault adds behaviour, logging the
 * event id before forwarding.
 */
package cc.topop.gacha.common.utils.mta

import android.content.Context
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.statistics.IStatisticsInterface
import cc.topop.gacha.common.utils.statistics.UmengStatistics
import cc.topop.gacha.ui.recharge.payment.DirectPayType

object StatisticsUtils : IStatisticsInterface {
    /**
     * These are Int codes 1, 2 and 3 for a kind of paid goods. They are val rather than const, so
     * Java sees them through getters on the object's instance. eventPayState's good_type is a
     * plain Int, so these codes do not restrict it.
     */
    val PAY_TYPE_MACHINE_BUY = 1
    val PAY_TYPE_MACHINE_BOX = 2
    val PAY_TYPE_LORBEBEX = 3

    /**
     * Success is 1 and failure is -1, with no code for 0. eventPayState's payState is a plain Int,
     * so any value is forwarded as given.
     */
    val PAY_STATE_SUCCESS = 1
    val PAY_STATE_FAIL = -1

    /**
     * It is a val set once when the object is first accessed and is never null, so each ?. below
     * always reaches the backend. The nullable type only forces the safe-call form.
     */
    val mStatisticesInterface: IStatisticsInterface? = UmengStatistics()

    /**
     * Forwards straight to initStatistices with no guard, so calling it twice calls the backend's
     * initStatistices twice.
     */
    fun init(application: Context) {
        initStatistices(application)
    }

    override fun initStatistices(application: Context) {
        mStatisticesInterface?.initStatistices(application)
    }

    /**
     * Logs only the event id under the tag StatisticsUtils, not the map, then forwards. The
     * parameter is a HashMap, so a caller holding another Map type must copy it first.
     */
    override fun eventDefault(context: Context?, eventId: String, map: HashMap<String, Any>) {
        TLog.d("StatisticsUtils", eventId)
        mStatisticesInterface?.eventDefault(context, eventId, map)
    }

    /**
     * Context parameters typed Context? here and below are forwarded even when null, and handling
     * of null is left to the backend.
     */
    override fun eventTab(context: Context?, statisticesType: Int) {
        mStatisticesInterface?.eventTab(context, statisticesType)
    }

    override fun eventGachaTopicList(context: Context?) {
        mStatisticesInterface?.eventGachaTopicList(context)
    }

    /**
     * eventLogin and eventLoginOut require a non-null Context, unlike most events here, so Kotlin
     * callers must supply one.
     */
    override fun eventLogin(context: Context, loginType: Int) {
        mStatisticesInterface?.eventLogin(context, loginType)

    }

    override fun eventLoginOut(context: Context) {
        mStatisticesInterface?.eventLoginOut(context)
    }

    override fun eventCabinetFilter(context: Context?, filterValue: String) {
        mStatisticesInterface?.eventCabinetFilter(context, filterValue)
    }

    override fun eventCabinetOrder(context: Context?, orderValue: String) {
        mStatisticesInterface?.eventCabinetOrder(context, orderValue)
    }

    override fun eventHomeDetail(context: Context?, homeTab: String?) {
        mStatisticesInterface?.eventHomeDetail(context, homeTab)
    }

    override fun eventHomeCategoryNavigation(context: Context?) {
        mStatisticesInterface?.eventHomeCategoryNavigation(context)
    }

    override fun eventHomeFoundMore(context: Context?, title: String) {
        mStatisticesInterface?.eventHomeFoundMore(context, title)
    }

    override fun eventHomeFunctionArea(context: Context?, title: String) {
        mStatisticesInterface?.eventHomeFunctionArea(context, title)
    }

    override fun eventHomeFunctionAdvertisingArea(context: Context?, title: String) {
        mStatisticesInterface?.eventHomeFunctionAdvertisingArea(context, title)
    }

    override fun eventDeposit(context: Context, depositMoney: Int) {
        mStatisticesInterface?.eventDeposit(context, depositMoney)
    }

    /**
     * orderId is a non-null Long here, while eventPayState below accepts a null one.
     */
    override fun eventDepositDirect(
        context: Context?,
        orderId: Long,
        directType: DirectPayType,
        payType: PayType
    ) {
        mStatisticesInterface?.eventDepositDirect(context, orderId, directType, payType)
    }

    /**
     * Takes no Context, like circleRelateBuy, circleRelateClick and the three see methods. For
     * example, payState PAY_STATE_FAIL (-1) with good_type PAY_TYPE_MACHINE_BOX (2) is forwarded
     * as -1 and 2.
     */
    override fun eventPayState(
        orderId: Long?,
        payPayType: String?,
        payState: Int,
        good_type: Int
    ) {
        mStatisticesInterface?.eventPayState(orderId, payPayType, payState, good_type)
    }

    /**
     * isSuccess is an Int, not a Boolean, and is forwarded without being checked against the
     * PAY_STATE codes.
     */
    override fun eventTwistEggTryOne(
        context: Context,
        twistEggType: Int,
        isSuccess: Int,
        orderId: Long
    ) {
        mStatisticesInterface?.eventTwistEggTryOne(context, twistEggType, isSuccess, orderId)
    }

    override fun eventCircleLike(context: Context?) {
        mStatisticesInterface?.eventCircleLike(context)
    }

    override fun eventCircleShare(context: Context?) {
        mStatisticesInterface?.eventCircleShare(context)
    }

    override fun eventCircleRelateTap(context: Context) {
        mStatisticesInterface?.eventCircleRelateTap(context)
    }

    override fun eventSiginIn(context: Context?) {
        mStatisticesInterface?.eventSiginIn(context)
    }

    override fun eventGetTaskPoint(context: Context?) {
        mStatisticesInterface?.eventGetTaskPoint(context)
    }

    override fun eventPlaceOrder(context: Context?) {
        mStatisticesInterface?.eventPlaceOrder(context)
    }

    override fun eventReleaseCircle(context: Context?) {
        mStatisticesInterface?.eventReleaseCircle(context)
    }

    override fun eventReleaseCircleSuccessful(context: Context?) {
        mStatisticesInterface?.eventReleaseCircleSuccessful(context)
    }

    override fun eventGoToTheCircleDetailPage(context: Context?) {
        mStatisticesInterface?.eventGoToTheCircleDetailPage(context)
    }

    override fun eventBuyVip(context: Context) {
        mStatisticesInterface?.eventBuyVip(context)
    }

    /**
     * Receives the MtaShareTpye enum itself, and this method never reads its value string.
     */
    override fun eventShare(context: Context, shareTpye: MtaShareTpye) {
        mStatisticesInterface?.eventShare(context, shareTpye)
    }

    override fun eventShareGroup(context: Context?, orderId: Long?, platform: Platform) {
        mStatisticesInterface?.eventShareGroup(context, orderId, platform)
    }

    override fun circleRelateBuy(sourceTipStr: String, id: Int) {
        mStatisticesInterface?.circleRelateBuy(sourceTipStr, id)
    }

    override fun circleRelateClick(sourceTipStr: String, id: Int) {
        mStatisticesInterface?.circleRelateClick(sourceTipStr, id)
    }

    override fun seeLorbeBex(orderId: Long, productName: String) {
        mStatisticesInterface?.seeLorbeBex(orderId, productName)
    }

    override fun seeSolvaTix(orderId: Long, productName: String) {
        mStatisticesInterface?.seeSolvaTix(orderId, productName)
    }

    override fun seeChouHeJi(orderId: Long, productName: String) {
        mStatisticesInterface?.seeChouHeJi(orderId, productName)
    }

    /**
     * All four arguments are nullable, so a null from MtaTargetType.judgeBannerTargetType for an
     * unmatched target, or MtaProductType.None, can be passed straight through.
     */
    override fun eventProductDetail(
        context: Context?,
        productType: MtaProductType?,
        productId: String?,
        targetType: MtaTargetType?
    ) {
        mStatisticesInterface?.eventProductDetail(context, productType, productId, targetType)
    }

    /**
     * machineType is non-null, so the result of judgeMachineTargetType fits directly; for example,
     * true gives PAGE_DIRECT_BUY (2). The nullable result of judgeBannerTargetType needs a
     * fallback such as None first.
     */
    override fun eventProductBuy(
        context: Context,
        productLevel: Int,
        productPrice: Long,
        machineType: MtaTargetType
    ) {
        mStatisticesInterface?.eventProductBuy(context, productLevel, productPrice, machineType)
    }

    override fun eventProductFavorite(context: Context?) {
        mStatisticesInterface?.eventProductFavorite(context)
    }

    override fun eventOuQiGoodsSorting(context: Context?) {
        mStatisticesInterface?.eventOuQiGoodsSorting(context)
    }

    override fun eventOuQiFilterProduct(context: Context?) {
        mStatisticesInterface?.eventOuQiFilterProduct(context)
    }

    override fun eventOuQiCategoryNavigation(context: Context?, category: String) {
        mStatisticesInterface?.eventOuQiCategoryNavigation(context, category)
    }

    override fun eventOuQiNavLabel(context: Context?, tagLabel: String) {
        mStatisticesInterface?.eventOuQiNavLabel(context, tagLabel)
    }

    override fun eventOuQiShare(context: Context?) {
        mStatisticesInterface?.eventOuQiShare(context)
    }

    override fun eventOuQiChannel(context: Context?, channel: String) {
        mStatisticesInterface?.eventOuQiChannel(context, channel)
    }

    override fun eventOuQiGachaBuySuccess(context: Context?) {
        mStatisticesInterface?.eventOuQiGachaBuySuccess(context)
    }

    override fun eventRecommendList(context: Context?) {
        mStatisticesInterface?.eventRecommendList(context)
    }

    override fun eventRecommendMachine(context: Context?) {
        mStatisticesInterface?.eventRecommendMachine(context)
    }

    override fun eventRecommendMachineClick(context: Context?) {
        mStatisticesInterface?.eventRecommendMachineClick(context)
    }

    /**
     * Accepts a null Context, while its partner trackEndPage requires one; both pass pageName
     * through unchanged.
     */
    override fun trackBeginPage(context: Context?, pageName: String) {
        mStatisticesInterface?.trackBeginPage(context, pageName)
    }

    override fun trackEndPage(ctx: Context, pageName: String) {
        mStatisticesInterface?.trackEndPage(ctx, pageName)
    }

    /**
     * Calls the interface's default body, not the backend, so any override of this method in
     * UmengStatistics is never reached through this object.
     */
    override fun isAllowReadPhoneState(context: Context): Boolean {
        return super.isAllowReadPhoneState(context)
    }

    /**
     * Same as above: the interface default decides, and the backend is bypassed.
     */
    override fun isDebug(): Boolean {
        return super.isDebug()
    }

}
