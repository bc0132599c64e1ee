/*
 * Bottom-sheet dialog that turns a PosterOriginData into a shareable poster image. initView wires
 * the presenters and buttons, plus a one-shot layout listener. Once llPosterList has been laid
 * out, that listener requests a mini-program code matching data.pageType. The code arrives in
 * onGetCodeSuccess, which hands the response body to renderPoster or renderModelPoster; both store
 * the finished image in posterBitmap and show it in resultImage. The share and download buttons
 * read posterBitmap, and share results close the dialog.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.contract.MiniCodeContract
import cc.topop.gacha.ui.bradelia.contract.MyToysStoreContract
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.share.contract.ShareContract
import cc.topop.gacha.ui.v4.gachautils.IPosterOption
import cc.topop.gacha.ui.widget.CenterImageSpan
import app.poster.data.PosterMachineDataInfo
import app.poster.data.PosterOriginData
import app.bradelia.MiniCodeModel
import app.bradelia.MyToysStoreModel
import app.bradelia.presenter.MiniCodePresenter
import app.bradelia.presenter.MyToysStorePresenter
import app.share.SharePresenter
import share.ShareModel
import app.user.UserSession
import app.ui.danmu.BitmapSaver
import app.common.ui.PosterGenerator
import cc.topop.gacha.ui.bradelia.PosterUtils
import androidx.core.content.ContextCompat
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * T is the payload type of PosterOriginData; the code branches on the runtime class of data.data,
 * not on T.
 */
class PosterFragment<T> : BaseDialogFragment(R.layout.fragment_poster), MyToysStoreContract.IView, ShareContract.IView, MiniCodeContract.IView, View.OnClickListener {
    private val tag = "PosterFragment"
    /**
     * Reading binding goes through bindingDelegate, which binds the current view on first use and
     * is reset when that view is destroyed.
     */
    private val bindingDelegate = FragmentBindingDelegate()
    private val binding by bindingDelegate

    /**
     * The presenters are created in initView; miniCodePresenter is lateinit, so the layout
     * listener and onGetCodeSuccess depend on initView having run first.
     */
    private var myToysStorePresenter: MyToysStoreContract.IPresenter? = null
    private var sharePresenter: SharePresenter? = null
    private lateinit var miniCodePresenter: MiniCodeContract.IPresenter
    private var data: PosterOriginData<T>? = null
    /**
     * Read once in initView to pick the title and which sell-related views show; it defaults to
     * the plain create-poster layout.
     */
    private var showType = PosterShowType.TYPE_CREATE_POSTER


    /**
     * Set only by the render paths; while it is null, the share and download clicks skip their
     * work.
     */
    private var posterBitmap: Bitmap? = null
    private var shareStateListener: ShareDialogFragment.OnShareStateListener? = null

    /**
     * Builder-style setters return this for chaining; they must be called before initView reads
     * showType and before the layout listener reads data.
     */
    fun setData(data: PosterOriginData<T>): PosterFragment<T> {
        this.data = data
        return this
    }

    fun setShowType(type: PosterShowType): PosterFragment<T> {
        this.showType = type
        return this
    }




