/*
 * Loads newcomer machine categories and machine lists for the contract's view. Categories go
 * through the base requestData helper and reach the view via onCategoriesLoaded. The list request
 * is built by hand so it passes through the response compat transformer and then the machine feed
 * transformer before a progress subscriber delivers it. Companion extensions read the presenter's
 * view at delivery time.
 */
package presenter

import android.content.Context
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.CycleNewerProductContract

class CycleNewerProductPresenter(view: CycleNewerProductContract.IView, model: CycleNewerProductContract.IModel)
    : BasePresenter<CycleNewerProductContract.IView, CycleNewerProductContract.IModel>(view, model), CycleNewerProductContract.IPresenter {

    override fun getUserNewerMachineCategories() {
        requestData({ model?.getUserNewerMachineCategories() }, result = { response, _ -> onCategoriesLoaded(response) })
    }

    override fun getUserNewerMachineList(number: Int) {
        // If the attached context is absent or is not a BaseActivity, the as? cast yields null and
        // no request is made.
        val activity = attachedContext as? BaseActivity
        val view = view
        if (view != null && activity != null) {
            model?.getUserNewerMachineList(number)
                ?.compose(RxHttpReponseCompat.compatResult(activity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(activity))
                ?.subscribe(CycleNewerMachineListSubscriber(activity, view, this))
        }
    }

    companion object {

        /**
         * Reads view when a result arrives rather than when the request started, so a view that
         * has become null by then turns the callback into a no-op.
         */
        private fun CycleNewerProductPresenter.currentView() = view


        private fun CycleNewerProductPresenter.onCategoriesLoaded(response: CycleNewerCategoriesResponse) {
            currentView()?.onGetUserNewerMachineCategoriesSuccess(response)
        }

        private class CycleNewerMachineListSubscriber(context: Context, view: CycleNewerProductContract.IView, private val presenter: CycleNewerProductPresenter) : ProgressSubscriber<LocalMachineList>(context, view) {
            override fun onNext(localMachineList: LocalMachineList) {
                presenter.currentView()?.onGetUserNewerMachineListSuccess(localMachineList)
            }
        }
    }
}
