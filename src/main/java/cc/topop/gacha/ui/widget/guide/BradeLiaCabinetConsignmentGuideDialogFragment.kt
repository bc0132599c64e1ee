/*
 * Shows the consignment tutorial layout as a dialog. After the dialog exists, onStart stretches
 * its window to full width and content height, centers it and applies the BottomDialog animation
 * style.
 */
package cc.topop.gacha.ui.widget.guide

import android.view.Gravity
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 玩具交易所-----寄售教程
 */
class BradeLiaCabinetConsignmentGuideDialogFragment : BaseDialogFragment() {

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_bradelia_cabinet_consignment_guide
    }
    override fun onStart() {
        super.onStart()
        // The `!!` throws if onStart runs without a dialog or window, so the code below can assume
        // both exist.
        val window = dialog?.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.attributes.windowAnimations = R.style.BottomDialog
        window.setGravity(Gravity.CENTER);
    }
    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
