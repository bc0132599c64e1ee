/*
 * Lazily binds FragmentPutForwardBinding to a Fragment's view on first read and caches it. It also
 * registers a ViewLifecycleObserver that clears the cache when the view lifecycle is destroyed, so
 * the next read binds the new view.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentPutForwardBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 基于View的Biding的属性代理
 */
class BindingProperty : ReadOnlyProperty<Fragment, FragmentPutForwardBinding> {

    /**
     * Internal so that ViewLifecycleObserver can reset it to null.
     */
    internal var binding: FragmentPutForwardBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPutForwardBinding {
        binding?.let { return it }

        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        // Only DESTROYED ranks below INITIALIZED, so this rejects a view lifecycle that has been
        // destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        return FragmentPutForwardBinding.bind(view).also {
            binding = it
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleObserver(thisRef, this))
        }
    }
}
