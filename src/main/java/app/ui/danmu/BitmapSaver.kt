/*
 * Saves a bitmap inside an Rx observable and reports the outcome through ErrorHandlerSubscriber
 * subclasses bound to the calling BaseActivity. Each public method first resolves the context to
 * that activity. saveBitmapToGallery and saveBitmapToSdcard hand the saved path to a callback,
 * while saveBitmapWithToast only shows a toast. Scheduling comes from
 * RxHttpReponseCompat.normalTransformer, and error reporting comes from ErrorHandlerSubscriber.
 */
package app.ui.danmu

import android.content.Context
import android.graphics.Bitmap
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BitmapSaver {

    fun saveBitmapToGallery(context: Context?, bitmap: Bitmap, saveSuccess: (String) -> Unit) {
        if (context != null) {
            // Nothing is saved and the callback never runs when the context is null or does not
            // resolve to an activity, because the subscriber needs that activity.
            context.asActivity()?.apply {
                Observable.create(ObservableOnSubscribe<String> {
                    it.onNext(BitmapUtil.saveImageToGalleryToPublic(bitmap))
                    it.onComplete()
                }).compose(RxHttpReponseCompat.normalTransformer()).subscribe(SaveSuccessSubscriber(this, saveSuccess))
            }
        }
    }

    /**
     * 保存图片带toast提示, bitmap为空的时候不报错
     */
    fun saveBitmapWithToast(context: Context?, bitmap: Bitmap?) {
        if (bitmap != null) {
            // Unlike the other two methods, every path that cannot start the save ends at the
            // failure toast below.
            val activity = context?.asActivity()
            if (activity != null) {
                Observable.create(ObservableOnSubscribe<String> {
                    it.onNext(BitmapUtil.saveImageToGalleryToPublic(bitmap))
                    it.onComplete()
                }).compose(RxHttpReponseCompat.normalTransformer()).subscribe(ToastSuccessSubscriber(activity))
                return
            }
        }
        ToastUtils.showShortToast("保存失败")
    }


    fun saveBitmapToSdcard(context: Context?, bitmap: Bitmap, saveSuccess: (String) -> Unit) {
        if (context != null) {
            context.asActivity()?.apply {
                Observable.create(BitmapSaveOnSubscribe(bitmap)).compose(RxHttpReponseCompat.normalTransformer()).subscribe(SaveCallbackSubscriber(this, saveSuccess))
            }
        }
    }

    /**
     * Forwards the emitted path to the caller's callback and leaves errors to
     * ErrorHandlerSubscriber.
     */
    class SaveSuccessSubscriber(activity: BaseActivity, val saveSuccess: (String) -> Unit) : ErrorHandlerSubscriber<String>(activity) {
        override fun onNext(t: String) {
            saveSuccess.invoke(t)
        }
    }

    class ToastSuccessSubscriber(activity: BaseActivity) : ErrorHandlerSubscriber<String>(activity) {
        override fun onNext(t: String) {
            ToastUtils.showShortToast("保存成功")
        }
    }

    class BitmapSaveOnSubscribe(val bitmap: Bitmap) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // A null path becomes onError with a failure message, so the callback only receives a
            // real path and failures go to the subscriber's error handling.
            val url = BitmapUtil.saveBmpToSdcard(bitmap)
            if (url != null) {
                emitter.onNext(url)
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("生成图片失败"))
            }
        }
    }

    class SaveCallbackSubscriber(activity: BaseActivity, val saveSuccess: (String) -> Unit) : ErrorHandlerSubscriber<String>(activity) {
        override fun onNext(url: String) {
            saveSuccess.invoke(url)
        }
    }
}
