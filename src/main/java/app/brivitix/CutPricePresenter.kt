/*
 * Presenter for cut-price items: it loads the cut-price list and cancels single entries. Each
 * model call is unwrapped by RxHttpReponseCompat and delivered through a ProgressSubscriber.
 * getCutPriceData uses the base presenter's pageIndex, resetting it on non-refresh loads and
 * advancing it after each delivered response.
 */
package app.brivitix

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.CutPriceContract

/**
 * description : 砍价
 */
class CutPricePresenter(iView: CutPriceContract.IView, iModel: CutPriceContract.IModel) : BasePresenter<CutPriceContract.IView, CutPriceContract.IModel>(iView, iModel), CutPriceContract.IPresenter {



    override fun cancelCutPrice(id: Int, position: Int) {

        // The position is never sent to the server; it only tells the view which row the cancel
        // applies to.
        model?.cancelCutPrice(id)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    override fun onNext(t: Any) {
                        view?.onCancelCutPriceSuccess(position)
                    }

                })
    }


    override fun getCutPriceData(isRefresh: Boolean) {
        if (!isRefresh) {
            // A non-refresh load starts over, so the counter returns to zero before the request,
            // even though the request itself takes no page argument.
            pageIndex = 0
        }
        model?.getCutPriceData()?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<CutPriceResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(responseBean: CutPriceResponseBean) {
                        view?.onGetCutingPriceDataSuccess(responseBean, isRefresh)
                        pageIndex++
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                }.showProgress(consumeLoadingPending()))
    }

}
