/*
 * Listens on the RxBus for ShareSdkResult events from the moment it is built, and sends each
 * event's code to one of three optional callbacks. The logging and the callback run inside the
 * subscriber. Codes that match none of the three constants are ignored. The owner must call
 * dispose() to stop receiving events.
 */
package app.share

import io.reactivex.disposables.Disposable
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.wxapi.ShareSdkResult

class ShareCallbackAction(onSuccess: (() -> Unit)?,
                          onCancel: (() -> Unit)?,
                          onFailed: (() -> Unit)?) {

    /**
     * Stays null when RxBus.getDefault() returns null, and then dispose() does nothing.
     */
    var subscription: Disposable? = null

    init {
        TLog.d("ShareCallBackAction", "init   ")
        // A new routing lambda is built for every event, and each one captures the constructor's
        // callbacks.
        subscription = RxBus.getDefault()?.toObservable(ShareSdkResult::class.java)?.subscribe {
            invokeCallback(onShareResult(onFailed, onCancel, onSuccess), it)
        }
    }

    /**
     * Any of the callbacks may be null, and a null callback is simply skipped through the safe
     * call.
     */
    private fun onShareResult(onFailed: (() -> Unit)?, onCancel: (() -> Unit)?, onSuccess: (() -> Unit)?): (ShareSdkResult) -> Unit {
        return {
            TLog.d("ShareCallBackAction", "subscribe it={$it }  ")
            when (it.code) {
                ShareSdkResult.shareSuccessCode -> {
                    TLog.d("ShareCallBackAction", "ShareFailed ${it.code}")
                    onFailed?.invoke()
                }
                ShareSdkResult.shareCancelCode -> {
                    TLog.d("ShareCallBackAction", "ShareCancel ${it.code}")
                    onCancel?.invoke()
                }
                ShareSdkResult.authSuccessCode -> {
                    TLog.d("ShareCallBackAction", "ShareSuccess ${it.code}")
                    onSuccess?.invoke()
                }
            }

        }
    }

    private fun invokeCallback(callback: (o: ShareSdkResult) -> Unit, o: ShareSdkResult) {
        callback.invoke(o)
    }

    /**
     * Until this is called, every later ShareSdkResult on the bus keeps firing the callbacks.
     */
    fun dispose() {
        TLog.d("ShareCallBackAction", "dispose")
        subscription?.dispose()
    }
}
