/*
 * Shows one step slot: a background image plus either the step's reward image or the current
 * user's avatar. setStepValue first resets to the value state. It then uses the step's
 * isNotArrived and isHasArrived checks to load lock_image or unlock_image into ivValue. In any
 * other case it switches to the avatar state with the image of UserSession.getUser(). The avatar
 * and its mask are removed with gone(), while ivValue is hidden with invisible().
 */
package cc.topop.gacha.ui.v4.yearcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.UserSession
import cc.topop.gacha.bean.responsev4.StepValue
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYearCardVipGameSubItemBinding

class YearCardVipGameSubItemView : ConstraintLayout {

    private val binding: ItemYearCardVipGameSubItemBinding

    /**
     * The AttributeSet is non-null here, so this view can only be built with attributes, as
     * happens when it is inflated from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemYearCardVipGameSubItemBinding.inflate(inflater, this, true)
    }

    fun showAvatarState() {
        binding.let {
            it.ivValueAvatarMask.visible()
            it.ivValueAvatar.visible()
            it.ivValue.invisible()
        }
    }

    fun loadBackground(imageUrl:String?){
        LoadImageUtils.loadImage(binding.ivImageSubBg,imageUrl)
    }

    fun showValueState() {
        binding.let {
            it.ivValueAvatarMask.gone()
            it.ivValueAvatar.gone()
            it.ivValue.visible()
        }
    }

    fun setStepValue(step: StepValue) {
        TLog.d("setStepValue", "step = ${step.step} , current step = ${step.current_step}")
        // Resets first so that avatar views left visible by an earlier bind are removed before the
        // new state is chosen.
        showValueState()
        if (step.isNotArrived()) {
            // A step without a value hides ivValue instead of loading an image; the same happens
            // below for arrived steps.
            if (step.value == null) {
                binding.ivValue.invisible()
            } else {
                binding.ivValue.visible()
                LoadImageUtils.loadImage(binding.ivValue, step.value?.lock_image)
            }
        } else if (step.isHasArrived()) {
            if (step.value == null) {
                binding.ivValue.invisible()
            } else {
                binding.ivValue.visible()
                LoadImageUtils.loadImage(binding.ivValue, step.value?.unlock_image)
            }
        } else {
            showAvatarState()
            LoadImageUtils.loadImage(binding.ivValueAvatar, UserSession.getUser()?.image)
        }
    }



}
