/*
 * Declares the statistics contract that callers use to report page views and user actions, with
 * one method per event, most taking a nullable Context followed by event details. eventDefault
 * covers arbitrary named events with a parameter map. Only isDebug, which returns false, and
 * isAllowReadPhoneState have bodies; every other method is left to implementations.
 */
package cc.topop.gacha.common.utils.statistics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.ui.recharge.payment.DirectPayType
import java.util.HashMap

interface IStatisticsInterface {
    /**
     * The default builds a fresh empty map on each call.
     */
    fun eventDefault(context: Context?,eventName:String,paramMap:HashMap<String, Any> = HashMap())

    /**
     * 是否为 debug 模式
     */
    fun isDebug() = false

    /**
     * 许可读取 手机状态
     */
    fun isAllowReadPhoneState(context: Context): Boolean {
        // Returns true only when the runtime permission is granted, so declaring it in the
        // manifest is not enough on Android versions with runtime permissions.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Takes a non-null Context, unlike most event methods here, which accept null.
     */
    fun initStatistices(context: Context)

    fun trackBeginPage(context: Context?, pageName: String)

    /**
     * Unlike trackBeginPage, this requires a non-null Context, so callers must still hold one when
     * the page ends.
     */
    fun trackEndPage(context: Context, pageName: String)

    fun eventLogin(context: Context, type :Int)

    fun eventSiginIn(context: Context?)

    fun eventTab(context: Context?,tab:Int)

    fun eventHomeDetail(context: Context?,shopName:String?)

    fun eventHomeFoundMore(context: Context?,shopName: String)

    fun eventGoToTheCircleDetailPage(context: Context?)

    fun eventCircleLike(context: Context?)

    fun eventCircleShare(context: Context?)

    fun eventCircleRelateTap(context: Context)

    /**
     * Has no Context parameter, like circleRelateBuy, the see methods and eventPayState.
     */
    fun circleRelateClick(circleId: String, productId:Int)

    fun circleRelateBuy(circleId: String, productId: Int)

    fun eventReleaseCircle(context: Context?)

    fun eventReleaseCircleSuccessful(context: Context?)

    /**
     * productId is an Int here, while gachaId is a Long and eventProductBuy takes productId as a
     * Long.
     */
    fun eventTwistEggTryOne(context: Context,type:Int,productId:Int,gachaId:Long)

    fun eventGachaTopicList(context: Context?)
    fun eventShare(context: Context,type:MtaShareTpye)
    fun eventRecommendList(context: Context?)

    fun eventRecommendMachineClick(context: Context?)

    fun eventCabinetFilter(context: Context?,filter:String)

    fun eventCabinetOrder(context: Context?,order:String)

    fun eventLoginOut(context: Context)

    fun eventDeposit(context: Context,depositType:Int)

    fun eventShareGroup(context: Context?,actId:Long?,shareType: Platform)

    fun eventGetTaskPoint(context: Context?)

    /**
     * depositType is a Long here, whereas eventDeposit takes it as an Int.
     */
    fun eventDepositDirect(context: Context?,depositType:Long,directType: DirectPayType,directPayType: PayType)

    /**
     * Every argument after context is nullable, so implementations must handle a missing type,
     * name or moduleId.
     */
    fun eventProductDetail(context: Context?, type: MtaProductType?, name:String?,moduleId:MtaTargetType?)

    fun eventBuyVip(context: Context)

    fun eventHomeCategoryNavigation(context: Context?)

    fun eventHomeFunctionArea(context: Context?,functionId:String)

    fun eventHomeFunctionAdvertisingArea(context: Context?,functionId:String)

    fun eventRecommendMachine(context: Context?)

    /**
     * One of three context-free view events sharing the same id and name signature.
     */
    fun seeSolvaTix(id: Long,name:String)

    fun seeLorbeBex(id: Long,name:String)

    fun seeChouHeJi(id: Long,name:String)

    fun eventOuQiCategoryNavigation(context: Context?,type:String)

    fun eventOuQiNavLabel(context: Context?,labelName:String)

    fun eventProductFavorite(context: Context?)

    fun eventOuQiChannel(context: Context?,name:String)

    fun eventOuQiFilterProduct(context: Context?)

    fun eventOuQiGoodsSorting(context: Context?)

    fun eventOuQiShare(context: Context?)

    fun eventOuQiGachaBuySuccess(context: Context?)

    fun eventPlaceOrder(context: Context?)

    /**
     * orderId and payId may be null, while stateCode and status are always supplied.
     */
    fun eventPayState(orderId: Long?, payId:String?, stateCode:Int, status:Int)

    /**
     * moduleId is non-null here, unlike the nullable MtaTargetType in eventProductDetail.
     */
    fun eventProductBuy(context: Context, actingNum: Int, productId: Long, moduleId: MtaTargetType)
}
