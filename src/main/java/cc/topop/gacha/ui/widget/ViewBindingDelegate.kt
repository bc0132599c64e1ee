/*
 * Lazily binds AlertDlgMsgNewBinding to a fragment's current view and caches it.
 * ViewBindingLifecycleObserver clears the cache when that view is destroyed, so the next read
 * binds the new view.
 */
package cc.topop.gacha.ui.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.AlertDlgMsgNewBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

internal class ViewBindingDelegate : ReadOnlyProperty<Fragment, AlertDlgMsgNewBinding> {
    internal var binding: AlertDlgMsgNewBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): AlertDlgMsgNewBinding {
        // 1. 如果已创建，直接返回
        binding?.let { return it }

        // 2. 获取视图，做好空安全处理
        val viewRoot = try {
            // requireView throws when the fragment has no view; the rethrow only changes the
            // message.
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // 3. 检查生命周期，避免在视图销毁过程中访问
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // 4. 创建 Binding
        val newBinding = AlertDlgMsgNewBinding.bind(viewRoot)
        // The observer is registered only on a cache miss, so each bound view gets one observer.
        binding = newBinding

        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // 5. 绑定生命周期，要在创建后注册
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            ViewBindingLifecycleObserver(thisRef, this)
        )

        return newBinding
    }
}
