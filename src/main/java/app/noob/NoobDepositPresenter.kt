/*
 * Drives the new-user deposit screen. It requests deposit tasks, claims task rewards, and after a
 * top-up checks the first-deposit status to decide whether to show a confirmation dialog. Each
 * request is an Rx chain from the model, adapted by RxHttpReponseCompat.compatResult, ending in a
 * nested ProgressSubscriber that hands the result to the view. Claiming rewards chains into a task
 * fetch, so the view gets the prizes first and the refreshed task list second. The companion
 * object holds helpers that the nested subscribers and the dialog listener call back into, with
 * the presenter passed in explicitly.
 */
package app.noob

import android.content.Context
import app.mvp.BasePresenter
import app.noob.model.NoobModel
import cc.topop.gacha.bean.responsebean.FirstDepositStatus
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.noob.contract.NoobDepositContract.IModel
import cc.topop.gacha.ui.noob.contract.NoobDepositContract.IPresenter
import cc.topop.gacha.ui.noob.contract.NoobDepositContract.IView
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import io.reactivex.Observable
import io.reactivex.ObservableSource

class NoobDepositPresenter(view: IView, model: IModel) :
    BasePresenter<IView?, IModel?>(view, model), IPresenter {
    override fun noobDepositTaskReceive() {
        val context = attachedContext ?: return
        val view = view ?: return
        // This is built but not subscribed here; it runs only when the flatMap below returns it
        // after a successful claim. Both casts require the attached context to be a BaseActivity,
        // or a ClassCastException is thrown.
        val tasksOb = model?.noobDepositTasks()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        // The steps run in order: the claim request, then notifyTaskReceiveAndChain pushes the
        // prizes to the view, then tasksOb delivers the updated task list to
        // DepositTasksAfterReceiveSubscriber.
        model?.noobDepositTaskReceive()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { notifyTaskReceiveAndChain(this, tasksOb, receivePrizes = it) }
            ?.subscribe(DepositTasksAfterReceiveSubscriber(context, view, this).showProgress(consumeLoadingPending()))
    }

    override fun noobDepositTasks() {
        val context = attachedContext ?: return
        val view = view ?: return
        model?.noobDepositTasks()
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(DepositTasksSubscriber(context,view,this).showProgress(consumeLoadingPending()))
    }



    override fun noobDepositRechargeReceive(rechargeAmount: Int) {
        val context = attachedContext ?: return
        val view = view ?: return
        // This uses a new NoobModel instance instead of the injected model and turns the progress
        // indicator off. The amount is only carried along so the dialog can show it.
        NoobModel().noobInfo()
            .compose<NoobInfo>(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(RechargeInfoSubscriber(context, view, this, rechargeAmount)
                .showProgress(false))
    }



    /**
     * Both buttons lead to the same action, claiming task prizes through receiveTaskPrizes. The
     * cancel button is hidden, so in practice the confirm button triggers it. The amount goes
     * through ConvertUtil.convertPrice before display.
     */
    fun showRechargeSuccessDialog(amount: Int, activity: BaseActivity) {
        AlertDialogFragmentNew().setTitleTxt("提示").setConfirmText("确定").showCancelBtn(false)
            .setCenterMsg("您已成功充值" + ConvertUtil.convertPrice(amount) + "元至余额").setOnAlertBtnListener(
                object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        onRechargeDialogDismissed(this@NoobDepositPresenter,activity)
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                      onRechargeDialogDismissed(this@NoobDepositPresenter,activity)
                    }
                }).showDialogFragment(activity)
    }



    companion object{
        /**
         * This claim request has no task-list refresh chained after it, so the view gets only
         * onNoobDepositTaskReceiveSuccess here. t.view!! requires the view to still be attached
         * when the dialog closes, or a NullPointerException is thrown.
         */
        fun receiveTaskPrizes(t: NoobDepositPresenter, context: BaseActivity) {
            t.model?.noobDepositTaskReceive()?.compose(RxHttpReponseCompat.compatResult(context))
                ?.subscribe(object : ProgressSubscriber<NoobDepositReceivePrizes>(
                    context, t.view!!
                ) {
                    override fun onNext(prizes: NoobDepositReceivePrizes) {
                        t.view?.onNoobDepositTaskReceiveSuccess(prizes)
                    }
                })
        }

        fun showRechargeDialog(t: NoobDepositPresenter, receiveRecharge: Int, context: BaseActivity) {
            t.showRechargeSuccessDialog(receiveRecharge,context)
        }

        fun getAttachedView(t: NoobDepositPresenter): IView? = t.view

        /**
         * It has a side effect and then passes its input through: it notifies the view with the
         * claimed prizes and returns the given task observable for flatMap to subscribe to. The
         * parameter named context is that observable, not an Android context.
         */
        fun notifyTaskReceiveAndChain(
            t: NoobDepositPresenter,
            context: Observable<NoobDepositTaskInfo>?,
            receivePrizes: NoobDepositReceivePrizes
        ): ObservableSource<NoobDepositTaskInfo>? {
            t.view?.onNoobDepositTaskReceiveSuccess(receivePrizes)
            return context
        }

        fun onRechargeDialogDismissed(t: NoobDepositPresenter,context: BaseActivity){
            receiveTaskPrizes(t,context)
        }
    }


    class RechargeInfoSubscriber(
        val context: Context,
        view: IView,
        val t: NoobDepositPresenter,
        val receiveRecharge: Int
    ) :
        ProgressSubscriber<NoobInfo>(context, view) {

        override fun onNext(noobInfo: NoobInfo) {
            TLog.d("noob", "获取新手信息成功")
            TLog.d("noob", "领取状态 for recharge-> ${noobInfo.first_deposit_status}")

            // Only STATUS_FINISH shows the dialog; every other status does nothing beyond logging.
            // The final log line runs for all statuses.
            when (noobInfo.first_deposit_status) {
                FirstDepositStatus.STATUS_FINISH -> {
                 showRechargeDialog(t,receiveRecharge,context as BaseActivity)
                }
                else -> {
                }
            }
            TLog.d("noob", "首充奖励领取成功")
        }
    }

    class DepositTasksSubscriber(
        context: Context,
        view: IView?,
        val t:NoobDepositPresenter
    ) : ProgressSubscriber<NoobDepositTaskInfo>(
        context, view
    ) {
        /**
         * The view is looked up when the result arrives rather than taken from the constructor, so
         * a result that arrives after the view detaches is dropped.
         */
        override fun onNext(taskInfo: NoobDepositTaskInfo) {
            val target = getAttachedView(t)?:return
            target.onGetNoobDepositTasks(taskInfo)
        }
    }

    /**
     * It behaves the same as DepositTasksSubscriber and is used for the task refresh that follows
     * a prize claim.
     */
    class DepositTasksAfterReceiveSubscriber(
        context: Context,
        view: IView?,
        val t: NoobDepositPresenter
    ) : ProgressSubscriber<NoobDepositTaskInfo>(context, view) {
        override fun onNext(taskInfo: NoobDepositTaskInfo) {
            val target = getAttachedView(t) ?: return
            target.onGetNoobDepositTasks(taskInfo)
        }
    }


}
