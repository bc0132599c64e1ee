/*
 * Submits feedback in two stages. When the request has images, an upload token is fetched first
 * and passed to ImageUploader. Each emitted string is collected, and on completion the non-empty
 * ones replace the request's images before submitFeedBack sends the form through the model.
 * Without images, the request is sent straight away with images set to null. Nothing happens while
 * attachedContext is null.
 */
package app.order.presenter

import android.util.Log
import app.mvp.BasePresenter
import app.upload.ImageUploader
import io.reactivex.disposables.Disposable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.UploadImageType
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.bean.responsebean.FeedBackResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.order.contract.FeedBackContract

class FeedBackPresenter constructor(view: FeedBackContract.IView, model: FeedBackContract.IModel) : BasePresenter<FeedBackContract.IView, FeedBackContract.IModel>(view, model), FeedBackContract.IPresenter {
    override fun commitFeedBack(request: FeedBackRequest) {
        // Set in onSubscribe so that onError can dispose the upload subscription.
        var observer: Disposable? = null
        val localImages = ArrayList<String>()
        attachedContext?.let { context ->
            if (request.images != null && request.images!!.size > 0) {

                val imageUploader = ImageUploader(UploadImageType.FeedBack)

                // compatResult needs the context as a BaseActivity; if it is any other type, the
                // cast throws ClassCastException before any upload starts.
                val observable1 = imageUploader.fetchUploadToken().compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                val observable = imageUploader
                        .uploadImages(request.images!!, observable1)

                observable.subscribe(object : ProgressSubscriber<String>(context, view!!) {

                    override fun onNext(t: String) {
                        Log.d("publish", "onNext " + t)
                        localImages.add(t)
                    }

                    override fun onComplete() {
                        val imagesToSubmit = localImages
                        val shouldUse = ArrayList<String>()
                        // Empty strings from the uploader are dropped; for example, emissions "a",
                        // "", "c" leave images as "a", "c".
                        for (imageUrl in imagesToSubmit) {
                            if (imageUrl.length > 0) {
                                shouldUse.add(imageUrl)
                            }
                        }
                        request.images = shouldUse
                        Log.d("publish", "onComplete")
                        // Submission starts only after the upload stream completes. An upload
                        // error shows a toast instead and never submits.
                        submitFeedBack(request)
                        return super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.d("publish", "onError")
                        ToastUtils.show(context, "上传文件失败")
                        observer?.dispose()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        observer=d
                    }
                })
                return
            }
            // Both a null list and an empty image list reach this point, and either one is sent as
            // null.
            request.images = null

            submitFeedBack(request)
        }
    }

    internal fun submitFeedBack(request: FeedBackRequest) {


        attachedContext?.let { context ->
            model?.commitFeedBack(request)?.compose(RxHttpReponseCompat.normalTransformer())?.subscribe(object : ProgressSubscriber<BaseBean<FeedBackResponse>>(context, view!!) {
                override fun onNext(t: BaseBean<FeedBackResponse>) {
                    Log.d("publish", "publish_success")
                    // commitSuccess is reported only when success() is true; otherwise onNext does
                    // nothing further.
                    if (t.success()) {
                        view?.commitSuccess()
                    }
                }
            })
        }
    }
}
