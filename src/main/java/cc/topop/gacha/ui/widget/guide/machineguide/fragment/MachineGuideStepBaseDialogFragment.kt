/*
 * Base class for the full-screen machine-guide dialogs. It binds a shared layout, inflates a
 * content layout that each subclass supplies into the content frame, and keeps the skip bar below
 * the system bars. Callers set an instance up through chained setters (target view, next step,
 * dismiss listener, type) before they show it. setViewPosition records where a target view sits in
 * the window, so a subclass can center a guide element over it with setNewPosition. Skipping or
 * finishing the guide records it as shown, closes the dialog and notifies the listener.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentMachineGuideBaseBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseFullScreenDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnGuideDismissListener
import cc.topop.gacha.ui.widget.guide.machineguide.utils.GuideCheckUtils

abstract class MachineGuideStepBaseDialogFragment : BaseFullScreenDialogFragment(R.layout.dialog_fragment_machine_guide_base) {
    // 在视图生命周期内缓存 Binding，视图销毁时清空
    val binding: DialogFragmentMachineGuideBaseBinding by object : ReadOnlyProperty<Fragment, DialogFragmentMachineGuideBaseBinding> {
        private var binding: DialogFragmentMachineGuideBaseBinding? = null

        // A read before the view exists, or after it is gone, throws IllegalStateException. The
        // first valid read binds the existing root view and does not inflate anything new.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentMachineGuideBaseBinding {
            binding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // INITIALIZED is the lowest live state, so this check fails only once the view
            // lifecycle has reached DESTROYED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = DialogFragmentMachineGuideBaseBinding.bind(view)
            binding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The binding is cleared when the view lifecycle is destroyed, so a recreated view
            // gets a fresh binding and not one that still holds the old views.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    binding = null
                }
            })
            return newBinding
        }
    }

    /**
     * -1 means there is no content layout. A subclass returns a layout resource to have it
     * inflated into flContent.
     */
    open fun getSubLayout(): Int = -1 // 用于内容的布局

    var mViewPosition: Position? = null // 点击的当前位置区域

    /**
     * The step a subclass shows when this one advances. Null means nothing follows this step.
     */
    var mNextDialogFragment: MachineGuideStepBaseDialogFragment? = null

    var mGuideDismissListener: OnGuideDismissListener? = null

    /**
     * Chooses which shown-flag the skip button sets. The try step passes it on to the next step.
     */
    var type: MachineGuideType = MachineGuideType.Machine

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {

        // The system-bar top inset becomes the skip bar's top margin. The insets are returned
        // unchanged, so they keep travelling through the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast guard skips the margin when the skip bar's params are not ConstraintLayout
            // params.
            val layoutParams = binding.skipPage.root.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = systemBarsInsets.top
                binding.skipPage.root.layoutParams = layoutParams
            }
            windowInsets
        }
        binding.skipPage.tvSkip.setOnClickListener {
            // The codes passed on are Machine 1, MachineShop 3 and BraleLia 4, matching the
            // flags chosen in setSettingUserOptions.
            when(type){
                MachineGuideType.Machine->{
                    setSettingUserOptions(1)
                }
                MachineGuideType.MachineShop -> {
                    setSettingUserOptions(3)
                }
                MachineGuideType.BraleLia -> {
                    setSettingUserOptions(4)
                }
            }
        }
        if (getSubLayout() != -1) {
            // Inflating against flContent with attachToRoot false gives the new view the frame's
            // layout params before addView attaches it.
            val view = LayoutInflater.from(context).inflate(getSubLayout(), binding.flContent, false)
            binding.flContent.addView(view)
        }
    }


    /**
     * Centers the given view on the saved target center, measured relative to this dialog's root.
     * It does nothing when no position is saved or the view lacks ConstraintLayout params. It
     * reads the view's current width and height, which are 0 before layout. Example: target center
     * (300, 500), view 100×60 and root at window (0, 24) give leftMargin 250 and topMargin 446.
     */
    open fun setNewPosition(view: View) {
        val position = mViewPosition ?: return // 获取保存的位置对象
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return // 获取布局参数

        // 获取父布局的位置
        val parentLocation = IntArray(2)
        binding.root.getLocationInWindow(parentLocation)
        val parentLeft = parentLocation[0]
        val parentTop = parentLocation[1]

        // 设置新的位置
        layoutParams.topMargin = position.getPositionY() - view.height / 2 - parentTop
        layoutParams.leftMargin = position.getPositionX() - view.width / 2 - parentLeft
        view.layoutParams = layoutParams // 更新布局参数
    }

    /**
     * Takes the view's window position at call time, so the view should already be laid out. A
     * null view keeps any earlier position.
     */
    fun setViewPosition(view: View?): MachineGuideStepBaseDialogFragment {
        if (view != null) {
            val location = IntArray(2)
            view.getLocationInWindow(location) // 获取 View 在窗口中的位置
            mViewPosition = Position(view, location[0], location[1]) // 创建 Position 实例并保存到成员变量
        }

        return this // 返回当前实例以支持链式调用
    }

    fun setNextShowDialogFragment(mNextDialogFragment: MachineGuideStepBaseDialogFragment):MachineGuideStepBaseDialogFragment{
        this.mNextDialogFragment = mNextDialogFragment
        return this
    }

    fun setOnGuideDismissListener(mOnGuideDismissListener: OnGuideDismissListener):MachineGuideStepBaseDialogFragment{
        this.mGuideDismissListener = mOnGuideDismissListener
        return this
    }

     /**
      * Codes 1, 3 and 4 set the matching shown-flag. Any other value, or null, sets nothing, but
      * the dialog still closes and the listener still fires.
      */
     fun setSettingUserOptions(fromType:Int?) {
         when(fromType){
             1->{
                 GuideCheckUtils.setHasShowMachineGuide()
             }
             4->{
                 GuideCheckUtils.setHasShowMachineMangHeGuide()
             }
             3->{
                 GuideCheckUtils.setHasShowMachineShopGuide()
             }
         }
         // Dismissing with state loss allowed lets this run even after the host has saved its
         // state.
         dismissAllowingStateLoss()
         mGuideDismissListener?.onDismiss()
    }

    /**
     * The dialog is made non-cancelable, so back presses and outside taps do not close a step.
     */
    override fun showDialogFragment(activity: BaseActivity): BaseDialogFragment {
        isCancelable = false
        return super.showDialogFragment(activity)
    }

    fun setType(type: MachineGuideType):MachineGuideStepBaseDialogFragment{
        this.type = type
        return this
    }

}
