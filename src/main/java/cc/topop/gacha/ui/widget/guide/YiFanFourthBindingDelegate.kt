/*
 * Binds the fourth guide step's layout to the fragment's view on first read and caches it. It
 * registers YiFanFourthBindingObserver so the cache is emptied when that view is destroyed. Any
 * read without a live view throws IllegalStateException.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogYifanGuideStepFourthBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class YiFanFourthBindingDelegate : ReadOnlyProperty<Fragment, FragmentDialogYifanGuideStepFourthBinding> {

    /**
     * Cached binding; it is internal so that the observer can set it to null.
     */
    internal var binding: FragmentDialogYifanGuideStepFourthBinding? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): FragmentDialogYifanGuideStepFourthBinding {
        // 如果已有 Binding，直接返回
        binding?.let { return it }

        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // Fails only when the view lifecycle is DESTROYED.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // 创建 Binding
        val newBinding = FragmentDialogYifanGuideStepFourthBinding.bind(view)
        // Caching here means later reads return the same object until the observer clears it,
        // which happens once per view.
        binding = newBinding

        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // 注册生命周期回调
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            YiFanFourthBindingObserver(thisRef, this)
        )

        return newBinding
    }
}
