/*
 * Publishes a post, uploading its images first when there are any. publishPost picks the path from
 * the group and the images. uploadImagesAndPublish sends each uploaded URL into a fresh list;
 * ImageUploadSubscriber.onComplete writes the list back into request.images and calls submitPost.
 * PublishPostSubscriber then reports success to the view. Both paths need attachedContext to be a
 * BaseActivity and view to be non-null.
 */
package app.publish.presenter

import android.content.Context
import android.util.Log
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.local.enumtype.UploadImageType
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.publish.contract.PublishContract
import io.reactivex.disposables.Disposable
import app.mvp.BasePresenter
import app.upload.ImageUploader

class PublishPresenter(view: PublishContract.IView, model: PublishContract.IModel) :
    BasePresenter<PublishContract.IView, PublishContract.IModel>(view, model),
    PublishContract.IPresenter {
    /**
     * Nothing happens when attachedContext is null. Posts in the POST_TRADE_QUESTION group may go
     * out without images. Every other group needs at least one image; otherwise a toast asks for
     * one and nothing is sent.
     */
    override fun publishPost(request: PostRequest) {
        // A new list is made for each call, so URLs from an earlier attempt never end up in this
        // post.
        val uploadedUrls = arrayListOf<String>()
        this.attachedContext?.apply {
            if (request.group == PostGroupType.POST_TRADE_QUESTION.value) {
                var image = request.images
                if (image.isNullOrEmpty()) {
                    submitPost(request)
                } else {
                    uploadImagesAndPublish(request, this, uploadedUrls)
                }
            } else {
                if (request.images.isNullOrEmpty()) {
                    ToastUtils.showShortToast("请选择正确的图片后再发布～")
                } else {
                    uploadImagesAndPublish(request, this, uploadedUrls)
                }
            }
        }
    }

    fun submitPost(request: PostRequest) {
        this.attachedContext?.apply {
            // The response is wrapped using the context cast to BaseActivity, so any other Context
            // type throws ClassCastException here.
            model?.publishPost(request)
                ?.compose(RxHttpReponseCompat.compatResult(this as BaseActivity))
                ?.subscribe(PublishPostSubscriber(this, this@PublishPresenter, request, view!!))
        }
    }

    fun uploadImagesAndPublish(
        request: PostRequest,
        context: Context,
        uploadedUrls: ArrayList<String>
    ) {
        // This is still null when passed on; ImageUploadSubscriber takes the real subscription in
        // onSubscribe.
        var disposable: Disposable? = null
        //先上传文件，然后将上传后的地址作为贴子地址去发布贴子
        var imageUploader = ImageUploader(UploadImageType.Post)
        // The upload-token request is built and wrapped first, then handed to uploadImages, whose
        // String results reach ImageUploadSubscriber.onNext.
        imageUploader.uploadImages(
            request.images!!, imageUploader
                .fetchUploadToken()
                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        )
            .subscribe(
                ImageUploadSubscriber(
                    context,
                    request,
                    uploadedUrls,
                    this@PublishPresenter,
                    disposable,
                    view!!
                )
            )
    }

    class PublishPostSubscriber(
        context: Context,
        private val presenter: PublishPresenter,
        private val request: PostRequest,
        view: PublishContract.IView
    ) : ProgressSubscriber<Post>(context, view) {

        /**
         * This runs when the post is accepted: the view receives the original request, and a
         * release statistics event is recorded.
         */
        override fun onNext(post: Post) {
            Log.d("publish", "publish_success")
            presenter.view?.publishSuccess(request)
            StatisticsUtils.eventReleaseCircleSuccessful(mContext)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }


    }

    class ImageUploadSubscriber(
        context: Context,
        private val request: PostRequest,
        private val uploadedUrls: ArrayList<String>,
        private val presenter: PublishPresenter,
        private val disposable: Disposable?,
        view: PublishContract.IView
    ) : ProgressSubscriber<String>(context, view) {

        private var disposableRef: Disposable?=disposable
        override fun onNext(bitmap: String) {
            Log.d("publish", "onNext "+bitmap)
            // URLs are collected in the order they are emitted.
            uploadedUrls.add(bitmap)
        }

        override fun onComplete() {
            // Empty strings are dropped before the URLs replace the local images. For example,
            // results "u1", "", "u2" become ["u1", "u2"]. Submission starts before
            // super.onComplete runs.
            request.images =( uploadedUrls as List<String>).filter { it.length > 0 } as ArrayList<String>
            Log.d("publish", "onComplete")
            presenter.submitPost(request)
            super.onComplete()
        }

        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            disposableRef = d
                Log.d("publish", "onSubscribe")
        }

        override fun onError(e: Throwable) {
            // The error passed to the superclass carries the fixed message "上传文件失败", and the
            // original message goes only to the log. The upload subscription is then disposed, so
            // no further results arrive.
            super.onError(Throwable("上传文件失败"))
            Log.d("publish", "onError"+e.message)
            disposableRef?.dispose()
        }
    }

}
