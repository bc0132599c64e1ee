/*
 * Shows the user's current avatar and lets them pick a new one, crop it and submit it as the new
 * profile image. init reads the path from the "image" extra and wires the buttons. Picking passes
 * a permission check and opens the photo picker (request 233). The first selection goes to the
 * cropper (request 203), and the cropped file is shown, stored in imagePath and passed to the
 * presenter's changeImage. The presenter replies through the ModifyContract.IView callbacks, and
 * onSuccessChangeImage closes the page. imagePath feeds the full-screen preview, and takePicPath
 * is the source handed to the cropper.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.photopicker.CustomView
import cc.topop.gacha.databinding.ActivityPhotoBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import app.feedback.ModifyPresenter
import model.ModifyModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity2
import kotlin.LazyThreadSafetyMode
import me.iwf.photopicker.PhotoPicker

class MyPhotoActivity : BaseActivity(), ModifyContract.IView {

    /**
     * Path of the image on display. It starts as the "image" extra and is replaced by the cropped
     * file's path. While it is null, a preview click returns at once.
     */
    private var imagePath: String? = null
    /**
     * Last source path sent to the cropper. The 123 branch and the 204 failure log read it.
     */
    private var takePicPath: String? = null
    lateinit var mPresenter: ModifyContract.IPresenter
    lateinit var helper: ImageWatcherHelper
    /**
     * Built on first access. LazyThreadSafetyMode.NONE adds no locking, so it must only be touched
     * from the main thread.
     */
    val binding: ActivityPhotoBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityPhotoBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        // mPresenter is lateinit, so this must run before a crop result reaches the 203 branch,
        // where changeImage is called.
        mPresenter = ModifyPresenter(this, ModifyModel())
        binding.titleBar.ivBack.setOnClickListener(::onBackClick)
        binding.selectPhoto.setOnClickListener(::onPickPhotoClick)
        imagePath = intent.getStringExtra("image")
        imagePath?.let {
            LoadImageUtils.loadImage(binding.ivImage, it)
        }
        // helper is lateinit too, and both the preview click and onBackPressed depend on this
        // assignment.
        helper = ImageWatcherHelper.with(this, SimpleLoader())
        binding.ivImage.setOnClickListener(::onPreviewImageClick)
    }

    private fun onPickPhotoClick(view: View) {
        //检查权限后打开图片选择器
        GachaCheckUtils.checkImagesAndCameraPermission({ startPhotoPicker() })
    }

    private fun startPhotoPicker() {
        // Limits the picker to one photo. Request code 233 is what onActivityResult matches to
        // begin cropping.
        PhotoPicker.builder()
            .setPhotoCount(1)
            .setShowCamera(true)
            .setShowGif(true)
            .setPreviewEnabled(true)
            .setCustomeView(CustomView())
            .start(this, 233)
    }

    private fun onPreviewImageClick(v: View) {
        val path = imagePath ?: return
        val urls: MutableList<Uri> = ArrayList()
        var uri = Uri.parse(path)
        if (uri.host == null) {
            uri = Uri.parse("file://" + uri.path!!)
        }
        urls.add(uri)
        val urlRectList = SparseArray<ImageView>()
        urlRectList.put(0, binding.ivImage)

        Log.d("image", "image = $imagePath")
        // Opens the watcher on the one-item list, starting at index 0.
        helper.show(urls, 0)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer switch is on resultCode and the inner one on requestCode. A 204 result is
        // logged whatever the request was, and any other result code does nothing.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    //选择图片成功，开始裁剪
                    233 -> {
                        val selectedPhotos: ArrayList<String>? =
                            data?.getStringArrayListExtra("SELECTED_PHOTOS")
                        // Only the first selection is used. A null intent or an empty list leaves
                        // takePicPath unchanged and starts no crop.
                        val selectedPath = selectedPhotos?.firstOrNull()
                        selectedPath?.let {
                            takePicPath = it
                            TLog.e(TAG, "选择图片成功, 开始裁剪 photoPath = $it")
                            CropImageActivity2.start(this, it, 203)
                        }
                    }
                    //裁剪图片成功，更换头像
                    203 -> {
                        val result = CropImage.getActivityResult(data)
                        val filePath = result.uri.path
                        // imagePath takes the path even when it is null, and then the image is
                        // neither shown nor sent to the presenter.
                        imagePath = filePath
                        filePath?.let {
                            TLog.e(
                                TAG,
                                "裁剪图片成功 result.sampleSize = ${result.sampleSize} result.uri = ${result.uri}"
                            )   //裁剪后的图片路径
                            LoadImageUtils.loadImage(binding.ivImage, it)
                            // The outcome comes back through onSuccessChangeImage.
                            mPresenter.changeImage(it)
                        }
                    }
                    // 直接拍照成功，开始裁剪
                    123 -> {
                        takePicPath?.let {
                            TLog.e(TAG, "拍照成功, 开始裁剪 takePicPath = $it")
                            CropImageActivity2.start(this, it, 203)
                        }
                    }
                }
            }
            //裁剪失败
            204 -> TLog.e(
                TAG,
                "裁剪图片失败 errMsg: ${CropImage.getActivityResult(data).error} mCurTakePicPath = $takePicPath"
            )
        }
    }

    override fun onBackPressed() {
        // The image watcher gets the first chance to consume back, so an open preview is dismissed
        // first. The activity finishes only when handleBackPressed() returns false.
        if (!helper.handleBackPressed()) {
            AppActivityManager.getAppManager().finishActivity()
        }
    }


    override fun onBindWeichatSuccess() {
        super.onBindWeichatSuccess()
    }

    /**
     * Nothing on this page starts a nickname change, so this callback has no work.
     */
    override fun onSuccessChangeNickName() {
    }

    override fun onSuccessChangeImage() {
        ToastUtils.show(this, "成功修改头像")
        // The cropped image is already in ivImage from the 203 branch, so the page only needs to
        // confirm and close.
        AppActivityManager.getAppManager().finishActivity()
    }


}
