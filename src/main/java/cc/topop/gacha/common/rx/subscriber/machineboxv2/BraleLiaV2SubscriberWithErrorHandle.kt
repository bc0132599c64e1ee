/*
 * Handles errors for the box-machine flow on a BaseActivity and always takes over the dialog step
 * of the parent's error chain. A matching occupied-box error on a last or next box request shows a
 * long centered toast. Any other error shows an ErrorDialogFragment and schedules the activity to
 * finish after five seconds. The scheduled finish lives in finishRunnable on a main-thread Handler
 * and is cancelled by either dialog button, by dismissal, and by each later onNext, onComplete or
 * onError.
 */
package cc.topop.gacha.common.rx.subscriber.machineboxv2

import android.os.Handler
import android.os.Looper
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.ErrorDialogFragment

open class BraleLiaV2SubscriberWithErrorHandle<T>
(val context: BaseActivity, val view: BaseView?, val request: Any? = null) :
    ProgressSubscriber<T>(context, view) {

    /**
     * A main-looper Handler, so the finish runs on the UI thread whichever thread delivers the
     * error.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    // 错误弹窗显示后若未处理则定时关闭当前页面
    private var finishRunnable: Runnable? = null

    private fun removeFinishCallback() {
        finishRunnable?.also {
            timeoutHandler.removeCallbacks(it)
            finishRunnable = null
        }
    }

    /**
     * Always returns true, so the parent's default error message is skipped while resetStateInView
     * still runs afterward.
     */
    override fun handlerDialog(e: BaseException): Boolean {
        var errorMessage =
            e.displayMessage ?: context.getString(R.string.error_unkown)


        val trueTag = true
        try {
            // Built on every call but posted only in the dialog branch; the toast branch leaves it
            // unposted until the next event clears it.
            finishRunnable = Runnable {
                // Skips finishing an activity that is already finishing or destroyed.
                if (!context.isFinishing && !context.isDestroyed) {
                    context.finish()
                }
            }

            // Both substrings must appear and the request must be a last or next box request; the
            // same message on any other request falls through to the dialog.
            if (request != null && (request is BraleLiaV2ChooseBoxRequest.GetLastBoxRequest || request is BraleLiaV2ChooseBoxRequest.GetNextBoxRequest) &&
                errorMessage.contains("占用") && errorMessage.contains("盒")
            ) {
                // The toast lasts 5000 ms and no finish is scheduled, so the page stays open.
                ToastUtils.showCustomCenterToast(
                    context,
                    "您选择的抽盒机被占用，请稍后再试。",
                    5_000L
                )
            } else {
                ErrorDialogFragment()
                    .apply {
                        // Tapping outside does not close the dialog, so only a button or a
                        // dismissal clears the timer.
                        setCancelOutSideClick(false)
                        setCenterMsg(errorMessage)
                            .showCancelBtn(false)
                            .setOnAlertBtnListener(object :
                                DlgFragmentBuilder.OnAlertBtnClickListener {
                                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                    removeFinishCallback()
                                }

                                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                    removeFinishCallback()
                                    // Confirm cancels the timer first, then finishes at once
                                    // instead of waiting five seconds.
                                    this@BraleLiaV2SubscriberWithErrorHandle.context.finish()
                                }
                            })
                            .setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                                override fun onDismiss() {
                                    removeFinishCallback()
                                }

                            })
                    }.showDialogFragment(AppActivityManager.getAppManager().currentActivity() as BaseActivity)
                // Unless a button, dismissal or later event removes it, the page finishes five
                // seconds after the dialog appears.
                timeoutHandler.postDelayed(finishRunnable!!, 5_000L)
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog, such as a current activity that
            // is not a BaseActivity, lands here; a toast replaces the dialog and any pending
            // finish is dropped.
            ToastUtils.showShortToast(context.getString(R.string.this_is_a_unknow_error))
            removeFinishCallback()
        }
        return trueTag
    }

    override fun onComplete() {
        super.onComplete()
        removeFinishCallback()
    }

    /**
     * The old timer is removed before the parent runs handlerDialog, which replaces
     * finishRunnable; reversing the order would lose the reference to a still-posted runnable.
     */
    override fun onError(e: Throwable) {
        removeFinishCallback()
        super.onError(e)
    }

    /**
     * Only clears the timer, so subclasses that need the emitted value must override onNext.
     */
    override fun onNext(t: T) {
        removeFinishCallback()
    }
}
