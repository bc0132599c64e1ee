/*
 * Shows the fourth guide step. Its tvGuideIKnow button, like a tap on the content view, dismisses
 * it and so starts any chained next step.
 */
package cc.topop.gacha.ui.widget.guide

import cc.topop.gacha.R
import cc.topop.gacha.databinding.FragmentDialogYifanGuideStepFourthBinding

class YiFanGuideStepFourthDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_yifan_guide_step_fourth) {


    private val binding: FragmentDialogYifanGuideStepFourthBinding by YiFanFourthBindingDelegate()


    override fun initView() {
        binding.tvGuideIKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
