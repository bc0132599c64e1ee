/*
 * Binds the order guide layout to the fragment's view on first read, then caches it until
 * OrderBindingObserver clears it when the view is destroyed. Reads before the view exists or after
 * it is destroyed throw IllegalStateException.
 */
package cc.topop.gacha.ui.widget.guide

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogOrderGuideBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class OrderBindingDelegate : ReadOnlyProperty<Fragment, FragmentDialogOrderGuideBinding> {

    internal var binding: FragmentDialogOrderGuideBinding? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): FragmentDialogOrderGuideBinding {
        // 如果已有 Binding，直接返回
        binding?.let { return it }

        // requireView throws when the view is null; that exception is rethrown with a message
        // naming the valid lifecycle window.
        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // 创建 Binding
        val newBinding = FragmentDialogOrderGuideBinding.bind(view)
        // Example: the first read binds view V1. After V1 is destroyed, the cache is null, so the
        // next read binds V2 and adds a new observer.
        binding = newBinding

        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // 注册生命周期回调
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            OrderBindingObserver(thisRef, this)
        )

        return newBinding
    }
}
