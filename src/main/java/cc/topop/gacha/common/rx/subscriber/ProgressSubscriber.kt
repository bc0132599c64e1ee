/*
 * Wraps a request in a loading indicator on top of the parent's error handling. The loader is
 * shown on subscribe and dismissed on completion or error, all gated by one flag. After any error
 * that reaches resetStateInView, the view receives the error text. showProgress must be called
 * before subscribing, because onSubscribe reads the flag at that moment.
 */
package cc.topop.gacha.common.rx.subscriber

import android.content.Context
import io.reactivex.disposables.Disposable
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.BaseView

abstract class ProgressSubscriber<T>(context: Context?, private val mView: BaseView?) : ErrorHandlerSubscriber<T>(context) {
    private var mIsShowProgress = true

    override fun onSubscribe(d: Disposable) {
        // The disposable is registered with the page before the loader appears.
        super.onSubscribe(d)
        if (mIsShowProgress) {
            mView?.showLoading()
            TLog.d("ProgressSubscriber", "开始显示弹窗")
        }
    }

    override fun onComplete() {
        if (mIsShowProgress) {
            mView?.dismissLoading()
        }
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        if (mIsShowProgress) {
            // The loader is dismissed even when the parent's handling stops early at the update or
            // login check.
            mView?.dismissLoading()
        }
        super.onError(e)
    }

    override fun resetStateInView(e: BaseException?) {
        // Prefers displayMessage, then the exception's own message; an empty result or a null
        // exception shows nothing.
        val message: String = e?.displayMessage ?: e?.message ?: ""
        if (message.isNotEmpty()) {
            mView?.showError(message)
        }
    }

    /**
     * Returns this so the setting can be chained onto construction.
     */
    fun showProgress(show: Boolean): ProgressSubscriber<T> {
        this.mIsShowProgress = show
        return this
    }
}
