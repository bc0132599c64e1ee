/*
 * Builds the first step of the buy guide overlay. A tap on the play button dismisses the step and
 * then fires the optional play listener. On each start the button gets bottom padding for the
 * system bar inset.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.applySystemBarInsets
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnPlayGuideListener

class SolvaTixGuideFirstStepDialogFragment: MachineGuideStepBaseDialogFragment() {
    override fun getSubLayout() = R.layout.dialog_fragment_machine_buy_guide_first_step

    private var mOnPlayGuideListener: OnPlayGuideListener? = null
    override fun initView() {
        super.initView()
        // The button is a GachaButtonViewV4 and is used only for its click listener here.
        val ivContent = mContentView.findViewById<GachaButtonViewV4>(R.id.iv_machine_play)
        ivContent?.setOnClickListener {
            dismissAllowingStateLoss()
            mOnPlayGuideListener?.onClick()
        }
    }

    /**
     * The inset padding is applied in onStart rather than initView, so it runs again each time the
     * dialog starts; the view is looked up afresh by id each time.
     */
    override fun onStart() {
        super.onStart()
        val ivContent = mContentView.findViewById<View>(R.id.iv_machine_play)
        ivContent.applySystemBarInsets(applyTopPadding = false, applyBottomPadding = true)
    }

    /**
     * Returns this for chaining; set this before the user taps, because the listener field is read
     * only at click time.
     */
    fun  setOnPlayGuideListener(mOnPlayGuideListener: OnPlayGuideListener) : SolvaTixGuideFirstStepDialogFragment {
        this.mOnPlayGuideListener = mOnPlayGuideListener
        return  this
    }

}
