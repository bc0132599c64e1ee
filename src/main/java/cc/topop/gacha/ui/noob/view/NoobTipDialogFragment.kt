/*
 * Shows a centred pop-up with a close icon and a central image, both taken from a NoobConfig that
 * the caller supplies through withNoobConfig before the dialog is shown. The central image is the
 * config's signin_icon for a signed-in user and its entrance_icon otherwise. bindIcon sizes each
 * image view, loads its image and hides it when both dimensions are zero. Tapping an icon opens
 * its uri, if it has one, and always dismisses the dialog. onStart makes the window wrap its
 * content and centres it.
 */
package cc.topop.gacha.ui.noob.view

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.uppay.R

class NoobTipDialogFragment : BaseDialogFragment() {


    override fun getLayout(): Int = cc.topop.gacha.R.layout.dialog_fragment_noob_tip

    override fun isShowStatusBar(): Boolean = false


    private var noobConfig: NoobConfig? = null

    /**
     * Builder-style setter that returns this. If it is never called, initView binds nothing and
     * both icons keep their layout defaults.
     */
    fun withNoobConfig(noobConfig: NoobConfig): NoobTipDialogFragment {
        this.noobConfig = noobConfig
        return this
    }

    override fun initView() {

        // The close button's id is resolved through cc.topop.uppay.R, while the layout and the
        // centre image use cc.topop.gacha.R.
        val close = mContentView.findViewById<ImageView>(R.id.iv_close)
        val centerImage = mContentView.findViewById<ImageView>(cc.topop.gacha.R.id.iv_center_image)


        noobConfig?.apply {
            // The close icon is always shown with a fixed size
            close_icon?.copy(
                size = arrayListOf(
                    30f,
                    30f
                )
            )?.apply {
                bindIcon(close, this)
            } ?: let {
                bindIcon(close, null)
            }

            if (AccountManager.UserManager.isSignedIn()) {
                // noobConfig!! cannot fail here because this code runs inside noobConfig?.apply.
                bindIcon(centerImage, noobConfig!!.signin_icon)
            } else {
                bindIcon(centerImage, noobConfig!!.entrance_icon)
            }
        }
    }

    /**
     * A null icon is a no-op. Otherwise the view is sized from getImageSize, the image is loaded
     * and a click handler is installed that captures this icon's uri.
     */
    private fun bindIcon(view: ImageView, icon: FloatIcon?) {
        icon?.apply {
            applyIconSize(getImageSize(), view)
            LoadImageUtils.loadImage(
                view,
                image
            )
            view.setOnClickListener {
                icon.uri?.apply {
                    RouterUtils.startActivity(context, this)
                    dismissAllowingStateLoss()
                } ?: let {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Requires a ConstraintLayout parent, because the casts throw ClassCastException otherwise.
     * Only (0, 0) hides the view. A size such as (30, 0) keeps it visible with zero height.
     */
    private fun applyIconSize(pair: Pair<Int, Int>, view: ImageView) {
        (view.layoutParams as ConstraintLayout.LayoutParams).width = pair.first
        (view.layoutParams as ConstraintLayout.LayoutParams).height = pair.second
        if (pair.first == 0 && pair.second == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        var window = dialog?.window
        // Throws if the dialog or its window is missing when onStart runs.
        var layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        layoutParams.windowAnimations = cc.topop.gacha.R.style.BottomDialog
        window.setGravity(Gravity.CENTER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