    override fun initView() {
        myToysStorePresenter = MyToysStorePresenter(this,
                MyToysStoreModel())
        sharePresenter = SharePresenter(this,
                ShareModel())
        miniCodePresenter =  MiniCodePresenter( this,
                MiniCodeModel())

        // TYPE_SELL_SUCCESS shows the sell tip and the link to the consignment tab;
        // TYPE_CREATE_POSTER hides both.
        when (showType) {
            PosterShowType.TYPE_CREATE_POSTER -> {
                binding.dialogTitleText.text = "生成海报"
                binding.dialogSellTipText.visibility = View.GONE
                binding.tvToGoMyToysStore.visibility = View.GONE
            }
            PosterShowType.TYPE_SELL_SUCCESS -> {
                binding.dialogTitleText.text = "寄售成功"
                binding.dialogSellTipText.visibility = View.VISIBLE
                binding.tvToGoMyToysStore.visibility = View.VISIBLE
            }
        }

        binding.ivClose.setOnClickListener(this)
        binding.ivShareWechat.setOnClickListener(this)
        binding.ivShareWechatMoments.setOnClickListener(this)
        binding.ivShareDownload.setOnClickListener(this)
        binding.tvShareWechat.setOnClickListener(this)
        binding.tvShareWechatMoments.setOnClickListener(this)
        binding.tvShareDownload.setOnClickListener(this)
        binding.tvToGoMyToysStore.setOnClickListener(this)

        // Both WeChat targets and their labels are shown or hidden together, so without WeChat
        // only download remains.
        if (sharePresenter?.isWeChatInstalled() == true) {
            binding.ivShareWechat.visibility = View.VISIBLE
            binding.ivShareWechatMoments.visibility = View.VISIBLE
            binding.tvShareWechat.visibility = View.VISIBLE
            binding.tvShareWechatMoments.visibility = View.VISIBLE
        } else {
            binding.ivShareWechat.visibility = View.GONE
            binding.ivShareWechatMoments.visibility = View.GONE
            binding.tvShareWechat.visibility = View.GONE
            binding.tvShareWechatMoments.visibility = View.GONE
        }
        // The code request waits until llPosterList has been laid out, since the render paths are
        // handed that view to draw into.
        binding.llPosterList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Null data or an unlisted page type requests nothing, so no poster is rendered.
                when (data?.pageType) {
                    PosterShowPage.Page_Model_Image -> {
                        miniCodePresenter.getCode(MiniCodeModel.getIndexPage())
                    }
                    PosterShowPage.Page_Model_Image_For_BradeLia -> {
                        miniCodePresenter.getCode(MiniCodeModel.getShopName())
                    }
                    PosterShowPage.Page_Shop, PosterShowPage.Page_Gacha, PosterShowPage.Page_Box -> {
                        val model = data?.data
                        if (model is PosterMachineDataInfo) {
                            // A missing sourceId or sourceType falls back to 0; for example, both
                            // null give MiniCodeRequest(0, 0).
                            val request = MiniCodeRequest(model.sourceId?.toInt()?:0,model.sourceType?:0)
                            miniCodePresenter.getApuMachineMiniCode(request)
                        }
                    }
                    else -> {}
                }
                // Removing itself keeps this to one request, because global layout fires again on
                // every relayout.
                binding.llPosterList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    /**
     * Flea-market poster path. It only acts when data holds MyBradeLiaToys, and nothing is
     * subscribed if createPoster returns null.
     */
    fun renderPoster(body: ResponseBody?) {
        when (val model = data?.data) {
            is MyBradeLiaToys -> {
                val posterGenerator = PosterUtils(requireContext(), body, model)
                posterGenerator.createPoster(binding.llPosterList)?.apply {
                    subscribe(object : Observer<Bitmap> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(t: Bitmap) {
                            // Each emitted bitmap replaces the previous one, so the last emission
                            // is the one shared or saved.
                            posterBitmap = t
                            binding.resultImage.setImageBitmap(t)
                        }
                        override fun onError(e: Throwable) {
                            dismissLoading()
                            ToastUtils.showShortToast("海报生成失败")
                        }
                        // The loading indicator is dismissed when the stream completes or fails.
                        override fun onComplete() {
                            dismissLoading()
                        }
                    })
                }
            }
        }
    }

