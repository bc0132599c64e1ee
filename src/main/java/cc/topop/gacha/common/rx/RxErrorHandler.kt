/*
 * Turns any Throwable from an Rx chain into a BaseException that carries an error code and a
 * message for the user, then shows that message as a toast or a dialog. handleError first picks a
 * code from the exception type, reading the server's JSON error body for HTTP failures. It then
 * asks ErrorMessageFactory for text when a context exists. showErrorMessage takes the result of
 * handleError, while showErrorDialog works alone and targets the current foreground activity.
 */
package cc.topop.gacha.common.rx

import android.content.Context
import android.text.TextUtils
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.ErrorMsgBean
import cc.topop.gacha.common.exception.ApiException
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.exception.ErrorMessageFactory
import cc.topop.gacha.common.exception.NoDataException
import cc.topop.gacha.common.exception.UpdateException
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.ErrorDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class RxErrorHandler(private val mContext: Context?) {
    fun handleError(e: Throwable): BaseException {
        runCatching {
        }

        var e = e
        var exception = BaseException()
        if (e is ApiException) {
            exception.code = e.code
        } else if (e is JsonParseException) {
            exception.code = BaseException.JSON_ERROR
        } else if (e is UnknownHostException) {
            //This exception is thrown when the IP address of a host could not be determined.
            exception.code = BaseException.SOCKET_ERROR
        } else if (e is SocketTimeoutException) {
            exception.code = BaseException.SOCKET_TIMEOUT_ERROR
        } else if (e is ConnectException) {
            exception.code = BaseException.SOCKET_ERROR
        } else if (e is SocketException) {
            exception.code = BaseException.SOCKET_ERROR
        } else if (e is ConnectException) {
            exception.code = BaseException.SOCKET_ERROR
        } else if (e is NoDataException) {
            exception.code = e.code
        } else if (e is HttpException) {
            // The HTTP status, such as 401, becomes the code unless the body says an update is
            // required.
            exception.code = e.code()
            val response = e.response()

            try {
                // The error body can be read only once. A missing or non-JSON body throws below
                // and is caught, which keeps the status code and leaves no server message.
                val body = response?.errorBody()?.string()
                val newUserCode = Gson().fromJson(body, JsonObject::class.java).get("code")
                val code = newUserCode?.asInt

                if(code != null && code == BaseBean.ERROR_NEED_UPDATE){
                    // Replaces the whole exception with one built from the body, so the HTTP
                    // status set above is not carried over.
                    exception = Gson().fromJson(body, UpdateException::class.java)
                }else{
                    val errorMsg = Gson().fromJson(body, ErrorMsgBean::class.java)
                    exception.displayMessage = errorMsg.message
                }
            } catch (ex: Exception) {
                TLog.e("RxErrorHandler", " Error, localizedMessage = ${ex.localizedMessage}")
            }
            TLog.e("RxErrorHandler", "${exception.code} Error, displayMessage = ${exception.displayMessage}")
        } else {
            exception.code = BaseException.UNKNOWN_ERROR
        }
        // With a null context, msg is null and the throwable's own message is used. A non-empty
        // factory message overrides the server message from the HTTP branch. Example: a
        // SocketTimeoutException with no context ends with SOCKET_TIMEOUT_ERROR and its own
        // message text.
        val msg = mContext?.let { ErrorMessageFactory.create(it, exception) }
        if (TextUtils.isEmpty(msg)) {
            exception.displayMessage = e.message
        } else {
            exception.displayMessage = msg
        }

        TLog.e("RxErrorHandler", "${exception.code} end Error, displayMessage = ${exception.displayMessage}")
        return exception
    }

    fun showErrorMessage(e: BaseException) {
        // Nothing is shown for an empty message, a null context, or a context that asActivity
        // cannot resolve. runOnUiThread lets callers on background threads still show the toast.
        if (!TextUtils.isEmpty(e.displayMessage) && mContext != null) {
            mContext.asActivity()?.runOnUiThread{
                    ToastUtils.showShortToast(e.displayMessage.toString())
            }
        }
    }

    /**
     * Show dialog
     */
    fun showErrorDialog(msg: String) {
        try {
            TLog.d("ErrorHandlerSubscriber", "ERROR EX = ")
            // Only a confirm button is shown, and both button callbacks do nothing, so the dialog
            // just informs the user.
            val dialog = ErrorDialogFragment().setCenterMsg(msg).showCancelBtn(false)
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {

                    }

                })
            val activity = AppActivityManager.getAppManager().currentActivity()
            // A null current activity, or one that is not a BaseActivity, throws on this cast; the
            // catch logs it instead of letting it crash.
            dialog.showDialogFragment(activity as BaseActivity)
        }catch (e:Exception){
            TLog.d("ErrorHandlerSubscriber", "ERROR EX = ${e.message}")
        }
    }
}
