/*
 * The last guide step. It picks its step-label, description and content images from an integer
 * code set through setFromType, then ends the guide when the know button is tapped. The code is
 * read only in initView, so it must be set before that runs. The same code goes to
 * setSettingUserOptions, where 1, 3 and 4 mark the matching guide as shown.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R

class MachineGuideThirdStepDialogFragment: MachineGuideStepBaseDialogFragment() {

    override fun getSubLayout(): Int = R.layout.dialog_fragment_machine_guide_third_step

    private var fromType: Int? = null

    override fun initView() {
        super.initView()
        val stepText = mContentView.findViewById<ImageView>(R.id.iv_guide_third_step_text)
        val tip = mContentView.findViewById<ImageView>(R.id.iv_guide_content_tip_desc)
        val des = mContentView.findViewById<ImageView>(R.id.iv_guide_content_desc)
        val content = mContentView.findViewById<ImageView>(R.id.iv_content)
        // Only code 4 switches the label to the four-step text. Null, 1, 3 and every other value
        // keep the third-step text.
        if(fromType==null||fromType!=4){
            stepText.setImageResource(R.mipmap.gacha_icon_machine_guide_third_step_text)
        }else{
            stepText.setImageResource(R.mipmap.gacha_icon_machine_guide_four_step_text)
        }
        // Only code 1 gets the default-machine description and cabinet-button image. Every other
        // value, null included, gets the shop variant.
        if(fromType==null||fromType!=1){
            des.setImageResource(R.mipmap.gacha_icon_machine_shop_guide_third_step_content_desc)
            content.setImageResource(R.mipmap.gacha_icon_guide_machine_cabinet_bottom_button)
        }else{
            des.setImageResource(R.mipmap.gacha_icon_machine_guide_third_step_content_desc)
            content.setImageResource(R.mipmap.gacha_icon_guide_machine_cabinet_bottom_button_for_default_machine)
        }
        tip.setImageResource(R.mipmap.gacha_icon_machine_guide_third_step_top_tip_desc)
        val mMachineKnown = mContentView.findViewById<ImageView>(R.id.iv_know)
        mMachineKnown?.setOnClickListener {
            // Passing fromType records the matching guide as shown. A null value only dismisses.
            setSettingUserOptions(fromType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setFromType(from:Int?):MachineGuideThirdStepDialogFragment{
         fromType = from

        return this
    }

}
