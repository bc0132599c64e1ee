/*
 * Loads the new-user gacha machine, performs a draw on it and fetches its task list. Each is one
 * model request adapted by RxHttpReponseCompat.compatResult and delivered to a matching nested
 * ProgressSubscriber. All three methods share one shape: they return silently if no context or
 * view is attached, and each subscriber forwards its result to one view callback. No showProgress
 * call is made, so progress display follows ProgressSubscriber's default.
 */
package app.noob

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract.IModel
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract.IPresenter
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract.IView

class NoobGachaMachinePresenter(view: IView, model: IModel) :
    BasePresenter<IView?, IModel?>(view, model), IPresenter {
    override fun noobMachine() {
        val context = attachedContext ?: return
        val view = view ?: return
        // The cast needs the attached context to be a BaseActivity. A null model skips the request
        // without notifying the view.
        model?.noobMachine()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(MachineSubscriber(context, view))
    }

    override fun noobMachineDraw() {
        val context = attachedContext ?: return
        val view = view ?: return
        model?.noobMachineDraw()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(MachineDrawSubscriber(context, view))
    }

    override fun noobMachineTasks() {
        val context = attachedContext ?: return
        val view = view ?: return
        model?.noobMachineTasks()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(MachineTasksSubscriber(context, view))
    }

    /**
     * It holds the view captured when the request started, so results go to that view even if the
     * presenter's view changes later.
     */
    class MachineSubscriber(
        context: Context,
        val view: IView
    ) :
        ProgressSubscriber<NoobMachine>(context, view) {
        override fun onNext(t: NoobMachine) {
            view.onGetNoobMachineSuccess(t)
        }
    }

    class MachineDrawSubscriber(
        context: Context,
        val view: IView
    ) :
        ProgressSubscriber<RaffleAssistBoxPrize>(context, view) {
        override fun onNext(t: RaffleAssistBoxPrize) {
            view.onNoobMachineDrawSuccess(t)
        }
    }

    class MachineTasksSubscriber(
        context: Context,
        val view: IView
    ) :
        ProgressSubscriber<NoobTasks>(context, view) {
        override fun onNext(t: NoobTasks) {
            view.onNoobMachineTasksSuccess(t)
        }
    }


}
