/*
 * A UnionPay strategy for PayBehavior. placeOrderRecharge and placeOrderVip build RechargeModel
 * requests wrapped by compatResult whenever the context yields an Activity. pay, however, never
 * opens a payment screen and only reports back that the method is unsupported.
 */
package app.recharge.pay

import android.content.Context

import app.recharge.model.RechargeModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.recharge.payment.PayBehavior

import io.reactivex.Flowable
import io.reactivex.Observable

internal class UnionPayBehavior(private val context: Context) : PayBehavior {
    override fun pay(orderInfo: String): Flowable<Boolean> {
        // No payment is started. The toast says this payment method is not supported, and the
        // single false tells the subscriber the payment did not go through.
        ToastUtils.showShortToast("暂不支持该支付方式")
        return Flowable.just(false)
    }

    override fun placeOrderRecharge(rechargeId: Int): Observable<PlaceOrderResponse>? {
        // Returns null without building a request when the context does not resolve to an
        // Activity.
        context.asActivity()?.let {
            return RechargeModel().unionPayPlaceOrder(rechargeId)?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }

    /**
     * Always null, because direct purchase has no UnionPay path here.
     */
    override fun <T : PlaceOrderResponse> placeOrderDirectBuy(): Observable<BaseBean<T>>? {
        return null
    }

    override fun placeOrderVip(): Observable<PlaceOrderResponse>? {
        context.asActivity()?.let {
            return RechargeModel().unionPlaceVipOrder()?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }
}
