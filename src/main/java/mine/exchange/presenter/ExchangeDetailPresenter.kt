/*
 * Fetches an exchange item's detail and its rule progress at the same time. It shows both on the
 * view together, through one progress subscriber.
 */
package mine.exchange.presenter

import app.mvp.BasePresenter
import io.reactivex.Observable
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgresses
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeDetailContract

class ExchangeDetailPresenter(view: ExchangeDetailContract.IView, model: ExchangeDetailContract.IModel): BasePresenter<ExchangeDetailContract.IView,ExchangeDetailContract.IModel>(view,model), ExchangeDetailContract.IPresenter {
    /**
     * Returns early, with no request, if there is no attached context or view. The attached
     * context must be a BaseActivity, because both requests cast it when composing the result
     * handling.
     */
    override fun getExchangeDetailForH5(id: Long, bizType: Int, supPointTypeId: Int?) {
        val context = attachedContext ?: return
        val view = view ?: return
        val result = model?.getExchangeDetailForH5(id, bizType, supPointTypeId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        val process = model?.getExchangeProgress(id, bizType, supPointTypeId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        // zip waits until both requests have emitted and then pairs the detail with the progress.
        // The view gets nothing unless both succeed, and an error from either one ends the
        // combined stream.
        Observable.zip( result, process) { t1: ExchangePointDetailResponse, t2: ExchangeRuleProgresses -> t1 to t2 }?.subscribe(object : ProgressSubscriber<Pair<ExchangePointDetailResponse, ExchangeRuleProgresses>>(context, view) {
            override fun onNext(t: Pair<ExchangePointDetailResponse, ExchangeRuleProgresses>) {
                // The outer view is read again here rather than the local copy, so a view detached
                // while the requests were running gets no call.
                this@ExchangeDetailPresenter.view?.onGetExchangeDetailForH5(t.first, t.second)
            }
        })
    }

}
