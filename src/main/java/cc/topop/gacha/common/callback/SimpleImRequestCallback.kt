/*
 * Turns NIM SDK request failures and exceptions into short toasts, leaving onSuccess to
 * subclasses. Both failure paths first ask onFailedProcessed, so a subclass that overrides it and
 * returns true suppresses the default toast.
 */
package cc.topop.gacha.common.callback

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

/**
 *
 * @Description:    监听回调只实现 onSuccess，onFailedProcessed 失败情况统一处理，特殊情况也可以自行处理失败情况
 */
abstract class SimpleImRequestCallback<Type>(val errorPreMsg : String) : RequestCallback<Type> {
    /**
     * 失败后的回调
     * @param code 错误码
     */
    override fun onFailed(code: Int) {
        // Only the code is passed here, so msg reaches the hook as null.
        if (!onFailedProcessed(code)) {
            if (code == 408){
                // If the application context is null, the toast text is empty.
                ToastUtils.showShortToast(GachaApplication.getContext()?.resources?.getString(R.string.network_is_not_available) ?:"")
            }else{
                ToastUtils.showShortToast("$errorPreMsg code = $code")
            }
        }
    }

    /**
     * 抛出异常的回调
     * @param exception 异常信息
     */
    override fun onException(exception: Throwable?) {
        // Only msg is passed here, so code reaches the hook as null, and a null exception also
        // gives a null msg.
        if (!onFailedProcessed(msg = exception?.message)) {
            ToastUtils.showShortToast("$errorPreMsg msg = ${exception?.message}")
        }
    }

    /**
     * 无论是那种失败情况都是统一回调的方法，参数有则不是null
     * @param code 错误码
     * @param msg 错误消息
     * @return 是否已经处理了失败的情况，处理了就不再通用提示，没有处理就提示
     */
    open fun onFailedProcessed(code: Int? = null, msg: String? = null): Boolean {
        return false
    }
}
