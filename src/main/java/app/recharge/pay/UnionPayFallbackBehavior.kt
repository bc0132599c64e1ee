/*
 * Has the same PayBehavior shape as UnionPayBehavior, but places orders through RechargeModel's
 * unAliPayPlaceOrder and unAliPlaceVipOrder, each passed through compatResult. Both order methods
 * need the context to be a BaseActivity, which getBaseActivity checks once per call. pay never
 * starts a payment: it logs the order string, shows a not-supported toast and emits false.
 */
package app.recharge.pay

import android.content.Context
import android.util.Log

import app.recharge.model.RechargeModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recharge.payment.PayBehavior

import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * 当 UnionPay 库未集成时的降级实现
 */
internal class UnionPayFallbackBehavior(private val context: Context) : PayBehavior {
    /**
     * The order string is logged at error level so the attempt shows up in logs. The subscriber
     * receives a single false.
     */
    override fun pay(orderInfo: String): Flowable<Boolean> {
        Log.e("UnaliPayBehavior", "UnionPay library is missing, cannot start pay for: $orderInfo")
        ToastUtils.showShortToast("暂不支持该支付方式")
        return Flowable.just(false)
    }

    /**
     * Narrows the context to a BaseActivity. A plain Activity or any other context yields null,
     * which makes both order methods return null without creating a RechargeModel.
     */
    private fun getBaseActivity(): BaseActivity? {
        val activity = context.asActivity()
        return if (activity is BaseActivity) activity else null
    }

    override fun placeOrderRecharge(rechargeId: Int): Observable<PlaceOrderResponse>? {
        return getBaseActivity()?.let { activity ->
            RechargeModel().unAliPayPlaceOrder(rechargeId)
                ?.compose(RxHttpReponseCompat.compatResult(activity))
        }
    }

    /**
     * Always null, because direct purchase is not offered by this behavior.
     */
    override fun <T : PlaceOrderResponse> placeOrderDirectBuy(): Observable<BaseBean<T>>? {
        return null
    }

    override fun placeOrderVip(): Observable<PlaceOrderResponse>? {
        return getBaseActivity()?.let { activity ->
            RechargeModel().unAliPlaceVipOrder()
                ?.compose(RxHttpReponseCompat.compatResult(activity))
        }
    }
}
