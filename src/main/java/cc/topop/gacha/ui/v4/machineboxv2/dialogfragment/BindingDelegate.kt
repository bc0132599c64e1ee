/*
 * Supplies a fragment's DialogFragmentBraleLiaV2ReserveBinding as a delegated property, wrapping
 * the view the fragment already has rather than inflating a new one. The first read checks the
 * view and its lifecycle, then binds and caches the result. It also registers an observer that
 * empties the cache, so a later view gets its own binding.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2ReserveBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view on first access and drops the binding when the view lifecycle is destroyed.
class BindingDelegate : ReadOnlyProperty<Fragment, DialogFragmentBraleLiaV2ReserveBinding> {

    /**
     * Typed as the general ViewBinding. It is null before the first read and again after the view
     * lifecycle's onDestroy.
     */
    private var binding: ViewBinding? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): DialogFragmentBraleLiaV2ReserveBinding {

        if (binding != null)
            // Only ever assigned from DialogFragmentBraleLiaV2ReserveBinding.bind, so the cast
            // holds.
            return binding as DialogFragmentBraleLiaV2ReserveBinding

        // requireView throws IllegalStateException when the fragment has no view, and that
        // exception is rethrown with a fixed message.
        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        // isAtLeast(INITIALIZED) fails only in DESTROYED, so a view whose lifecycle has already
        // ended is rejected here.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        val b = DialogFragmentBraleLiaV2ReserveBinding.bind(view)
        binding = b

        TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

        // One observer is added per created binding. The view lifecycle's onDestroy accompanies
        // the fragment's onDestroyView.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")
                binding = null
            }
        })

        return b
    }
}
