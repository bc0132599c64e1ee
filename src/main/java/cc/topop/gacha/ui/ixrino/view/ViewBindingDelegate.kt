/*
 * Provides lazily created, cached view bindings for two cabinet dialog fragments as read-only
 * property delegates. Each getValue returns the cached binding if one is present. Otherwise it
 * binds the fragment's current root view, caches the result and registers an observer on the view
 * lifecycle to drop the cache. Access before the view exists or after it is gone raises
 * IllegalStateException.
 */
package cc.topop.gacha.ui.ixrino.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentCabinetBinding
import cc.topop.gacha.databinding.DialogFragmentCabinetRepickBinding

/**
 * @des    CabinetDialogFragment的viewbinding代理对象
 */
class CabinetViewBindingDelegate: ReadOnlyProperty<Fragment, DialogFragmentCabinetBinding> {
    /**
     * Internal so ViewBindingLifecycleObserver can null it; once it is null, the next getValue
     * binds the current view again.
     */
    internal var binding: DialogFragmentCabinetBinding? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentCabinetBinding {
        binding?.let { return it }

        val rootView = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        // isAtLeast(INITIALIZED) is false only in the DESTROYED state, so this rejects a view
        // lifecycle that has already ended.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // Caching and observer registration happen together inside also, so each newly created
        // binding gets one observer that clears it when the view is destroyed.
        return DialogFragmentCabinetBinding.bind(rootView).also { b ->
            binding = b
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

            // 注册生命周期观察，自动清除 binding 对象避免内存泄漏
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ViewBindingLifecycleObserver(thisRef, this))
        }
    }
}

/**
 * 类描述: 为 Fragment 按需创建 Binding，视图销毁时清除缓存
 */
class ViewBindingDelegate : ReadOnlyProperty<Fragment, DialogFragmentCabinetRepickBinding> {

    /**
     * While set, getValue returns it directly and skips both lifecycle checks below.
     */
    internal var cachedBinding: DialogFragmentCabinetRepickBinding? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentCabinetRepickBinding {
        // 1. 如果已经创建，直接返回
        cachedBinding?.let { return it }

        // 2. 如果 Fragment 视图已经被销毁，说明这时候访问已经晚了
        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // 3. 检查 ViewLifecycleOwner 是否已经销毁（双重保险）
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        val binding = DialogFragmentCabinetRepickBinding.bind(view)
        cachedBinding = binding

        TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")

        // 添加生命周期自动回收监听器
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            BindingLifecycleObserver(
                fragment = thisRef,
                delegate = this
            )
        )

        return binding
    }


}
