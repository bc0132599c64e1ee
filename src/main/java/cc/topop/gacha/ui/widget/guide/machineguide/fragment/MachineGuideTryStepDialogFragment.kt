/*
 * The try step of the guide. It inflates its own content, and a tap on it shows the chained next
 * step with the same type, then closes this dialog.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class MachineGuideTryStepDialogFragment : MachineGuideStepBaseDialogFragment() {
    override fun getSubLayout(): Int = R.layout.dialog_fragment_machine_guide_try_step

    override fun initView() {
        super.initView()
        val ivGuideFirstData = mContentView.findViewById<ImageView>(R.id.iv_guide_first_try)

        ivGuideFirstData?.setOnClickListener {
            // If no next step was set, nothing is shown, but this dialog still closes.
            mNextDialogFragment?.setType(type)?.showDialogFragment(activity as BaseActivity)
            dismissAllowingStateLoss()
        }
    }
}
