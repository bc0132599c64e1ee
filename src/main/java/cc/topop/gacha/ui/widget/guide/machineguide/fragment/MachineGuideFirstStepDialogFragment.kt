/*
 * Builds the first step of the machine guide overlay. It positions the play image after layout,
 * and a tap on that image dismisses the step and then fires the optional play listener.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnPlayGuideListener

class MachineGuideFirstStepDialogFragment: MachineGuideStepBaseDialogFragment() {

    override fun getSubLayout() = R.layout.dialog_fragment_machine_guide_first_step

    /**
     * Set through the chained setter; when it is null the tap only dismisses.
     */
    private var mOnPlayGuideListener: OnPlayGuideListener? = null
    override fun initView() {
        super.initView()
        val ivContent = mContentView.findViewById<ImageView>(R.id.iv_machine_play)
        // Deferred so setNewPosition sees the laid-out view.
        ivContent?.post {
            setNewPosition(ivContent)
        }
        // Dismissal comes first, so the listener runs with this step already closing.
        ivContent?.setOnClickListener {
            dismissAllowingStateLoss()
            mOnPlayGuideListener?.onClick()
        }
    }


    fun  setOnPlayGuideListener(mOnPlayGuideListener: OnPlayGuideListener) : MachineGuideFirstStepDialogFragment {
        this.mOnPlayGuideListener = mOnPlayGuideListener
        return  this
    }
}
