/*
 * Full-screen dialog that shows one image from a URL in a zoomable PhotoView, with a button to
 * save it and a tap on the image to close. The URL must be set through setImageUrl before showing,
 * because initView reads it once when the view is built; onStart then stretches the window to the
 * whole screen.
 */
package cc.topop.gacha.ui.solvatix.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcher

import com.github.chrisbanes.photoview.PhotoView

class PictureDialogFragment : BaseDialogFragment() {

    private var imageUrl: String? = null

    private fun onSaveClick(v: View?) {
        imageUrl?.let {
            ImageWatcher.saveImage(requireContext(), it)
        }
    }

    /**
     * Returns the same instance so the URL can be chained straight into showDialog.
     */
    fun setImageUrl(url: String): PictureDialogFragment {
        this.imageUrl = url
        return this
    }

    override fun initView() {
        val photoView = mContentView.findViewById<PhotoView>(R.id.photo_view)
        val ivDownload = mContentView.findViewById<ImageView>(R.id.iv_down_load_img)

        photoView?.layoutParams?.apply {
            // Screen height plus status bar height, so the image area also reaches under the
            // status bar strip.
            height = DensityUtil.getScreenH(context) + SystemBarUtils.getStatusBarHeight(context)
        }
        LoadImageUtils.loadImage(photoView!!, imageUrl)

        ivDownload?.setOnClickListener {
            onSaveClick(it)
        }

        photoView.setOnClickListener {
            onCloseClick(it)
        }
    }


    fun showDialog(activity: BaseActivity) {
        val ft = activity.supportFragmentManager
        this.show(ft, "fragment_alert_dialog")
    }

    override fun getLayout() = R.layout.coll_list_dlg_layout

    override fun statusBarColor() = R.color.black

    override fun navigationBarColor(): Int? = R.color.black

    override fun onStart() {
        super.onStart()
        dialog?.window!!.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what makes the window apply the new width and
            // height.
            attributes = attributes
            attributes.windowAnimations = R.style.PictureDialog
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Allows state loss so a tap after the activity has saved its state does not throw.
     */
    fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

}
