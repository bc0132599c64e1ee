/*
 * Puts a coupon-claim step in front of a payment. When the given coupon is pending, it requests
 * the coupon, writes the returned id into both the payment object and the coupon, then emits the
 * same payment object. Otherwise, or when the claim fails, it emits the payment object unchanged.
 * The generic T lets any payment type pass through.
 */
package evtaren

import app.coupon.model.MeCouponModel
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable

/**
 * 支付前的领券流程：
 * 若当前优惠券尚未领取，先领券并回写 user_coupon_id，再继续支付；
 * 领券失败时提示并按原价继续支付。
 */
object EvtaRenFlow {
    fun <T> claimCouponThenPay(
        context: BaseActivity,
        currentCouponV2: CouponV2?,
        originalGoodsId: Long?,
        quantity: Int,
        paymentAction: T,
        updateUserCouponIdAction: (T, Long) -> Unit
    ): Observable<T> {
        // A null coupon, or one that is not pending, skips the claim and falls through to the
        // direct emission below.
        if (currentCouponV2 != null && currentCouponV2.isPending) {
            TLog.d("PayCouponFlow", "检测到未领取优惠券，开始执行领券逻辑")
            val userCouponObtainParam = ObtainMachineRequest(
                currentCouponV2.couponId.toInt(),
                originalGoodsId,
                quantity,
                currentCouponV2.couponSource,
                false
            )
            return MeCouponModel()
                .obtainGachaMachineCoupon(userCouponObtainParam)
                .compose(RxHttpReponseCompat.compatResult(context))
                .map { obtainResponse: CouponObtainResponse ->
                    obtainResponse.user_coupon_id?.let { newId ->
                        TLog.d("PayCouponFlow", "领券成功，更新 user_coupon_id: $newId")
                        // The id goes into the payment object first, then the coupon gets the same
                        // id and state 0. A null id leaves both untouched, but the payment still
                        // proceeds.
                        updateUserCouponIdAction(paymentAction, newId)
                        currentCouponV2.userCouponId = newId
                        currentCouponV2.state = 0
                    }
                    paymentAction
                }
                .onErrorResumeNext { throwable: Throwable ->
                    TLog.e("PayCouponFlow", "领券过程中发生错误: ${throwable.message}")
                    ToastUtils.showShortToast("领券失败，将以原价进行支付")
                    Observable.just(paymentAction)
                }
        }
        TLog.d("PayCouponFlow", "无需领券，直接执行支付逻辑")
        return Observable.just(paymentAction)
    }

}
