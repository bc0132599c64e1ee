/*
 * Wraps the WeChat Open SDK to request authorization, launch a mini program and share mini-program
 * cards, creating a fresh IWXAPI for each request through createWXAPI. Binding works in two
 * halves: authWechat sends a SendAuth request tagged with a state string, and registerBindWechat
 * listens on RxBus for the SendAuth.Resp, swaps its code for a token and binds the account. Both
 * launching and sharing resolve the mini-program id through getMiniId, which reads the splash
 * config via the current activity and falls back to a fixed id. Sharing runs share, then
 * shareWechatMiniProject for the thumbnail, then shareMiniProject, which checks the WeChat binding
 * before sending.
 */
package cc.topop.gacha.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmapOrNull
import app.login.ThirdLoginModel
import app.splash.SplashConfigLoader
import app.user.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.responsebean.BindWeichatResponseBean
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.share.ShareDialogFragmentForGuest
import model.ModifyModel

object WeChatUtils{
     /**
      * Scope placed on every SendAuth request, asking for the user-info grant.
      */
     val SNS_API_USER_INFO = "snsapi_userinfo"
     /**
      * State strings travel with the auth request and come back on SendAuth.Resp; within this
      * object only WECHAT_AUTH_BIND_STATE is matched, in registerBindWechat.
      */
     val WECHAT_AUTH_LOGIN_STATE = "wechat_login_auth"
     val WECHAT_AUTH_BIND_STATE = "wechat_bind_auth"
     val TAG = "WeChatUtils"


    /**
     * 获取授权登录
     */
    fun authWechat(context: Context, state: String = WECHAT_AUTH_BIND_STATE) {
        // With the default state, the response is the one registerBindWechat acts on, provided the
        // user is logged in.
        val req = SendAuth.Req()
        req.scope = SNS_API_USER_INFO
        req.state = state
        createWXAPI(context).sendReq(req)
    }

