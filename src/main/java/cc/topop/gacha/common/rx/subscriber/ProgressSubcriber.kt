/*
 * Subscriber that ties a request to a loading indicator on a BaseView. The indicator is shown on
 * subscribe, and it is hidden on completion or on error before the error reaches the inherited
 * handling.
 */
package cc.topop.gacha.common.rx.subscriber

import android.content.Context
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.utils.TLog
import io.reactivex.disposables.Disposable
import cc.topop.gacha.ui.base.view.BaseView

abstract class ProgressSubcriber<T>(context: Context, private val mView: BaseView) : ErrorHandlerSubscriber<T>(context) {

    private var mIsShowProgress = true

    /**
     * Returns this so calls can be chained. It must run before subscribing, since onSubscribe
     * reads the flag.
     */
    fun showProgress(mIsShowProgress: Boolean) : ProgressSubcriber<T> {
        this.mIsShowProgress = mIsShowProgress
        return this
    }

    /**
     * super hands the Disposable to the page, which disposes it when destroyed.
     */
    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        if (mIsShowProgress) {
            mView.showLoading()
            TLog.d("ProgressSubcriber", " 开始显示弹窗")
        }
    }

    override fun onComplete() {
        mView.dismissLoading()
    }

    override fun onError(e: Throwable) {
        // The indicator is hidden first, before the inherited error handling runs.
        mView.dismissLoading()
        super.onError(e)
    }

    override abstract fun onNext(t: T)

    override fun resetStateInView(e: BaseException?) {
        mView.showError("")
    }
}
