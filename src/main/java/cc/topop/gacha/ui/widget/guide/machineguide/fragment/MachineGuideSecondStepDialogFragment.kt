/*
 * Builds the second step of the machine guide overlay. It picks the tip text image by the base
 * class's type, positions the content view after layout, and then enables a tap that dismisses the
 * step and fires the go-to-cabinet listener.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType

class MachineGuideSecondStepDialogFragment: MachineGuideStepBaseDialogFragment() {

    override fun getSubLayout() = R.layout.dialog_fragment_machine_guide_second_step

    /**
     * Optional; when it is null a tap only dismisses the step.
     */
    private var mOnGoToCabinetButtonClickListener: OnGoToCabinetButtonClickListener? = null
    override fun initView() {
        super.initView()
        val ivContent = mContentView.findViewById<ImageView>(R.id.iv_content)
        val ivMachineTip = mContentView.findViewById<ImageView>(R.id.iv_guide_second_step_text)
        // BraleLia shows the third-step text image; every other type shows the second-step one.
        if (type ==  MachineGuideType.BraleLia) {
            ivMachineTip?.setImageResource(R.mipmap.gacha_icon_machine_guide_third_step_text)
        }else {
            ivMachineTip?.setImageResource(R.mipmap.gacha_icon_machine_guide_second_step_text)
        }
        // The click handler is installed inside the posted block, so taps that land before the
        // first layout do nothing.
        ivContent?.post {
            setNewPosition(ivContent)
            ivContent.setOnClickListener {
                dismissAllowingStateLoss()
                mOnGoToCabinetButtonClickListener?.onClick()
            }
        }

    }

    /**
     * Returns this for chaining.
     */
    fun  setOnGoToCabinetButtonClickListener(mOnGoToCabinetButtonClickListener: OnGoToCabinetButtonClickListener) : MachineGuideSecondStepDialogFragment {
        this.mOnGoToCabinetButtonClickListener = mOnGoToCabinetButtonClickListener
        return  this
    }
}
