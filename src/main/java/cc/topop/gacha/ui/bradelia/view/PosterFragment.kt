/*
 * Shows a full-width bottom dialog that renders a poster image for a toy and lets the user send it
 * to WeChat or WeChat Moments, save it to the gallery, or open their consignment list. Callers set
 * the toy and the show type through the chained `with` methods before the dialog is shown, because
 * `initView` reads both. Once the poster container has been laid out, the presenter is asked to
 * load the poster image. Its result comes back through `onPosterImageReceived`, where
 * `PosterUtils` combines it with the toy into `posterBitmap`. The share and save clicks act only
 * after that bitmap exists, and every share outcome closes the dialog.
 */
package cc.topop.gacha.ui.bradelia.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.PosterUtils
import cc.topop.gacha.ui.bradelia.contract.PosterPresenter
import cc.topop.gacha.ui.bradelia.contract.PosterView
import cc.topop.gacha.ui.bradelia.model.PosterModel
import cc.topop.gacha.ui.bradelia.presenter.PosterPresenterImpl
import app.ui.danmu.BitmapSaver
import cc.topop.gacha.ui.post.view.MyToysShare
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.share.contract.ShareView
import share.ShareModel
import app.share.SharePresenter

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.InputStream

import okhttp3.ResponseBody

/**
 * Serves as the callback target for both the poster presenter and the share presenter, and as the
 * single click listener for every button in the dialog.
 */
class PosterFragment : BaseDialogFragment(),PosterView, ShareView, View.OnClickListener{
    private lateinit var presenter: PosterPresenter
    /**
     * Built in `initView` from the toy's `share_data`. It stays null when there is no toy or no
     * share data, which blocks Moments sharing and sends WeChat clicks down the plain image-share
     * path.
     */
    private var shareBean: ShareBean? = null
    private var toys: MyBradeLiaToys? = null
    private var shareCallback: ShareDialogFragment.OnShareStateListener? = null
    private var showType: PosterShowType = PosterShowType.TYPE_CREATE_POSTER
    private var posterImage: ImageView? = null
    /**
     * Set only in the poster observer's `onNext`. While it is null, the share and save actions do
     * nothing.
     */
    private var posterBitmap: Bitmap? = null
    private var posterLayout: FrameLayout? = null
    private var sharePresenter: SharePresenter? = null

    /**
     * Returns `this` so calls can be chained. It must run before the view is created, because
     * `initView` copies `toys` into `shareBean` only once.
     */
    fun withToys(toys: MyBradeLiaToys): PosterFragment {
        this.toys = toys
        return this
    }

    fun withShowType(showType: PosterShowType): PosterFragment {
        this.showType = showType
        return this
    }

