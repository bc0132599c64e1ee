package cc.topop.gacha.ui.widget

import cc.topop.gacha.common.utils.TLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Cycles a list of strings through a FlipTextView. It shows the current one at once, then the next
 * every four seconds on the main thread. One subscription at a time is kept in mDisposable, and
 * onDestory disposes it.
 */
class AutoFlipTextViewScrollViewManager {
    var mDisposable: Disposable? = null
    var showIndex: Int = 0
    var index: Int = 0
    fun autoScroll(
        data: ArrayList<String>? = null,
        flipScrollView: FlipTextView?
    ) {
        // A second call while a subscription exists is ignored, including its data and view.
        if (mDisposable != null) return
        data?.let {
            if (it.size > 0) {
                flipScrollView?.setTextUpScorllOut(text = it[index])
            }
        }
        mDisposable = Observable.interval(4, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                data?.let {
                    if (it.size > 0) {
                        // showIndex grows by one each tick and index wraps it, so with three items
                        // the ticks show 1, 2, 0, 1.
                        showIndex++
                        index = showIndex % it.size
                        TLog.d("AutoFlipTextViewScrollViewManager", "showIndex= $index,data = ${it[index]}")
                        // Errors thrown while updating the view are swallowed so they cannot end
                        // the interval stream.
                        runCatching {
                            flipScrollView?.setTextUpScorllOut(text = it[index])
                        }
                    }
                }
            }
    }

    fun onDestory() {
        mDisposable?.dispose()
    }
}
