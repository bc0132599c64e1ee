/*
 * Drives the order screen: fetching payment parameters for an order, loading the logged-in user's
 * unpaid order, and cancelling an order. The payment-parameter call goes through the base
 * presenter's requestData. The other two calls require an attached context and view, adapt the
 * model's observable with RxHttpReponseCompat using that context as a BaseActivity, and subscribe
 * a nested subscriber that invokes the matching view callback.
 */
package app.bralelia.presenter2

import android.content.Context
import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2OrderContract

/**
 * 订单管理presenter
 *
 */
class BraleLiaV2OrderPresenter(view: BraleLiaV2OrderContract.IView, model: BraleLiaV2OrderContract.IModel) :
        BasePresenter<BraleLiaV2OrderContract.IView, BraleLiaV2OrderContract.IModel>(view, model),
        BraleLiaV2OrderContract.IPresenter{

    override fun getBraleLiaV2OrderObtainPayParams(orderId: Long) {
        requestData({
            model?.getBraleLiaV2OrderObtainPayParams(orderId)
        }) { params, b->
            view?.onGetBraleLiaV2OrderObtainPayParamsSuccess(params)
        }
    }

    class UnpaidOrderSubscriber(context: Context, view: BraleLiaV2OrderContract.IView, private val presenter: BraleLiaV2OrderPresenter):
            ProgressSubscriber<BraleLiaV2UnpaidOrderResponse>(context, view) {

        override fun onNext(response: BraleLiaV2UnpaidOrderResponse) {
            presenter.view?.onGetBraleLiaV2UnpaidOrderSuccess(response)
        }
    }

    override fun getBraleLiaV2UnpaidOrder() {
        // Logged-out users trigger no request and no callback at all, so the view must not wait
        // for a reply in that case.
        if (!UserSession.isLogin()) return
        val context = attachedContext
        if (context != null){
            val view = view
            if (view != null) {
                val observable = model?.getBraleLiaV2UnpaidOrder()
                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                // The subscriber is set up with showProgress(false) before subscribing, and it
                // reaches the view through presenter.view at delivery time.
                observable?.subscribe(UnpaidOrderSubscriber(context, view, this).showProgress(false))
            }
        }
    }


    /**
     * Unlike UnpaidOrderSubscriber, this keeps the view it was given at subscribe time. It reports
     * success with no payload, whatever value arrives.
     */
    class CancelOrderSubscriber(context: Context, private val view: BraleLiaV2OrderContract.IView) :
            ErrorHandlerSubscriber<Any>(context) {

        override fun onNext(t: Any) {
            view.onPostBraleLiaV2CancelOrderSuccess()
        }
    }

    override fun postBraleLiaV2CancelOrder(orderId: Long) {
        val context = attachedContext
        if (context != null) {
            val view = view
            if (view != null) {
                val observable = model?.postBraleLiaV2CancelOrder(orderId)
                        ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                observable?.subscribe(CancelOrderSubscriber(context, view))
            }
        }
    }
}