    override fun getLayout(): Int {
        return R.layout.fragment_poster
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    /**
     * Builds both presenters first, because the WeChat visibility check and the layout listener
     * below depend on them.
     */
    override fun initView() {
        presenter = PosterPresenterImpl(
                this, PosterModel()
        )

        sharePresenter = SharePresenter(
                this, ShareModel())
        var tvToGoMyToysStore = mContentView.findViewById<TextView>(R.id.tv_to_go_my_toys_store)
        var tvDialogTitle = mContentView.findViewById<TextView>(R.id.tv_dialog_title)
        var tvDialogSellTip = mContentView.findViewById<TextView>(R.id.tv_dialog_sell_tip)
        var iv_share_wechat = mContentView.findViewById<ImageView>(R.id.iv_share_wechat)
        var iv_share_wechat_moments = mContentView.findViewById<ImageView>(R.id.iv_share_wechat_moments)
        var ivShareDownload = mContentView.findViewById<ImageView>(R.id.iv_share_download)
        var tv_share_wechat = mContentView.findViewById<TextView>(R.id.tv_share_wechat)
        var tv_share_wechat_moments = mContentView.findViewById<TextView>(R.id.tv_share_wechat_moments)
        var tvShareDownload = mContentView.findViewById<TextView>(R.id.tv_share_download)
        var ivClose = mContentView.findViewById<ImageView>(R.id.iv_close)
        posterImage = mContentView.findViewById(R.id.iv_result)
        posterLayout = mContentView.findViewById(R.id.ll_poster_list)
        // The create-poster mode hides the consignment tip and the store link. The sell-success
        // mode shows both.
        when (showType) {
            PosterShowType.TYPE_CREATE_POSTER -> {
                tvDialogTitle.text = "生成海报"
                tvDialogSellTip.visibility = View.GONE
                tvToGoMyToysStore.visibility = View.GONE
            }
            PosterShowType.TYPE_SELL_SUCCESS -> {
                tvDialogTitle.text = "寄售成功"
                tvDialogSellTip.visibility = View.VISIBLE
                tvToGoMyToysStore.visibility = View.VISIBLE
            }
        }
        ivClose?.setOnClickListener(this)
        iv_share_wechat?.setOnClickListener(this)
        iv_share_wechat_moments?.setOnClickListener(this)
        ivShareDownload?.setOnClickListener(this)
        tv_share_wechat?.setOnClickListener(this)
        tv_share_wechat_moments?.setOnClickListener(this)
        tvShareDownload?.setOnClickListener(this)
        tvToGoMyToysStore?.setOnClickListener(this)
        // The WeChat views are shown or hidden depending on whether `SharePresenter` reports the
        // WeChat platform as valid.
        if (sharePresenter != null && sharePresenter!!.isPlatformValid(Wechat.NAME)) {
            iv_share_wechat.visibility = View.VISIBLE
            tv_share_wechat_moments.visibility = View.VISIBLE
            tv_share_wechat_moments.visibility = View.VISIBLE
            tv_share_wechat.visibility = View.VISIBLE
        } else {
            iv_share_wechat.visibility = View.GONE
            tv_share_wechat_moments.visibility = View.GONE
            iv_share_wechat_moments.visibility = View.GONE
            tv_share_wechat.visibility = View.GONE
        }

        toys?.let {
            it.share_data?.let {
                shareBean = ShareBean.createShare(it)
            }
        }

        // Load the poster once the layout has been measured, then stop listening
        posterImage?.let { it1 ->
            posterLayout?.let { it ->
                it.viewTreeObserver?.let { it.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                    // The listener is registered only when both `posterImage` and `posterLayout`
                    // were found. The poster request is therefore deferred until the container has
                    // been measured, and it is never made if either view is missing.
                    override fun onGlobalLayout() {
                        presenter.loadPosterImage()
                        posterLayout?.let {
                            it.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                        }
                    }
                }) }
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Needs the toy's `share_data`. Without a mini-program path, only the rendered poster
            // is shared as an image, and only once it exists. With a path, the mini program is
            // shared with the poster bitmap if one is ready, and without it otherwise.
            R.id.iv_share_wechat, R.id.tv_share_wechat -> {
                toys?.let {
                    it.share_data?.let { shareData->
                        if (shareBean?.mMiniPath == null) {
                            posterBitmap?.let { sharePresenter?.shareImage(Platform.Wechat, it) }
                        } else {
                            posterBitmap?.let{ bitmap ->
                                WeChatUtils.shareWechatMiniProject(context, shareData, bitmap)
                            }?: WeChatUtils.shareWechatMiniProject(context, shareData)
                        }
                    }
                }

            }
            // Requires both a `shareBean` and a rendered poster, or the click is ignored.
            R.id.iv_share_wechat_moments, R.id.tv_share_wechat_moments -> {
                if (shareBean != null) {
                    posterBitmap?.let { sharePresenter?.shareImage(Platform.WechatMoments, it) }
                }
            }
            R.id.iv_close ->
                dismissAllowingStateLoss()
            // The dialog closes whether storage permission is granted, in which case the poster is
            // saved first, or denied, in which case a toast points the user to settings.
            R.id.iv_share_download, R.id.tv_share_download -> {
                GachaCheckUtils.checkStoragePermission({
                    savePic()
                    dismissAllowingStateLoss()
                }, {
                    ToastUtils.showShortToast("请到\"设置\"中开启本应用的图片和 sdcard 权限")
                    dismissAllowingStateLoss()
                })
            }
            // Opens the current user's detail screen on the consignment tab, using the nickname
            // from `AccountManager` if a user is loaded.
            R.id.tv_to_go_my_toys_store -> {
                DIntent.showUserDetailActivity(
                        context,
                        AccountManager.getUserId(),
                        AccountManager.getUser()?.nickname,
                        MinePostHeadTab.TAB_CONSIGNMENT)
                dismissAllowingStateLoss()
            }
        }
    }
    /**
     * Does nothing while no poster has been rendered. The success toast is shown only from the
     * saver's callback.
     */
    private fun savePic() {
        posterBitmap?.let {
            BitmapSaver().saveBitmapToGallery(context, it) {
                ToastUtils.showShortToast("保存成功")
            }
        }
    }

