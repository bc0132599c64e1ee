/*
 * Lazily binds the resend dialog layout and caches it the same way as the pay dialog delegate.
 * First access binds requireView, stores the result and registers a ResendMsgBindingObserver to
 * clear it on view teardown.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogResendBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// 首次访问时绑定视图并缓存，视图销毁时由观察者清空
class ResendMsgBindingDelegate : ReadOnlyProperty<Fragment, FragmentDialogResendBinding> {
    internal var binding: FragmentDialogResendBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDialogResendBinding {
        binding?.let { return it }
        // requireView throws when the fragment has no view; the exception is rethrown with a
        // message naming when access is allowed.
        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // INITIALIZED is the lowest state other than DESTROYED, so only a destroyed view lifecycle
        // fails this check.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        val newBinding = FragmentDialogResendBinding.bind(view)
        binding = newBinding
        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // One observer is added per created binding, because the cache is empty again only after
        // teardown.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(ResendMsgBindingObserver(thisRef, this))

        return newBinding
    }
}
