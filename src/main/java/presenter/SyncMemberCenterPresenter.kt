/*
 * Loads a dynamic member code and triggers a member center sync for the view. The code request
 * goes through requestData and is forwarded via onDynamicMemberCodeLoaded. The sync call is
 * composed with the no-data compat transformer and handled by a progress subscriber that reports
 * only success.
 */
package presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsev4.DynamicMemberCode
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract

class SyncMemberCenterPresenter(view: SyncMemberCenterContract.IView, model: SyncMemberCenterContract.IModel)
    : BasePresenter<SyncMemberCenterContract.IView, SyncMemberCenterContract.IModel>(view, model), SyncMemberCenterContract.IPresenter {

    override fun getDynamicMemberCode() {
        requestData({ model?.getDynamicMemberCode() }, result = { response, _ -> onDynamicMemberCodeLoaded(response) })
    }

    override fun syncMemberCenter() {
        val context = attachedContext
        val view = view
        if (context != null && view != null) {
            // Runs only with both a context and a view attached, and the cast then requires that
            // context to be a BaseActivity, or a ClassCastException is thrown.
            model?.syncMemberCenter()
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                ?.subscribe(SyncMemberCenterSubscriber(context, view, this))
        }
    }

    companion object {

        private fun SyncMemberCenterPresenter.currentView() = view

        private fun SyncMemberCenterPresenter.onDynamicMemberCodeLoaded(response: DynamicMemberCode) {
            currentView()?.onGetDynamicMemberCodeSuccess(response)
        }

        private class SyncMemberCenterSubscriber(context: Context, view: SyncMemberCenterContract.IView, private val presenter: SyncMemberCenterPresenter)
            : ProgressSubscriber<Any>(context, view) {
            /**
             * The payload is unused, and success is forwarded only if the view is still non-null.
             */
            override fun onNext(t: Any) {
                presenter.currentView()?.onSyncMemberCenterSuccess()
            }
        }
    }
}