    /**
     * Sizes the window at start: full width, and height equal to the screen height minus the
     * status bar, anchored to the bottom. For example, a 2340 px screen with an 80 px status bar
     * gives a 2260 px dialog.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        // Throws if the fragment has no dialog window at this point.
        val layoutParams = dialogWindow!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height =
                DensityUtil.getScreenH(context) - SystemBarUtils.getStatusBarHeight(context)
        dialogWindow.attributes = layoutParams
        dialogWindow.attributes.windowAnimations = R.style.BottomDialog
        dialogWindow.setGravity(Gravity.BOTTOM)
    }

    /**
     * Adds no behaviour beyond the interface's default.
     */
    override fun showToysPoster(toys: MyBradeLiaToys, isSold: Boolean) {
        super.showToysPoster(toys, isSold)
    }

    override fun onToysShared(mToy: MyBradeLiaToys, share: MyToysShare) {
        super.onToysShared(mToy, share)
    }

    /**
     * Each share outcome closes the dialog. On success, the listener is notified only when a
     * context is still available.
     */
    override fun onShareSuccess() {
        context?.let { shareCallback?.onShareComplete(it) }
        dismissAllowingStateLoss()
    }

    override fun onShareError() {
        ToastUtils.showShortToast(resources.getString(R.string.share_error))
        dismissAllowingStateLoss()
    }

    override fun onShareCancelled() {
        ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
        dismissAllowingStateLoss()
    }

    /**
     * A null body leaves the background bitmap null. `BitmapFactory.decodeStream` also yields null
     * for data it cannot decode, and the poster is still built in that case. The body is closed
     * after decoding.
     */
    override fun onPosterImageReceived(responseBody: ResponseBody?) {
        var poseterBitmap:Bitmap? = null
        if (responseBody != null) {
            val inputStream: InputStream = responseBody.byteStream()
            poseterBitmap = BitmapFactory.decodeStream(inputStream)
            responseBody.close()
        }
        toys?.let { toys ->
            posterLayout?.let {  posterLayout->
                PosterUtils(context!!, poseterBitmap, toys).createPoster(posterLayout)?.subscribe(object : Observer<Bitmap> {
                    override fun onSubscribe(d: Disposable) {}
                    // Stores the rendered poster for sharing and saving, and shows it in the
                    // preview image.
                    override fun onNext(bitmap: Bitmap) {
                        TLog.d("PosterUtils", "laout height = ${posterLayout.measuredHeight} -- ${posterLayout.measuredWidth}")
                        posterBitmap = bitmap
                        posterImage?.setImageBitmap(bitmap)
                    }

                    // On error no poster is set; loading is still dismissed.
                    override fun onError(e: Throwable) {
                        dismissLoading()
                    }
                    // Both completion and error end the loading indicator, so it cannot stay
                    // visible after rendering.
                    override fun onComplete() {
                        dismissLoading()

                    }
                })
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Clears the content view's children and detaches the share presenter once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mContentView?.let {
            if (it is ViewGroup)
                it.removeAllViews()
        }
        sharePresenter?.detachView()
    }
}
