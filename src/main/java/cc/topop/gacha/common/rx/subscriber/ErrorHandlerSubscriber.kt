/*
 * Turns RxJava errors into UI reactions for requests started from a page. onSubscribe hands each
 * Disposable to the context's BaseActivity so the page can cancel it. onError maps the Throwable
 * to a BaseException through RxErrorHandler and walks a fixed chain: update prompt, login jump,
 * subclass dialog hook, default message or dialog, then resetStateInView. The update and login
 * steps end the chain early, while handlerDialog returning true skips only the default message.
 * The open methods are the hooks subclasses override to change each step.
 */
package cc.topop.gacha.common.rx.subscriber

import android.content.Context
import android.util.Log
import io.reactivex.disposables.Disposable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.exception.UpdateException
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

abstract class ErrorHandlerSubscriber<T>(context: Context?) : DefaultSubscriber<T>() {
    open var mContext: Context? = context
    /**
     * Created at construction from the context held in mContext at that moment.
     */
    var mErrorHandler: RxErrorHandler = RxErrorHandler(mContext)

    /**
     * When mContext is null or asBaseActivity yields null, no page tracks the disposable.
     */
    override fun onSubscribe(d: Disposable) {
        //将每一个请求的disposable交给的当前页面(Activity/Fragment)管理 便于Context销毁时取消请求
        mContext?.asBaseActivity()?.addDisposable(d)
    }

    override fun onComplete() {

    }

    /**
     * 错误处理
     */
    override fun onError(e: Throwable) {
        val exception = mErrorHandler!!.handleError(e)
        Log.d("ErrorHandlerSubscriber", "error exception = $e")
        // An update error stops here: no login check, no default message and no resetStateInView.
        if(checkUpdate(exception)) return
        // checkLogin returns false after opening the login screen, so token, 401 and 403 errors
        // end handling here.
        if (!checkLogin(exception)) return
          //处理成功了就不要别的弹窗
        if (!handlerDialog(exception)) {
            processDefaultError(exception)
        }
        // Runs for every error that passes the update and login checks, whether or not a dialog
        // was shown.
        resetStateInView(exception)
    }

    open fun resetStateInView(e: BaseException?) {

    }

    /**
     * 提示升级
     */
    private fun checkUpdate(e: BaseException): Boolean {
        // Only an UpdateException carrying ERROR_NEED_UPDATE is handled here; any other exception
        // returns false and onError continues.
        if (e is UpdateException && e.code == BaseBean.ERROR_NEED_UPDATE) {
            val alert = e.alert
            val dialog = DlgFragmentBuilder()
            val currentActivity = AppActivityManager.getAppManager().currentActivity()

            // The message falls back from alert content to displayMessage to an empty string, and
            // the title falls back to a fixed text.
            dialog.setCenterMsg(alert?.content ?: e.displayMessage ?: "")
            dialog.setTitleTxt(alert?.title ?: "错误")
            val button = alert?.button
            val length = button?.size ?: 0
            if (length > 0) {
                // A single button makes the dialog non-cancelable, while two or more let the user
                // dismiss it; for example, a button list of size 1 gives setCancelable(false).
                dialog.setCancelable(length != 1)

                // Index 0 is cancel and index 1 is confirm, so a one-item list yields only a
                // cancel button and entries past index 1 are ignored.
                val cancel = button?.getOrNull(0)
                val confirm = button?.getOrNull(1)

                if (cancel != null) {
                    dialog.showCancelBtn(true)
                    // If setCancelText returns null, the button just shown is hidden again;
                    // confirm below follows the same rule.
                    if (dialog.setCancelText(cancel?.title ?: "") == null) {
                        dialog.showCancelBtn(false)
                    }
                } else {
                    dialog.showCancelBtn(false)
                }

                if (confirm != null) {
                    dialog.showConfirmBtn(true)
                    if (dialog.setConfirmText(confirm?.title ?: "") == null) {
                        dialog.showConfirmBtn(false)
                    }
                } else {
                    dialog.showConfirmBtn(false)
                }


                dialog.setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        // Each button routes to its own target_url from the activity captured
                        // before the dialog was built.
                        RouterUtils.startActivity(currentActivity, confirm?.target_url ?: "")
                    }

                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        RouterUtils.startActivity(currentActivity, cancel?.target_url ?: "")
                    }
                })
            }
            // An alert with no buttons is shown without listeners. If the current activity is not
            // a BaseActivity, nothing is shown, yet true is still returned.
            if (currentActivity is BaseActivity)
                dialog.showDialogFragment(currentActivity)

            return true
        }
        return false
    }

    private fun processDefaultError(e: BaseException?) {
        //判断是否需要框架层处理异常的时候显示异常弹窗，如果不需要则不显示
        if (!isNeedRxHandlerShowException(e!!)) return
        // errorMsg is used only by the dialog branch; showErrorMessage receives the whole
        // exception.
        val errorMsg: String = e.displayMessage ?: "error msg is empty"
        //如果错误是400或者subscriber重写了isNeedShowErrorDialog并返回true则以Dialog的样式弹出
        if (e.code != BaseException.ERROR_HTTP_400 && !isNeedShowErrorDialog()) {
            mErrorHandler!!.showErrorMessage(e)
        } else {
            mErrorHandler!!.showErrorDialog(errorMsg)
        }
    }

    /**
     * 检查是否需要进行登陆的操作
     */
    fun checkLogin(e: BaseException): Boolean {
        // Returns false when a login is needed, so callers read false as stop.
        if (isErrorLogin(e)){
            toLogin()
            return false
        }else{
            return true
        }
    }

    private fun toLogin() {
        DIntent.showGuideLoginActivity(mContext!!)
    }

    /**
     * 是否有必要做框架层面的错误提示
     */
    open fun isNeedRxHandlerShowException(e: BaseException): Boolean {
        return true
    }

    /**
     * subscriber处理错误信息，如返回true，则会在服务请求出错的时候以dialog方式弹出popWindow
     * 并且不会走到框架层面则不会显示其他类型的错误提示了。
     */
    open fun handlerDialog(e: BaseException): Boolean {
        return false
    }

    /**
     * A subclass returning true gets the dialog style for every non-login error instead of
     * showErrorMessage.
     */
    open fun isNeedShowErrorDialog(): Boolean {
        return false
    }

    /**
     * 判断是错误请求码是否是需要去登录
     */
    fun isErrorLogin(e: BaseException): Boolean {
        // Example: a code equal to ERROR_HTTP_401 counts as a login error, while any code outside
        // these three does not.
        return listOf(BaseException.ERROR_TOKEN,BaseException.ERROR_HTTP_401,BaseException.ERROR_HTTP_403).contains(e.code)
    }



}
