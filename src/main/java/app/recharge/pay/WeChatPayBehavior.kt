/*
 * A WeChat Pay strategy for PayBehavior. A recharge or VIP order is placed through a new
 * RechargeModel, with the response passed through compatResult bound to the current Activity. pay
 * takes an order info string, parses it as JSON and hands it to RxPay to open WeChat payment.
 */
package app.recharge.pay

import android.app.Activity
import android.content.Context

import app.recharge.model.RechargeModel
import com.cuieney.sdk.rxpay.RxPay
import org.json.JSONObject
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.recharge.payment.PayBehavior

import io.reactivex.Flowable
import io.reactivex.Observable

internal class WeChatPayBehavior(private val context: Context) : PayBehavior {
    override fun placeOrderRecharge(rechargeId: Int): Observable<PlaceOrderResponse>? {
        // Null is returned, and no request is built, when the context has no Activity.
        context.asActivity()?.let {
            return RechargeModel().wxPlaceOrder(rechargeId)?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }

    /**
     * Always null, because direct purchase has no WeChat path here.
     */
    override fun <T : PlaceOrderResponse> placeOrderDirectBuy(): Observable<BaseBean<T>>? {
        return null
    }

    override fun pay(orderInfo: String): Flowable<Boolean> {
        // orderInfo must be valid JSON object text, since JSONObject throws JSONException
        // otherwise. The context must also be an Activity for the cast to succeed.
        return RxPay(context as Activity).requestWXpay(JSONObject(orderInfo))
    }

    override fun placeOrderVip(): Observable<PlaceOrderResponse>? {
        context.asActivity()?.let {
            return RechargeModel().wxPlaceVipOrder()?.compose(RxHttpReponseCompat.compatResult(context.asActivity()!!))
        }
        return null
    }
}
