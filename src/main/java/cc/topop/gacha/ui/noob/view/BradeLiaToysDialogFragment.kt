/*
 * Dialog that shows one product's cover image and name, with a cancel control that notifies an
 * optional listener and then closes the dialog. Callers set product and cancelListener before the
 * view is built. onStart then stretches the window to full width and centres it.
 */
package cc.topop.gacha.ui.noob.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class BradeLiaToysDialogFragment : BaseDialogFragment() {
    var product: BradeLiaProduct? = null

    override fun getLayout(): Int = R.layout.fragment_dialog_bradelia_toys

    /**
     * A null product leaves the name empty and passes a null image to LoadImageUtils.
     */
    override fun initView() {
        val mIvCover = mContentView.findViewById<ImageView>(R.id.iv_cover)
        val productName = mContentView.findViewById<TextView>(R.id.tv_product_name)
        val cancel = mContentView.findViewById<TextView>(R.id.tv_go_cancel)
        // The listener runs before the dismiss, and dismissAllowingStateLoss still closes the
        // dialog after state has been saved.
        cancel?.setOnClickListener {
            cancelListener?.onClick(it)
            dismissAllowingStateLoss ( )
        }
        productName?.text = product?.product_name
        LoadImageUtils.loadImage ( mIvCover, product?.image )
    }

    var cancelListener: View.OnClickListener? = null

    override fun onStart() {
        super.onStart()
        // Throws if the fragment has no dialog window at this point.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // The animation style is set on the attributes after they were reassigned above.
        window.attributes.windowAnimations = R.style.BottomDialog
        window.setGravity ( Gravity.CENTER )
    }

    override fun onDestroyView() {
        super.onDestroyView ( )
    }

    override fun isShowStatusBar(): Boolean = false
}
