/*
 * An Rx observer that reports an image save to the user. It shows a success toast for each emitted
 * item and a failure toast on error, and logs on completion.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils

class SaveImageObserver : Observer<Any> {
    override fun onComplete() {
        TLog.e("ImageWatcher","保存 onCompleted")
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        ToastUtils.showShortToast("保存成功")
    }

    override fun onError(e: Throwable) {

        ToastUtils.showShortToast("保存失败")
    }

}
