/*
 * Builds the second step of the blind-box guide overlay. It loads a product image by URL into the
 * content view and positions it after layout. It pads the bottom of a hint text by the system bar
 * inset. A tap on the select text notifies the play listener and then dismisses the step. Both the
 * listener and the image URL are set through chained setters before the fragment is shown.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.applySystemBarInsets
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnPlayGuideListener

class BraleLiaGuideSecondStepDialogFragment: MachineGuideStepBaseDialogFragment() {

    override fun getSubLayout() = R.layout.dialog_fragment_machine_box_guide_second_step

    /**
     * Optional; when unset, tapping the select text still dismisses the step.
     */
    var mPlayGuideListener: OnPlayGuideListener? = null
    /**
     * Read inside the posted block, so it must be set before that block runs; a null value is
     * passed straight to the image loader.
     */
    var mProductImageUrl: String? = null
    override fun initView() {
        super.initView()
        val ivContent = mContentView.findViewById<ImageView>(R.id.iv_content)
        val tvClick = mContentView.findViewById<TextView>(R.id.tv_select_it)
        val mLLShark = mContentView.findViewById<TextView>(R.id.tv_shark)
        // Unlike the other steps, the listener is called before dismissal here.
        tvClick?.setOnClickListener {
            mPlayGuideListener?.onClick()
            dismissAllowingStateLoss()
        }
        // Loading and positioning both wait for the view's first layout, so setNewPosition works
        // on measured bounds.
        ivContent?.post {
            LoadImageUtils.loadImage(ivContent,mProductImageUrl)
            setNewPosition(ivContent)
        }
        // Only bottom padding is applied, keeping the hint above the navigation bar while leaving
        // the top untouched.
        mLLShark?.post {
            mLLShark.applySystemBarInsets(applyTopPadding = false, applyBottomPadding = true)
        }
    }

    fun  setOnPlayGuideListener(mOnPlayGuideListener: OnPlayGuideListener) : BraleLiaGuideSecondStepDialogFragment {
        mPlayGuideListener = mOnPlayGuideListener
        return  this
    }

    /**
     * Returns this for chaining.
     */
    fun  setProductImage(url: String) : BraleLiaGuideSecondStepDialogFragment {
        mProductImageUrl = url
        return  this
    }
}