    /**
     * 分享
     */
    override fun onClick(v: View?) {
        // Share clicks only start the share; the dialog is closed later by the onShare callbacks.
        when (v?.id) {
            R.id.iv_share_wechat, R.id.tv_share_wechat -> {
                posterBitmap?.apply { sharePresenter?.shareImage(Platform.Wechat, this) }
            }
            R.id.iv_share_wechat_moments, R.id.tv_share_wechat_moments -> {
                posterBitmap?.apply { sharePresenter?.shareImage(Platform.WechatMoments, this) }
            }
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.iv_share_download, R.id.tv_share_download -> {
                // The first lambda saves the poster and the second shows the settings hint; both
                // close the dialog.
                GachaCheckUtils.checkStoragePermission({
                    posterBitmap?.also {
                        BitmapSaver()
                            .saveBitmapToGallery (context, it) {
                                ToastUtils.showShortToast("保存成功")
                            }
                    }
                    // Runs whether or not there was a poster to save.
                    dismissAllowingStateLoss()
                }, {
                    ToastUtils.showShortToast("请到\"设置\"中开启本应用的图片和 sdcard 权限")
                    dismissAllowingStateLoss()
                })
            }
            R.id.tv_to_go_my_toys_store -> {
                // Opens the current user's detail page on the consignment tab, passing the
                // nickname only when a user object exists.
                val uId = UserSession.getUserId()
                val user = UserSession.getUser()
                DIntent.showUserDetailActivity(context, uId, user?.nickname, MinePostHeadTab.TAB_CONSIGNMENT)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only the share presenter is detached here; the binding is released by the delegate's
     * observer when the view is destroyed.
     */
    override fun onDestroyView() {
        sharePresenter?.detachView()
        super.onDestroyView()
    }

    override fun onGetCodeSuccess(body: ResponseBody?) {
        // Picks the renderer by page type. Only the flea-market page uses
        // PosterUtils; every machine and model-image page uses renderModelPoster.
        when (data?.pageType) {
            PosterShowPage.Page_Model_Image_For_BradeLia -> {
                renderPoster(body)
            }
            PosterShowPage.Page_Shop, PosterShowPage.Page_Gacha, PosterShowPage.Page_Box ->{
                renderModelPoster(body)
            }
            PosterShowPage.Page_Model_Image ->{
                renderModelPoster(body)
            }
            else -> {}
        }
    }

    /**
     * The listener gets a context only while one is available; the dialog is dismissed either way.
     */
    override fun onShareComplete() {
        context?.let { shareStateListener?.onShareComplete(it) }
        dismissAllowingStateLoss()
    }

    /**
     * Cancel and error both show a string-resource toast and close the dialog.
     */
    override fun onShareCancel() {
        ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
        dismissAllowingStateLoss()
    }

    override fun onShareError() {
        ToastUtils.showShortToast(resources.getString(R.string.share_error))
        dismissAllowingStateLoss()
    }

    /**
     * Sizing is applied in onStart because the dialog and its window exist by then.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // Height fills the screen below the status bar; for example, a 2400 px screen with
                // an 80 px status bar gives 2320 px.
                lp.height = DensityUtil.getScreenH(context) - SystemBarUtils.getStatusBarHeight(context)
                window.attributes = lp
                window.attributes.windowAnimations = R.style.BottomDialog
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * 渲染盲盒、商品、抽赏等海报图
     */
    fun renderModelPoster(body: ResponseBody?) {
        // mData is null unless data.data is a PosterMachineDataInfo; in that case the cover URL is
        // empty and the product name is null.
        val mData = data?.data as? PosterMachineDataInfo
        // The option object supplies the cover URL, the user avatar URL and the code response;
        // getTargetPosterView receives the code, cover and avatar bitmaps and returns the view
        // that the generator draws against llPosterList.
        PosterGenerator().generatePoster(binding.llPosterList,object : IPosterOption{
            override fun getImageCoverUrl(): String {
                return mData?.coverImage?:""
            }
            override fun getTargetPosterView(codeBitmap: Bitmap, coverBitmap: Bitmap, userCover: Bitmap): View {
                // Inflated with a null parent, so the view stays detached and the root layout
                // params from the XML are not applied.
                val view = LayoutInflater.from(context).inflate(R.layout.item_poster_share_model_image_layout_v4, null)
                view.findViewById<ImageView>(R.id.iv_user_cover)?.setImageBitmap(userCover)
                view.findViewById<TextView>(R.id.tv_user_name)?.text = UserSession.getUser()?.nickname

                val memberCenter =  view.findViewById<ImageView>(R.id.iv_member_center_text)
                // Shop, box and gacha pages show the scan-to-unlock icon; the model-image page
                // shows the member-center tip.
                if ( mutableListOf(PosterShowPage.Page_Shop,PosterShowPage.Page_Box,PosterShowPage.Page_Gacha).contains(data?.pageType)){
                    memberCenter.setImageResource(R.mipmap.gacha_icon_v4_scanning_code_to_unlock)
                }else {
                    memberCenter?.setImageResource(R.mipmap.gacha_icon_v4_member_center_tip)
                }

                val tvGetDesc = view.findViewById<TextView>(R.id.tv_get_desc)
                // Bounds are set to the logo's intrinsic size so the span has an area to draw in;
                // the span is tied to the "Brightbox" text. A null drawable leaves the description
                // as the layout set it.
                val drawable = ContextCompat.getDrawable(requireContext(),R.mipmap.gacha_icon_v4_52toys_poster_logo_white)
                drawable?.apply {
                    setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    tvGetDesc?.text = GachaSpannableStringBuilder("我在Brightbox会员中心获得了")
                        .setSpan(CenterImageSpan(this),"Brightbox").build()
                }

                view.findViewById<ImageView>(R.id.iv_model_image).setImageBitmap(coverBitmap)
                val bgImageView = view.findViewById<ImageView>(R.id.iv_model_image_bg)
                // A blurred copy of the cover fills the background image behind the sharp cover.
                val blurredBitmap = BitmapUtil.bitmapBlur(requireContext(), coverBitmap, 22)
                bgImageView.setImageBitmap(blurredBitmap)

                view.findViewById<ImageView>(R.id.iv_code_image)?.setImageBitmap(codeBitmap)
                view.findViewById<TextView>(R.id.tv_model_image_name)?.text = mData?.productName
                // The date shown is the moment the poster view is built, not a value taken from
                // the data.
                view.findViewById<TextView>(R.id.tv_model_update_image)?.text = TimeUtils.getTime(System.currentTimeMillis(),TimeUtils.DEFAULT_DATE_FORMAT5)
                return view
            }
            // A null user or image gives an empty URL.
            override fun getUserImageCoverUrl(): String {
                return UserSession.getUser()?.image?:""
            }
            override fun getResponseCodeBody(): ResponseBody? {
                return body
            }
        }){ bmp->
            if (bmp.rowBytes > 0) {
                posterBitmap = bmp
                binding.resultImage.setImageBitmap(bmp)
            }
        }
    }
}
