/*
 * Shows the order guide step as a full-screen dialog. Its only setup is applying system-bar insets
 * to the go-buy view, and the base class dismisses it on a content tap.
 */
package cc.topop.gacha.ui.widget.guide

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.applySystemBarInsets
import cc.topop.gacha.databinding.FragmentDialogOrderGuideBinding

class OrderGuideDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_order_guide) {


    private val binding: FragmentDialogOrderGuideBinding by OrderBindingDelegate()

    private var mLeftMargin = 0
    private var mTopMargin = 0
    fun setMargin(mLeftMargin: Int, mTopMargin: Int) = this.apply {
        this.mLeftMargin = mLeftMargin
        this.mTopMargin = mTopMargin
    }

    override fun initView() {
        // This is the first binding read, so it binds the view and registers the clearing
        // observer.
        binding.tvGoBuy.applySystemBarInsets(false, true, true, true)
    }

}
