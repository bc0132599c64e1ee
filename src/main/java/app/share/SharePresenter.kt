/*
 * Shares content to WeChat in two ways. For a webpage share, the thumbnail is first loaded through
 * Glide, and ShareWebpageTarget builds and sends the request once the bitmap arrives. For an image
 * share, the bitmap is turned into bytes in a WXImageObject and sent directly. In both cases
 * WechatMoments picks the timeline scene and every other platform picks a chat session. From
 * construction until detachView, ShareSdkResult events on the RxBus are forwarded to view
 * callbacks.
 */
package app.share

import android.app.Activity
import android.graphics.Bitmap
import cn.sharesdk.framework.ShareSDK
import app.mvp.BasePresenter
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import io.reactivex.disposables.Disposable
import share.ShareModel
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.share.contract.ShareContract
import cc.topop.gacha.wxapi.ShareSdkResult

class SharePresenter(view: ShareContract.IView, model: ShareModel)
    : BasePresenter<ShareContract.IView, ShareModel>(view, model)
        , ShareContract.IRecommendPresenter {


    /**
     * Stays null when RxBus.getDefault() returns null. It is disposed in detachView.
     */
    var shareSubscription: Disposable? = null

    init {
        shareSubscription = RxBus.getDefault()?.toObservable(ShareSdkResult::class.java)?.subscribe {
            invokeCallback(onShareEvent(this), it)
        }
    }

    /**
     * The view is read when each event arrives, so after detach a null view drops the event. Codes
     * that match no branch do nothing.
     */
    private fun onShareEvent(presenter: SharePresenter): (ShareSdkResult) -> Unit {
        return { it ->
            when (it.code) {
                ShareSdkResult.shareSuccessCode -> {
                    presenter.view?.onShareError()
                }

                ShareSdkResult.shareCancelCode -> {
                    presenter.view?.onShareCancel()
                }
                ShareSdkResult.authSuccessCode -> {
                    presenter.view?.onShareComplete()
                }

            }
        }
    }

    private fun invokeCallback(callback: (o: ShareSdkResult) -> Unit, o: ShareSdkResult) {
        callback.invoke(o)
    }

    fun isWeChatInstalled(): Boolean {
        // Throws if GachaApplication.instance has not been set.
        return WeChatUtils.isWeChatAppInstalled(GachaApplication.instance!!)
    }


    /**
     * Whether the named ShareSDK platform (Wechat.NAME, WechatMoments.NAME) has its client app here.
     */
    fun isPlatformValid(platformName: String): Boolean {
        return ShareSDK.getPlatform(platformName).isClientValid
    }

    /**
     * Disposing here stops bus events from reaching a presenter whose view is gone.
     */
    override fun detachView() {
        super.detachView()
        shareSubscription?.dispose()
    }

    /**
     * Without mImageUrl nothing is shared at all, because the webpage message needs the loaded
     * thumbnail. The !! throws if there is no current activity.
     */
    override fun share(platformName: Platform, shareBean: ShareBean) {
        val activity = AppActivityManager.getAppManager().currentActivity()
        shareBean.mImageUrl?.let {
            LoadImageUtils.loadImageView(activity!!, it, ShareWebpageTarget(shareBean, platformName, activity))
        }
    }

    override fun shareImage(platformName: Platform, shareBitmap: Bitmap) {
        val imageObject = WXImageObject()
        // The second argument is 25 × 1024 × 1024 = 26,214,400. The conversion runs before the
        // install check.
        imageObject.imageData = BitmapUtil.bitmapToByteArray(shareBitmap, 25 * 1024 * 1024)
        if (!isWeChatInstalled()) {
            attachedContext?.let { ToastUtils.showShortToast(it.getString(R.string.not_install_weixin)) }
        } else {
            val msg = WXMediaMessage(imageObject)

            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = when (platformName) {
                Platform.WechatMoments -> SendMessageToWX.Req.WXSceneTimeline
                else -> SendMessageToWX.Req.WXSceneSession
            }
            // If there is no current activity, the request is silently dropped.
            AppActivityManager.getAppManager().currentActivity()?.let {
                WeChatUtils.createWXAPI(it).sendReq(req)
            }
        }
    }


    /**
     * A Glide target: onResourceReady runs once the thumbnail bitmap has loaded, and only then is
     * the request sent. It keeps a reference to the activity it was given.
     */
    class ShareWebpageTarget(val bean: ShareBean, val platform: Platform, val activity: Activity) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = bean.mJumpUrl?.run {
                if (this.startsWith("http")) {
                    this.replace("http://", "https://")
                } else {
                    this
                }
            }
            var msg = WXMediaMessage(webpage)
            msg.description = bean.mShareText
            msg.title = bean.mShareTitle
            // The whole loaded bitmap is passed as the thumbnail.
            msg.setThumbImage(resource)

            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = when (platform) {
                Platform.WechatMoments -> SendMessageToWX.Req.WXSceneTimeline
                else -> SendMessageToWX.Req.WXSceneSession
            }
            // Compares the API level the installed WeChat reports against a fixed minimum. Below
            // it, the user gets a "WeChat version too low" toast instead of a share. A second API
            // object is created to send the request.
            if (WeChatUtils.createWXAPI(activity).wxAppSupportAPI >= 0x21020001) {
                activity?.apply { WeChatUtils.createWXAPI(this).sendReq(req) }
            } else {
                ToastUtils.showShortToast("微信版本过低，无法分享")
            }

        }

    }

}
