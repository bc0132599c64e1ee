/*
 * Submits a user report and tells the view when the server responds with success. commitReport
 * passes the request to the model, applies the normal transformer and subscribes a
 * ReportSubscriber. That subscriber calls commitSuccess on the presenter's current view.
 */
package app.post

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.post.contract.ReportContract

class ReportPresenter(view: ReportContract.IView, model: ReportContract.IModel) :
    BasePresenter<ReportContract.IView, ReportContract.IModel>(view, model), ReportContract.IPresenter {

    override fun commitReport(reportRquest: ReportRequest) {
        // A missing context, model or observable ends the call silently; view!! below throws
        // NullPointerException if no view is attached.
        val context = attachedContext ?: return
        val model = model ?: return
        val observable = model.commitReport(reportRquest) ?: return
        observable
            .compose(
                RxHttpReponseCompat.normalTransformer()
            )?.subscribe(
                ReportSubscriber(
                    context,
                    this,
                    view!!
                )
            )
    }

    class ReportSubscriber(
        contexts: Context,
        private val presenter: ReportPresenter,
        v: ReportContract.IView
    ) : ProgressSubscriber<BaseBeanNoData>(contexts, v) {
        override fun onNext(data: BaseBeanNoData) {
            // Looked up through the presenter when the response arrives, so a view cleared in the
            // meantime receives nothing.
            presenter.view?.commitSuccess()
        }
    }
}
