/*
 * An Alipay strategy for PayBehavior. A recharge or VIP order is placed through a new
 * RechargeModel, with the response passed through RxHttpReponseCompat.compatResult bound to the
 * current Activity. pay takes an order info string and starts Alipay through RxPay.
 */
package app.recharge.pay

import android.app.Activity
import android.content.Context

import app.recharge.model.RechargeModel
import com.cuieney.sdk.rxpay.RxPay
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.recharge.payment.PayBehavior

import io.reactivex.Flowable
import io.reactivex.Observable

internal class AliPayBehavior(private val context: Context) : PayBehavior {
    /**
     * Requires the context to be an Activity, because the cast throws otherwise. The returned
     * Flowable carries whatever result RxPay reports.
     */
    override fun pay(orderInfo: String): Flowable<Boolean> {
        return RxPay(context as Activity).requestAlipay(orderInfo)
    }

    override fun placeOrderRecharge(rechargeId: Int): Observable<PlaceOrderResponse>? {
        // If the context does not resolve to an Activity, no request is built and the caller gets
        // null.
        context.asActivity()?.let {
            return RechargeModel().aliPlaceOrder(rechargeId)?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }

    /**
     * Direct purchase has no Alipay path here, so this always returns null.
     */
    override fun <T : PlaceOrderResponse> placeOrderDirectBuy(): Observable<BaseBean<T>>? {
        return null
    }

    override fun placeOrderVip(): Observable<PlaceOrderResponse>? {
        context.asActivity()?.let {
            return RechargeModel().aliPlaceVipOrder()?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }
}
