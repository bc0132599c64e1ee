/*
 * Shows a full-screen guide step whose image is offset by caller-given margins and, when tapped,
 * opens another screen through DIntent and ends this step.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.databinding.FragmentDialogEggResultGuideBinding

class EggResultActivityGuideDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_egg_result_guide) {


    private val binding: FragmentDialogEggResultGuideBinding by EggResultBindingDelegate()

    private var mLeftMarin = 0
    private var mTopMargin = 0
    /**
     * Both margins default to 0; returns this so the call can be chained before the dialog is
     * shown.
     */
    fun setMargin(mLeftMarin: Int, mTopMargin: Int) = this.apply {
        this.mLeftMarin = mLeftMarin
        this.mTopMargin = mTopMargin
    }

    override fun initView() {
        mContentView?.setOnClickListener {
            //拦截点击事件
        }


        // The cast requires the image's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException; reassigning layoutParams makes the view lay out again with the new
        // margins.
        binding.goCabinetImage.post {
            val layoutParams = binding.goCabinetImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = mTopMargin
            layoutParams.leftMargin = mLeftMarin
            binding.goCabinetImage.layoutParams = layoutParams
        }

        binding.goCabinetImage.setOnClickListener {
            DIntent.showIxriNoActivity(context)
            dismissAllowingStateLoss()
        }

    }

}
