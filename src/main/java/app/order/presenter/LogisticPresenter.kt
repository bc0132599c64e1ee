/*
 * Requests one page of logistics data from the model and passes it to the view along with the
 * loadMore flag. The presenter's pageIndex is reset on a fresh load and advanced after each
 * delivered page.
 */
package app.order.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.order.contract.LogisticContract

class LogisticPresenter constructor(view: LogisticContract.IView, model: LogisticContract.IModel) : BasePresenter<LogisticContract.IView, LogisticContract.IModel>(view, model), LogisticContract.IPresenter {
    override fun getLogistics(page: Int, loadMore: Boolean) {
        // A fresh load resets pageIndex to 0, but the page requested is always the page argument,
        // not pageIndex.
        if (!loadMore) {
            pageIndex = 0
        }
        // attachedContext must be a non-null BaseActivity here, because it is cast and then
        // force-unwrapped.
        model?.getLogistics(page)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.apply {

            subscribe(object : ProgressSubscriber<LogisticResponseBean>(attachedContext!!, view!!) {
                override fun onNext(logisticResponseBean: LogisticResponseBean) {
                    view?.onGetLogisticSuccess(logisticResponseBean, loadMore)
                    // pageIndex only advances when a page actually arrives, so a failed request
                    // leaves it unchanged.
                    pageIndex++
                }
            }.showProgress(consumeLoadingPending()))
        }
    }
}
