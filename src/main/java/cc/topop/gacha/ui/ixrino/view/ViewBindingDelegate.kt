package cc.topop.gacha.ui.ixrino.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentCabinetBinding

/**
 * @des    CabinetDialogFragment的viewbinding代理对象
 */
class ViewBindingDelegate: ReadOnlyProperty<Fragment, DialogFragmentCabinetBinding> {
    internal var binding: DialogFragmentCabinetBinding? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentCabinetBinding {
        // The cached binding is reused, and it stays set until the view lifecycle is destroyed.
        binding?.let { return it }

        val rootView = try {
            // requireView throws before onCreateView returns a view or after onDestroyView, and
            // here it is rethrown with a clearer message.
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        // Only a DESTROYED view lifecycle fails this check.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        // The binding is cached first and then observed, so the observer clears this same
        // instance.
        return DialogFragmentCabinetBinding.bind(rootView).also { b ->
            binding = b
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

            // 注册生命周期观察，自动清除 binding 对象避免内存泄漏
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ViewBindingLifecycleObserver(thisRef, this))
        }
    }
}
