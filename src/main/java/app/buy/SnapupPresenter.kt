/*
 * Runs a direct purchase as one Rx chain. It requests a shop ticket, pays it by the chosen type,
 * then looks up the result by trade number and passes the BriviTixResponseBean to the view. The
 * two companion functions are the flatMap stages and share data only through the Pair passed
 * between them. Failures inside the chain reach the ProgressSubscriber, while a missing ticket
 * Observable goes to onCommitOrderFailure.
 */
package app.buy

import app.mvp.BasePresenter
import app.user.PayOrderManager
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.SnapupContract
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean

class SnapupPresenter(view: SolvaTixContract.IView, model: SnapupContract.IModel) : BasePresenter<SolvaTixContract.IView, SnapupContract.IModel>(view, model), SnapupContract.IPresenter {

    override fun directPaymentShopForSnap(shopId: Long, body: DirectBuyCommitOrderRequestBean, payType: PayType) {
        // This block runs before the context and view checks, so body.provider may already be
        // changed when the method then returns early. Balance payments keep the body's existing
        // provider.
        val ticket: Observable<BaseBean<InDistinctResponse>>? = model?.run {
            if (payType != PayType.Balance)
                body.provider = payType.value
            getShopTicket(shopId, body)
        }

        val activity = attachedContext as? BaseActivity ?: return
        val view = view ?: return

        ticket?.compose(RxHttpReponseCompat.compatResult(activity))
                ?.flatMap { payByType(payType, activity, it) }
                ?.flatMap { queryShopResult(model, activity, it) }
                ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(activity, view) {

                    override fun onNext(mBriviTixResponseBean: BriviTixResponseBean) = view.onCommitOrderSuccess(mBriviTixResponseBean)
                })
                ?: run {
                    // This is reached only when ticket is null, because subscribe with an observer
                    // otherwise yields Unit. The qualified view is needed because the local view
                    // hides it.
                    TLog.d("trade_no", "购买异常")
                    this@SnapupPresenter.view?.onCommitOrderFailure()
                }
    }

    companion object {

        /**
         * Balance pays no external order and passes null. Other types pair the response with
         * PayOrderManager's result, which the next stage does not read.
         */
        private fun payByType(payType: PayType, activity: BaseActivity, response: InDistinctResponse): Observable<Pair<InDistinctResponse, BalanceBean?>>? {
            return if (payType == PayType.Balance) {
                Observable.just(response to null)
            } else {
                PayOrderManager.pay(activity, response)?.flatMap { t -> Observable.just(response to t) }
            }
        }

        private fun queryShopResult(model: SnapupContract.IModel?, activity: BaseActivity, pair: Pair<InDistinctResponse, BalanceBean?>): Observable<BriviTixResponseBean>? {
            // A missing trade_no is queried as an empty string instead of stopping the chain.
            val trade_no = (pair.first.trade_no ?: "")
            TLog.d("trade_no", "trade_no= $trade_no")
            return model
                    ?.getShopResult(trade_no)
                    ?.compose(RxHttpReponseCompat.compatResult(activity))
        }
    }
}
