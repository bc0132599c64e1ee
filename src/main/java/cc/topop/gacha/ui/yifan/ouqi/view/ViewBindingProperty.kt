/*
 * Read-only property delegate that caches a view binding for a Fragment. The first read binds the
 * fragment's current view, stores the result and registers an observer on the view lifecycle. That
 * observer clears the cache on destroy, so the next read after a new view is created binds that
 * view instead of the old one.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentOuqiBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<V : ViewBinding> : ReadOnlyProperty<Fragment, V> {

    private var binding: V? = null
        set(value) {
            field = value
        }

    inner class BindingLifecycleObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
        /**
         * The view lifecycle reaches onDestroy when the fragment's view is destroyed, so the
         * cached binding does not outlive its view.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
            this@ViewBindingProperty.binding = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        val cachedBinding = binding
        if (cachedBinding != null) return cachedBinding

        // requireView throws when no view exists; the error is rethrown with a message saying the
        // binding was read before onCreateView or after onDestroyView.
        val view: View = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // 健壮性：验证视图生命周期状态（Fragment 维度）
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // DESTROYED is the only state below INITIALIZED, so this throws only once the view
            // lifecycle has been destroyed.
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // Always binds with FragmentOuqiBinding; the cast to V is unchecked.
        val newBinding = FragmentOuqiBinding.bind(view) as V
        binding = newBinding
        TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

        // 生命周期管理：增加 Observer，确保 Fragment 销毁时彻底释放引用
        thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingLifecycleObserver(thisRef))

        return newBinding
    }
}
