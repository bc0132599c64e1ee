/*
 * Lazily creates a FragmentPosterBinding for a fragment's current view and caches it. The first
 * read binds the view and registers a BindingLifecycleObserver on the view lifecycle. That
 * observer resets the cache to null when the view is destroyed, so a later read binds the next
 * view.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentPosterBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate : ReadOnlyProperty<Fragment, FragmentPosterBinding> {
    private var binding: FragmentPosterBinding? = null

    fun setBinding(value: FragmentPosterBinding?) {
        binding = value
    }

    override operator fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): FragmentPosterBinding {
        // A cached binding is returned with no view or lifecycle checks.
        binding?.let { return it }

        // 1. 获取安全的 View，找不到说明在 onCreateView 之前调用的
        val view: View = try {
            // requireView throws IllegalStateException when the fragment has no view, and it is
            // rethrown here with a clearer message.
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // 2. 检查生命周期
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // 3. 创建
        return FragmentPosterBinding.bind(view).also {
            binding = it
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

            // 4. 注册观察者（主动绑定到 Lifecycle）
            thisRef.viewLifecycleOwner.lifecycle.addObserver(
                BindingLifecycleObserver(thisRef, this)
            )
        }
    }
}