    /**
     * No instance is cached; each caller gets a new IWXAPI built with InitUtils.WEIXIN_APP_ID.
     */
    fun createWXAPI(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, InitUtils.WEIXIN_APP_ID)
    }


    fun isWeChatAppInstalled(context: Context): Boolean {
        val iwxapi = createWXAPI(context)
        return iwxapi.isWXAppInstalled
    }
    /**
    跳转小程序前弹出确认对话框 */
    internal fun checkJumpMiniDialog(ctx: Context?,message:String? = null, action: () -> Unit) {
        // Uses the activity behind ctx if it resolves to a BaseActivity, otherwise the app's
        // current activity, which the cast requires to be a BaseActivity.
        val currentActivity = ctx?.getActivity()?.asBaseActivity()
            ?: AppActivityManager
                .getAppManager()
                .currentActivity() as BaseActivity
        // action runs only when showMiniJumpDialogDefault invokes its callback, so nothing
        // launches without the dialog.
        AlertDialogUtils.showMiniJumpDialogDefault(currentActivity, message) {
            action.invoke()

        }
    }

    /**
     * Emits exactly one id and completes, whether the config fetch succeeds, fails or cannot
     * start.
     */
    private fun getMiniId(): Observable<String> {
        ApiService.isTestEnvironment()
        // runCatching covers the activity lookup and the cast; if either throws, subscribers get
        // Observable.just with the fallback id.
        return kotlin.runCatching {
            val activity = AppActivityManager
                .getAppManager()
                .currentActivity() as BaseActivity
            // Observable.create is cold, so fetchConfigs runs again on every subscription, e.g.
            // once for each share.
            Observable.create { configs: ObservableEmitter<String> ->
                SplashConfigLoader.fetchConfigs(
                    activity,
                    {
                        // A null or empty target_mini_id falls back to the fixed id.
                        if (it.target_mini_id.isNullOrEmpty()) configs.onNext("YOUR_MINI_PROGRAM_ID")
                        else configs.onNext(it.target_mini_id ?: "YOUR_MINI_PROGRAM_ID")
                        configs.onComplete()

                    },
                    {
                        // On a failed fetch the fallback id is still emitted, so callers continue
                        // instead of receiving an error.
                        configs.onNext("YOUR_MINI_PROGRAM_ID")
                        configs.onComplete()
                    }
                )
            }
        }.getOrDefault(Observable.just("YOUR_MINI_PROGRAM_ID"))
    }

    /**
     * Used as miniprogramType for both launches and shares, so both target the same build of the
     * mini program.
     */
    internal fun getShareType(): Int {
        // 2: 体验版，0: 正式版
        return if (ApiService.isTestEnvironment()) 2 else 0
    }

    /**
     * A caller-supplied miniIdSource gets a dialog with an explicit message and no binding check;
     * without one, the config id is used, the default dialog is shown and a bound WeChat account
     * is required, else a toast asks the user to bind first.
     */
    fun jumpMinProgrom(context: Context?, path: String = "pages/index/superDiscount/superDiscount", miniIdSource: Observable<String>? = null) {

        // A null context ends the call silently.
        if (context == null) return
        val mo = miniIdSource ?: getMiniId()
        // onNext fires once per emitted id; getMiniId emits a single value, so one dialog appears.
        mo.subscribe(object : ErrorHandlerSubscriber<String>(context) {
            override fun onNext(userMiniId: String) {
                if (miniIdSource != null) {
                    checkJumpMiniDialog(context, "您将跳转至微信小程序，是否继续？") {
                        jumpMini(userMiniId, context, path)
                    }
                } else
                    checkJumpMiniDialog(context) {
                        GachaCheckUtils.checkBindWechat({
                            jumpMini(userMiniId, context, path)
                        }, { ToastUtils.showShortToast("分享之前请先绑定微信") })
                    }
            }
        })
    }

    internal fun jumpMini(userName: String, context: Context, path: String) {
        // When WeChat is missing, a toast is shown and no request is sent.
        if (isWeChatAppInstalled(context)) {

            val iwxapi = createWXAPI(context)
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName
            req.path = path
            req.miniprogramType = getShareType()
            iwxapi.sendReq(req)
        } else {
            ToastUtils.show(context, context.getString(R.string.please_install_weixin))
        }
    }

    /**
     * Binds the logged-in user's WeChat account once an auth response with the bind state arrives;
     * the subscription is registered with the activity through addDisposable.
     */
    fun registerBindWechat(activity: BaseActivity, onSuccess: (() -> Unit)? = null) {
        RxBus.getDefault()
            ?.toObservable(SendAuth.Resp::class.java)
            ?.subscribe {
                // Responses carrying another state, or arriving while logged out, are ignored;
                // otherwise the auth code is exchanged for token and openid, which bindWeichat
                // then uses.
                if (it.state == WECHAT_AUTH_BIND_STATE && UserSession.isLogin())
                    ThirdLoginModel().thirdAuth("wechat", ThirdAuthRequest(it.code))

                        .compose(RxHttpReponseCompat.compatResult(activity))
                        ?.flatMap { ModifyModel().bindWeichat(it.token, it.openid).compose(RxHttpReponseCompat.compatResult(activity)) }
                        ?.subscribe(object : ProgressSubscriber<BindWeichatResponseBean>(activity, activity){
                            override fun onNext(t: BindWeichatResponseBean) {
                                // Stores the returned union_id on the cached user and saves it
                                // before onSuccess runs, so the callback sees the updated user.
                                val user = UserSession.getUser()
                                user?.union_id = t.union_id
                                UserSession.saveUser(user)
                                onSuccess?.invoke()
                            }

                        })

            }?.apply {
                activity.addDisposable(this)
            }


    }

    /**
     * Mini-program shares go straight to WeChat, while other shares open a share dialog; only the
     * non-guest dialog offers the poster download button wired to onDownloadPoster.
     */
    fun share(
        activity: Activity?,
        type: MtaShareTpye,
        shareMessage: String,
        d: ShareData?,
        isMiniProgram: Boolean,
        isGuest: Boolean? = false,
        onDownloadPoster: (() -> Unit)? = null
    ) {
        // With a null d the mini-program branch does nothing, not even the statistics event.
        if (isMiniProgram)
            d?.let {
                // In this branch the share event is logged before sending, whereas the dialog
                // branches log it only on onShareComplete.
                activity?.let { ac -> StatisticsUtils.eventShare(ac, type) };
                shareWechatMiniProject(activity, it)
            }
        else {
            // A null isGuest is treated as false.
            if (isGuest ?: false) {
                ShareDialogFragmentForGuest()
                    .setShareStateListener(
                        object : ShareDialogFragmentForGuest.OnShareStateListener {
                            override fun onShareComplete(context: Context) {
                                StatisticsUtils.eventShare(context, type)
                            }
                        })
                    .setShareTip(shareMessage)
                    .showShareDialog(activity as BaseActivity, ShareBean.createShare(d));
            } else
                ShareDialogFragment()
                    .setShareStateListener(object : ShareDialogFragment.OnShareStateListener {
                        override fun onShareComplete(context: Context) {
                            StatisticsUtils.eventShare(context, type)
                        }

                        override fun onClickDownloadPosterButton(dialog: ShareDialogFragment) {
                            onDownloadPoster?.invoke()
                        }
                    })
                    .setShareTip(shareMessage)
                    .showShareDialog(activity as BaseActivity, ShareBean.createShare(d));
        }
    }

    /**
     * Loads the cover as a bitmap with Glide and shares it as the card thumbnail; on a load
     * failure the launcher icon is used. Nothing happens without a cover or context, or off the
     * main thread.
     */
    fun shareWechatMiniProject(context: Context?, shareData: ShareData) {
        if (shareData.cover == null || context == null|| !SystemUtils.isCurrentMainThread())return
            try {
                // Shared counter between the listener and the target, so only the first of load
                // failure or delivered bitmap triggers a share.
                var i =0
                Glide.with(context)
                    .asBitmap()
                    .load(shareData.cover)
                    .apply(
                        RequestOptions().placeholder(R.color.gray_bg).dontAnimate().centerCrop()
                            .error(R.drawable.img_error)

                    )
                    .listener(object :RequestListener<Bitmap>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // First callback only: log the error and substitute the launcher icon
                            // as the thumbnail.
                            if (i++ == 0) {
                                TLog.e(
                                    "Glide",
                                    "图片加载失败" + e?.message,

                                )
                                val drawable: Drawable =
                                    context.resources.getDrawable(R.mipmap.gacha_icon_v4_launcher_new);
                                val bitmapOrNull = drawable.toBitmapOrNull()
                                // If the icon cannot become a bitmap, nothing is shared.
                                if (bitmapOrNull != null) {
                                    val bs = ImageUtil.bmpToByteArray(bitmapOrNull, false)
                                    shareMiniProject(
                                        context,
                                        shareData.title,
                                        shareData.description,
                                        shareData.webpage_url,
                                        shareData.path,
                                        bs
                                    )
                                }
                            }
                            // Returning false lets Glide continue its normal failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            TLog.e("Glide", "onResourceReady图片加载成功",)
                            // Returning false lets the bitmap reach the SimpleTarget, where the
                            // share actually happens.
                            return false
                        }

                    })
                    .into(object : SimpleTarget<Bitmap>() {


                        override fun onResourceReady(
                            resource: Bitmap,

                            transition: Transition<in Bitmap>?
                        ) {
                            // If onLoadFailed already ran, i is no longer 0 and this bitmap is
                            // ignored.
                            if (i++ == 0) {
                                TLog.e("Glide", "SimpleTarget图片加载成功",)

                                val bs = ImageUtil.bmpToByteArray(resource, false)
                                shareMiniProject(
                                    context,
                                    shareData.title,
                                    shareData.description,
                                    shareData.webpage_url,
                                    shareData.path,
                                    bs
                                )
                            }
                        }
                    });

            } catch (e: Exception) {
                e.printStackTrace()
            }


    }

    /**
     * Shares with a bitmap the caller already has, skipping Glide, under the same guard as the
     * other overload.
     */
    fun shareWechatMiniProject(context: Context?, shareData: ShareData, shareBitmap: Bitmap) {
        if (shareData.cover == null || context == null || !SystemUtils.isCurrentMainThread()) return

        try {
            val bs = ImageUtil.bmpToByteArray(shareBitmap, false)
            shareMiniProject(
                context,
                shareData.title,
                shareData.description,
                shareData.webpage_url,
                shareData.path,
                bs
            )
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Fetches the mini-program id on every call, then, only if WeChat is bound, sends a
     * mini-program card with the given text and thumbnail bytes.
     */
    internal fun shareMiniProject(
        context: Context?,
        title: String?,
        description: String?,
        webPageUrl: String?,
        path: String?,
        bitmapArray: ByteArray
    ) {
        if (context == null) return
        getMiniId().subscribe(object : ErrorHandlerSubscriber<String>(context) {
            override fun onNext(miniId: String) {
                GachaCheckUtils.checkBindWechat({
                    val iwxapi = createWXAPI(context)
                    val miniProgram = WXMiniProgramObject()
                    // webpageUrl is the page WeChat opens where the mini program cannot; a null
                    // value gets the fixed fallback address.
                    miniProgram.webpageUrl = webPageUrl ?: "https://www.shop.example"
                    miniProgram.miniprogramType = getShareType()
                    miniProgram.userName = miniId
                    miniProgram.path = path
                    val msg = WXMediaMessage(miniProgram)
                    msg.title = title
                    msg.description = description
                    msg.thumbData = bitmapArray
                    val req = SendMessageToWX.Req()
                    req.message = msg
                    // WXSceneSession sends the card to a chat.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    iwxapi.sendReq(req)
                }, { ToastUtils.showShortToast("分享之前请先绑定微信") })
            }
        })
    }


}
