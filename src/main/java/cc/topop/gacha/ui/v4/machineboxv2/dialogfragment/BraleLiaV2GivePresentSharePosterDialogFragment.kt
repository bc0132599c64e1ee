/*
 * Builds a share poster dialog from posterData and, once the poster layout has been measured, asks
 * for a mini-program code image, shows it and renders the whole poster into posterBitmap for
 * saving. initView must run first, because it creates the share callback and both presenters that
 * later clicks and network replies depend on. Sharing is a two-step flow: the share button first
 * posts a donation, and only that call's success opens the WeChat share. The outcome handlers in
 * shareCallBackAction then either report success or cancel the donation, and every path ends by
 * dismissing the dialog.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2GivePresentBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import cc.topop.gacha.ui.bradelia.contract.MiniCodeContract
import app.donation.DonationPresenter
import model.DonationModel
import app.bradelia.presenter.MiniCodePresenter
import app.bradelia.MiniCodeModel
import app.ui.danmu.BitmapSaver
import okhttp3.ResponseBody
import app.share.ShareCallbackAction
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BraleLiaV2GivePresentSharePosterDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_machine_box_v2_give_present),MiniCodeContract.IView, View.OnClickListener, DonationContract.View{

    /**
     * The binding is built lazily from the fragment's current view and cached. The cache is
     * cleared when that view's lifecycle is destroyed, so the next access after a view is
     * recreated binds the new view.
     */
    val binding: DialogFragmentBraleLiaV2GivePresentBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentBraleLiaV2GivePresentBinding> {

        private var cachedBinding: DialogFragmentBraleLiaV2GivePresentBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): DialogFragmentBraleLiaV2GivePresentBinding {
            // Once cached, the binding is returned without repeating the view and lifecycle checks
            // below.
            cachedBinding?.let { return it }
            // requireView throws when there is no view, and that error is rethrown with a clearer
            // message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // isAtLeast(INITIALIZED) is false only for DESTROYED, so this rejects a view lifecycle
            // that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val binding = DialogFragmentBraleLiaV2GivePresentBinding.bind(view)
            cachedBinding = binding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // 视图销毁时释放 Binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // The observer is attached to the lifecycle of the view that was just bound, so
                // clearing the cache here follows that specific view.
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return binding
        }
    }




    lateinit var mMiniCodePresenter: MiniCodeContract.IPresenter
    lateinit var mDonationPresenter: DonationContract.IPresenter

    /**
     * Stays null until onGetCodeSuccess has decoded the mini code and rendered the poster layout.
     */
    var posterBitmap: Bitmap? = null

    var posterData: BraleLiaV2SharePosterData? = null

    lateinit var shareCallBackAction: ShareCallbackAction

    /**
     * Null and the default both reach the presenters as 0 through the elvis fallbacks.
     */
    var donationId: Long? = 0

    /**
     * Invoked only from the share-success branch, just before the dialog closes.
     */
    var onShareSuccessCallback: (() -> Unit)? = null


    private fun savePosterToGallery() {
        // 保存图片到相册
        BitmapSaver().saveBitmapWithToast(context, posterBitmap)
    }


    /**
     * The three lambdas handle share success, cancel and failure. Cancel and failure also undo the
     * donation that was posted before the share began.
     */
    private fun initShareCallback() {

        // 分享回调
        shareCallBackAction = ShareCallbackAction({
            onShareSuccessCallback?.invoke()
            dismissAllowingStateLoss()

        }, {
            ToastUtils.showShortToast("分享已取消")
            dismissAllowingStateLoss()
            mDonationPresenter.postCabinetCancelDonate(donationId ?: 0)
        }, {
            ToastUtils.showShortToast("分享失败")
            dismissAllowingStateLoss()
            mDonationPresenter.postCabinetCancelDonate(donationId ?: 0)
        })
    }

    /**
     * Both presenters receive this fragment as their view, so their results return through the
     * callback overrides below.
     */
    private fun initPresenters() {
        mMiniCodePresenter = MiniCodePresenter(this, MiniCodeModel())
        mDonationPresenter = DonationPresenter(this, DonationModel())

    }



    /**
     * The isInitialized guard covers a dismiss that happens before initView has created the
     * callback.
     */
    override fun dismiss() {
        // 销毁回调
        if (::shareCallBackAction.isInitialized) {
            shareCallBackAction.dispose()
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        // 销毁回调
        if (::shareCallBackAction.isInitialized) {
            shareCallBackAction.dispose()
        }
        super.dismissAllowingStateLoss()
    }


    /**
     * The callback and presenters are created before any listener that uses them is registered.
     */
    override fun initView() {
        initShareCallback()
        initPresenters()

        binding.buttonShare.setOnClickListener(this)
        binding.buttonSave.setOnClickListener(this)

        // 加载用户 头像
        binding.run { LoadImageUtils.loadImage(ivUserAvatar, posterData?.user_cover) }
        binding.tvUserName.text = posterData?.user_name

        // 日期
        posterData?.time?.let {
            // The time value is parsed with toLong, so a non-numeric value would throw here. It is
            // shown in the format yyyy.MM.dd.
            binding.tvTime.text = TimeUtils.getTime(
                it.toLong(),
                SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            )
        }


        // 商品图片
        LoadImageUtils.loadImage(binding.ivCover, posterData?.cover)

        // 商品名称
        binding.tvProductName.text = posterData?.buildShareText()

        // 页面布局完成之后请求小程序码
        binding.clPosterLayout.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            // This runs after the poster has been laid out, so the later rendering to a bitmap has
            // real sizes. A sourceId of null falls back to 0.
            override fun onGlobalLayout() {
                mMiniCodePresenter.getApuMachineMiniCode(
                    MiniCodeRequest(
                        posterData?.sourceId?.toInt() ?: 0,
                        posterData?.sourceType ?: 0
                    )
                )
                // Removing the listener limits the mini code request to the first layout pass.
                binding.clPosterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })



    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // This only posts the donation. The share itself starts in onPostCabinetDonateSuccess.
            R.id.button_share -> {
                // 分享
                mDonationPresenter.postCabinetDonate(donationId ?: 0)
            }

            // The dialog closes whether storage permission is granted or refused.
            R.id.button_save -> {
                // 保存图片
                GachaCheckUtils.checkStoragePermission({ savePosterToGallery()
                    dismissAllowingStateLoss()}) {
                    ToastUtils.showShortToast("请到\"设置\"中开启本应用的图片和 sdcard 权限")
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 小程序码请求成功回调
     *
     * @param body 返回的二进制流
     */
    override fun onGetCodeSuccess(body: ResponseBody?) {
        // 通过InputStream生成bitmap
        val miniCodeBitmap = body?.byteStream()?.let { BitmapFactory.decodeStream(it) }

        // If the body is missing or cannot be decoded, posterBitmap is not updated and the poster
        // is never rendered.
        if (miniCodeBitmap == null) {
            // 错误处理
            ToastUtils.showShortToast("小程序码加载失败")
            return
        }

        // 填充到view中
        binding.ivMiniCode.setImageBitmap(miniCodeBitmap)


        // 保存海报Bitmap
        posterBitmap = BitmapUtil.convertViewToBitmap(binding.clPosterLayout)

    }

    /**
     * Nothing is done after a successful cancellation, because the dialog has already been
     * dismissed by then.
     */
    override fun onPostCabinetCancelDonateSuccess() {
        // 取消成功回调
    }

    /**
     * The share uses the share_data from the donation response, and the trailing lambda is empty.
     * Results come back through shareCallBackAction.
     */
    override fun onPostCabinetDonateSuccess(mDonationResponse: DonationResponse) {
        WeChatUtils.share(requireActivity(), MtaShareTpye.Common, getString(
            R.string.share_tip),mDonationResponse.share_data, true, false) {

        }
    }


    /**
     * The window attributes are reapplied on every start: full width, content height, centred,
     * with the CenterDialog animation.
     */
    override fun onStart() {
        super.onStart()

        // 在start中设置dialog的宽高
        dialog?.let {
            val dialogWindow = it.window
            dialogWindow?.let{ dialogWindow ->
                val lp = dialogWindow.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
                dialogWindow.setWindowAnimations(R.style.CenterDialog)
                dialogWindow.setGravity(Gravity.CENTER)
            }
        }
    }


    /**
     * Any presenter error, from either the mini code or the donation calls, closes the dialog.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        // 请求失败，退出当前界面
        dismissAllowingStateLoss()
    }

}
