/*
 * Bottom dialog that shows one Nft as a share card, fills in a mini code image fetched for that
 * item, and captures the card as a bitmap to share to WeChat or WeChat Moments or to save to the
 * gallery. setNft must be called before initView, which reads the item, starts the mini code
 * request through DigitalMiniCodePresenter and wires the three buttons. Each button posts a
 * capture of the card layout and hands the bitmap to the share presenter or to the
 * permission-checked save. The share and save paths end by dismissing the dialog.
 */
package cc.topop.gacha.ui.digital.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import okhttp3.ResponseBody
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.digital.contract.DigitalMiniCodeContract
import cc.topop.gacha.ui.share.contract.ShareContract
import app.share.SharePresenter
import share.ShareModel
import app.ui.danmu.BitmapSaver
import digitalpresenter.DigitalMiniCodePresenter
import app.digital.model.DigitalMiniCodeModel

class MachineDigitalShareDialogFragment : BaseBottomDialogFragment(), ShareContract.IView,
    DigitalMiniCodeContract.IView {

    var shareHelper: SharePresenter? = null
    private var nft: Nft? = null
    var codeImageView: ImageView? = null
    var contentLayout: ConstraintLayout? = null


    override fun getLayout(): Int {
        return R.layout.dialog_fragment_share_digital_machine
    }

    /**
     * Makes the dialog window fill the available height.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        // Assigned first because the mini code request at the end of this method goes through it.
        mPresenter = DigitalMiniCodePresenter(this, DigitalMiniCodeModel())
        shareHelper = SharePresenter(this, ShareModel())

        contentLayout = mContentView.findViewById<ConstraintLayout>(R.id.cl_share_content)
        codeImageView = mContentView.findViewById<ImageView>(R.id.iv_share_code_image)
        mContentView.findViewById<TextView>(R.id.tv_digital_coding)?.text = nft?.getCode()

        mContentView.findViewById<TextView>(R.id.tv_digital_gift_name)?.text = nft?.name

        val imageView = mContentView.findViewById<ImageView>(R.id.tv_digital_collect_user_cover)
        LoadImageUtils.loadImage(imageView, nft?.user?.image)
        mContentView.findViewById<TextView>(R.id.tv_digital_collect_user_name)?.text =
            nft?.user?.nickname

        val cover = mContentView.findViewById<ImageView>(R.id.iv_digital_cover)
        LoadImageUtils.loadImage(cover, nft?.cover)

        mContentView.findViewById<TextView>(R.id.tv_digital_collect_time)?.text = nft?.getTimeDesc()

        mContentView.findViewById<ImageView>(R.id.iv_sharewx)?.setOnClickListener(this::onWechatClick)
        mContentView.findViewById<ImageView>(R.id.iv_share_moment)
            ?.setOnClickListener(this::onMomentsClick)
        mContentView.findViewById<ImageView>(R.id.iv_share_download)?.setOnClickListener(this::onDownloadClick)
        // A null cabinet_id is passed through unchanged, since the contract accepts a nullable id.
        mPresenter.getMeDigitalCabinetMiniCode(nft?.cabinet_id)
    }

    override fun onGetDigitalCabinetMiniCodeSuccess(responseBody: ResponseBody) {
        // Any failure while decoding or scaling the body is swallowed, which leaves the code image
        // blank.
        runCatching {
            codeImageView?.setImageBitmap(BitmapUtil.compressBitmap(codeImageView?.width, codeImageView?.height, responseBody.byteStream()))
        }
    }

    private fun checkAndSave(bitmap: Bitmap) {
        // The first lambda runs when permission is granted and saves the image; the second runs on
        // denial, shows a toast and then dismisses.
        GachaCheckUtils.checkStoragePermission({ saveBitmap(bitmap) }, {
            onStoragePermissionDenied()
        })
    }

    /**
     * 保存到文件
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // Dismisses right after starting the save; the success toast comes later from the saver's
        // callback.
        saveToGallery(bitmap)
        dismissAllowingStateLoss()
    }

    /**
     * 存储权限申请失败
     */
    private fun onStoragePermissionDenied() {
        ToastUtils.showShortToast("请到\"设置\"中开启本应用的图片和 sdcard 权限")
        dismissAllowingStateLoss()
    }

    /**
     * 绘制内容到图片
     */
    private fun drawContentToBitmap(content: View, actonResult: ((Bitmap)->Unit)) {
        val canvas: Canvas
        // ARGB_8888 uses four bytes per pixel, so a 1080 × 1920 card takes about 8.3 MB; a width
        // or height of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            content.width,
            content.height,
            Bitmap.Config.ARGB_8888
        )
        canvas = Canvas(bitmap)
        // Renders the view's current drawing into the bitmap, so the view must already be laid
        // out.
        content.draw(canvas)
        actonResult(bitmap)
    }

    /**
     * 显示成功
     */
    private fun showSaveSuccess(filePath: String) {
        ToastUtils.showShortToast("保存成功")
    }


    /**
     * 绘制微信分享图片，并分享
     */
    private fun onWechatClick(view: View) {
        captureContent (actonResult = {shareToWechat(it)})
    }

    /**
     * 分享到微信
     */
    private fun shareToWechat(bitmap: Bitmap) {
        shareHelper?.shareImage(Platform.Wechat, bitmap)
        dismissAllowingStateLoss()
    }


    /**
     * 绘制朋友圈分享图片
     */
    private fun onMomentsClick(view: View) {
        captureContent (actonResult = {shareToMoments(it)})
    }

    /**
     * 分享到朋友圈
     */
    private fun shareToMoments(bitmap: Bitmap) {
        shareHelper?.shareImage(Platform.WechatMoments, bitmap)
        dismissAllowingStateLoss()
    }


    /**
     * 绘制下载图片
     */
    private fun onDownloadClick(view: View) {
        captureContent (actonResult = {checkAndSave(it)})
    }

    /**
     * 绘制生成图片
     */
    fun captureContent(actonResult: ((Bitmap)->Unit)) {
        // Posting defers the capture until after any pending layout, so the card has its real
        // size; if contentLayout is null, nothing is captured and the callback never runs.
        contentLayout?.post {
            contentLayout?.let { drawContentToBitmap(it, actonResult) }
        }
    }

    /**
     * 保存方法
     */

    fun saveToGallery(bitmap: Bitmap?) {
        // A null bitmap is skipped, with no toast and no dismiss.
        bitmap?.let {
            val bitmapSaver = BitmapSaver()
            bitmapSaver.saveBitmapToGallery(context, it) {
                showSaveSuccess(it)
            }
        }
    }


    override fun onShareCancel() {
        val cancel = resources.getString(R.string.share_cancel)
        ToastUtils.showShortToast(cancel)
        dismissAllowingStateLoss()
    }

    override fun onShareComplete() {
        dismissAllowingStateLoss()
    }

    override fun onShareError() {
        val error = resources.getString(R.string.share_error)
        ToastUtils.showShortToast(error)
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so the call can chain after construction; it must run before initView reads the
     * item.
     */
    fun setNft(nft: Nft?):MachineDigitalShareDialogFragment {
        this.nft = nft
        return this
    }

    lateinit var mPresenter : DigitalMiniCodeContract.IPresenter
}
