/*
 * Loads two data sets for the view through the model, each wrapped by
 * RxHttpReponseCompat.compatResult for the attached context cast to BaseActivity and delivered
 * through a private subscriber. getData hands the whole MachineGuestResponse to the view.
 * getMeShareMachine pages with the inherited pageIndex: a call with isRefresh false restarts at
 * page 0, and the counter advances only on non-empty pages. MachineFeedTransformers then turns
 * each MachineContainer into a LocalMachineList before the subscriber sees it. Nothing is
 * requested while no context is attached.
 */
package dradevio.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.DradeVioContract
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter

class DradeVioPresenter(view: DradeVioContract.IView, model: DradeVioContract.IModel)
    : BasePresenter<DradeVioContract.IView, DradeVioContract.IModel>(view, model)
    ,DradeVioContract.IPresenter{

    override fun getData() {
        // The local copy lets the compiler treat the context as non-null; the cast below throws if
        // it is not a BaseActivity.
        val context = attachedContext
        if (context != null) {
            model?.getData()
                    ?.compose<MachineGuestResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.subscribe(DradeVioSubscriber(context, this, view!!).showProgress(loadingPending))
        }
    }

    override fun getMeShareMachine(isRefresh: Boolean) {
        if (!isRefresh) {
            pageIndex = 0
        }
        if (attachedContext != null) {
            val currentView = view
            if (currentView != null) {
                model?.getMeShareMachine(pageIndex)
                        ?.compose<MachineContainer>(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                        ?.doOnNext { container ->
                            // only advance the page when this page returned machines
                            if (container != null && container.machines != null && (container.machines?.size ?: 0) > 0) {
                                // Example: page 0 returns 10 machines, so the next isRefresh true
                                // call asks for page 1; an empty page leaves pageIndex at 0, so
                                // the same page is requested again.
                                pageIndex++
                            }
                        }
                        ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
                        ?.subscribe(MeShareMachineSubscriber(currentView, isRefresh, attachedContext!!, view!!).showProgress(false))
            }
        }
    }

    /**
     * Holds the view twice: once to deliver results and once as the progress view handed to
     * ProgressSubscriber.
     */
    private class MeShareMachineSubscriber(private val view: DradeVioContract.IView
                                                      ,private var isRefresh: Boolean
                                                      ,context: Context
                                                      ,progressView: DradeVioContract.IView)
        : ProgressSubscriber<LocalMachineList>(context,progressView) {
        override fun onNext(mLocalMachineList: LocalMachineList) {
            // A list whose mLocalMachines is null is dropped without any callback to the view.
            if (mLocalMachineList.mLocalMachines != null) {
                view.onGetMeShareMachineSuccess(mLocalMachineList, isRefresh)
            }
        }
    }

    private class DradeVioSubscriber(context: Context, private val presenter: DradeVioPresenter, view: DradeVioContract.IView) : ProgressSubscriber<MachineGuestResponse>(context,view) {
        override fun onNext(dradeVioBean: MachineGuestResponse) {
            presenter.view?.onGetDataSuccess(dradeVioBean)
        }
    }
}
