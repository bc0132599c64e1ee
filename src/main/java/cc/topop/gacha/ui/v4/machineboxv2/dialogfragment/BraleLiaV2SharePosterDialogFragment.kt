/*
 * Shows a centered share poster built from originData's cover and product name, plus a
 * mini-program code image requested from MiniCodePresenter after the poster's first layout. When
 * the response arrives, the code is decoded into a bitmap, set into the poster, and the whole
 * poster view is captured into posterBitmap. The save button checks storage permission and writes
 * posterBitmap through BitmapSaver. The share button passes originData's shareData to WeChatUtils.
 * setOriginData has to be called before initView, since every field is read there.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.bradelia.MiniCodeModel
import app.bradelia.presenter.MiniCodePresenter
import app.share.ShareCallbackAction
import app.ui.danmu.BitmapSaver
import okhttp3.ResponseBody
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.ui.bradelia.contract.MiniCodeContract

class BraleLiaV2SharePosterDialogFragment : BaseShareDialogFragment(),
    MiniCodeContract.IView, View.OnClickListener {
    private var originData: BraleLiaV2SharePosterData? = null
    private lateinit var posterLayout: ViewGroup
    private lateinit var mMiniCodePresenter: MiniCodeContract.IPresenter
    /**
     * Returns the fragment for chaining; call it before the view is created, because initView
     * reads the data only once.
     */
    fun setOriginData(mOriginData: BraleLiaV2SharePosterData): BraleLiaV2SharePosterDialogFragment {
        this.originData = mOriginData
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_machine_box_v2_share_poster
    }

    private var shareHelper: ShareCallbackAction? = null

    /**
     * A successful share dismisses the dialog, while cancel and failure both show the same
     * cancelled toast.
     */
    private fun setupShareHelper() {
        shareHelper = ShareCallbackAction(
            onSuccess = { dismissPosterDialog() },
            onCancel = { onShareCancelled() },
            onFailed = { onShareDismissed() }
        )
    }

    private fun dismissPosterDialog() {
        dismissAllowingStateLoss()
    }
    private fun onShareCancelled() {
        ToastUtils.showShortToast("分享已取消")
    }
    private fun onShareDismissed() {
        ToastUtils.showShortToast("分享已取消")
    }
    override fun initView() {
        super.initView()

        setupShareHelper()

        // Must come before the layout listener is added, because that listener calls the lateinit
        // presenter.
        initPresenter()

        mContentView.findViewById<TextView>(R.id.button_share)
            .setOnClickListener(this)

        mContentView.findViewById<TextView>(R.id.button_save)
            .setOnClickListener(this)

        mContentView.findViewById<ImageView>(R.id.iv_cover)
            .let {
                LoadImageUtils.loadImage(it, originData?.cover)
            }

        mContentView.findViewById<TextView>(R.id.tv_product_name)
            .let {
                it.text = originData?.product_name
            }

        posterLayout = mContentView.findViewById<ConstraintLayout>(R.id.cl_poster_layout)

        posterLayout.viewTreeObserver
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A missing sourceId or sourceType is sent as 0, and the listener removes
                    // itself so the code is requested only once.
                    mMiniCodePresenter.getApuMachineMiniCode(
                        MiniCodeRequest(originData?.sourceId?.toInt() ?: 0, originData?.sourceType ?: 0)
                    )
                    posterLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_share -> {
                WeChatUtils.share(requireActivity(),
                    MtaShareTpye.Common,
                    getString(R.string.share_tip),
                    originData?.shareData,
                    true, false
                ) {
                }
            }
            // Both outcomes dismiss the dialog; saving only happens when permission is granted.
            R.id.button_save -> GachaCheckUtils.checkStoragePermission({
                savePoster()
                dismissAllowingStateLoss()
            }, {
                ToastUtils.showShortToast("请到\"设置\"中开启本应用的图片和 sdcard 权限")
                dismissAllowingStateLoss()
            })
        }
    }

    /**
     * Stays null until the code image has loaded, and savePoster hands over whatever value it
     * holds at that moment.
     */
    var posterBitmap: Bitmap? = null

    override fun onGetCodeSuccess(respBody: ResponseBody?) {
        // use closes the response body after decoding. A null body or undecodable bytes leave
        // bitmap null, which triggers the failure toast and means no snapshot is taken.
        val bitmap = respBody?.use { body ->
            body.byteStream()
                .let { stream ->
                    BitmapFactory.decodeStream(stream)
                }
        }

        if (bitmap == null) {
            ToastUtils.showShortToast("小程序码加载失败")
            return
        }

        mContentView.findViewById<ImageView>(R.id.iv_mini_code)
            .let { ivMiniCode ->
                ivMiniCode.setImageBitmap(bitmap)
            }


        // The snapshot is taken after the code image is set on the poster view.
        posterBitmap = BitmapUtil.convertViewToBitmap(posterLayout)
    }

    public override fun onStart() {
        super.onStart()

        // The window fills the screen width, wraps its content height and is centered on screen.
        dialog?.run {
            window?.let { window ->
                // Get the LayoutParams of the window
                val layoutParams = window.attributes

                // Set the width of the window
                layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Set the LayoutParams to the window
                window.attributes = layoutParams

                window.attributes.windowAnimations = R.style.CenterDialog
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    fun savePoster() {
        val bitmapSaver = BitmapSaver()
        bitmapSaver.saveBitmapWithToast(context, posterBitmap)
    }

    private fun initPresenter() {
        mMiniCodePresenter = MiniCodePresenter(this, MiniCodeModel())
    }
}
