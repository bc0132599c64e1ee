/*
 * Binds the egg-result guide layout to the fragment's current view on first read and caches it. It
 * also registers an observer that clears the cache when that view is destroyed, so the next read
 * binds the new view. Reading while there is no view throws IllegalStateException.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogEggResultGuideBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EggResultBindingDelegate : ReadOnlyProperty<Fragment, FragmentDialogEggResultGuideBinding> {

    /**
     * Cached binding; it is internal so that EggResultBindingObserver can reset it to null.
     */
    internal var binding: FragmentDialogEggResultGuideBinding? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): FragmentDialogEggResultGuideBinding {
        // 如果已有 Binding，直接返回
        binding?.let { return it }

        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // Only a DESTROYED view lifecycle fails this check, since every other state is at least
        // INITIALIZED.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // 创建 Binding
        val newBinding = FragmentDialogEggResultGuideBinding.bind(view)
        binding = newBinding

        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // 注册生命周期回调
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            EggResultBindingObserver(thisRef, this)
        )

        return newBinding
    }
}
