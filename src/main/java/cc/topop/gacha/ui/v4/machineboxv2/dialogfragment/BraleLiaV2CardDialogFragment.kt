/*
 * Shows a centred card dialog with an optional icon, a title, the card number text and a confirm
 * button that works only when unlockCount is above zero. The caller sets the public fields before
 * showing it, and initView reads them once to fill the views. Confirming dismisses the dialog and
 * then runs confirmAction. onStart sizes the window to the screen width minus a margin on each
 * side and centres it.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setGrayButtonBackground
import cc.topop.gacha.common.expand.setYellowButtonBackground
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogBraleLiaV2CardBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class BraleLiaV2CardDialogFragment : BaseDialogFragment(R.layout.dialog_machine_box_v2_card) {

    var titleText: String = ""

    /**
     * Displayed in the description view. The separate card number view is hidden.
     */
    var cardNumber: String = ""

    /**
     * When null, the image view keeps whatever the layout gives it.
     */
    var iconResId: Int? = null

    /**
     * Only a value above 0 enables the confirm button. Zero or a negative value leaves it grey and
     * disabled.
     */
    var unlockCount: Int = 0

    /**
     * Invoked after the dialog is dismissed on confirm. When null, confirming only dismisses.
     */
    var confirmAction: (() -> Unit)? = null

    // 视图销毁时清空 Binding 的委托
    private val binding by object : ReadOnlyProperty<Fragment, DialogBraleLiaV2CardBinding> {
        private var viewBinding: ViewBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogBraleLiaV2CardBinding {
            viewBinding?.let { return it as DialogBraleLiaV2CardBinding }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val bound = DialogBraleLiaV2CardBinding.bind(view)
            viewBinding = bound
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return bound
        }
    }

    override fun initView() {
        iconResId?.let { iconId ->
            binding.ivImage.setImageResource(iconId)
        }
        binding.tvDialogTitle.text = titleText
        binding.tvDialogContentDescription.text = cardNumber
        // The number is shown through tvDialogContentDescription instead, as set above.
        binding.tvCardNumber.gone()
        binding.ivDialogClose.setOnClickListener { view ->
            dismissAllowingStateLoss()
        }
        
        // 根据解锁次数设置按钮状态
        val commitButton = binding.buttonUseCommit
        if (unlockCount > 0) {
            // 有次数：按钮可点击，黄色背景
            commitButton.isEnabled = true
            commitButton.setYellowButtonBackground()
            commitButton.setOnClickListener { view ->
                dismissAllowingStateLoss()
                confirmAction?.invoke()
            }
        } else {
            // 无次数：按钮不可点击，灰色背景
            commitButton.isEnabled = false
            commitButton.setGrayButtonBackground()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes.apply {
                // The px_33 margin is removed from both sides. For example, a 1080 px screen with
                // a 40 px margin gives a 1000 px wide window.
                width = DensityUtil.getScreenW(context) - (resources.getDimension(R.dimen.px_33).toInt() * 2)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Setting the attributes back on the window applies the new width and height.
                window.attributes = this
            }
            window.attributes.windowAnimations = R.style.RightDialogAnimation
            window.setGravity(Gravity.CENTER)
        }
    }
}
