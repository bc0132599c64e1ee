/*
 * Caches a feedback-list fragment binding that is bound to the fragment's existing view. The
 * binding is created on the first read and cleared by FragmentBindingLifecycleObserver when the
 * view lifecycle is destroyed, so the first read after a new view is created binds afresh.
 */
package cc.topop.gacha.ui.mine.setting.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentMineFeedbackListBinding

class FragmentBindingDelegate : ReadOnlyProperty<Fragment, FragmentMineFeedbackListBinding> {
    private var binding: FragmentMineFeedbackListBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMineFeedbackListBinding {
        // Already bound
        binding?.let { return it }

        // requireView throws when the fragment has no view, and the exception is rethrown with a
        // message stating that access must fall between onCreateView and onDestroyView.
        val view = try {
            thisRef.requireView()
        } catch (e: IllegalStateException) {
            throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
        }

        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
        }

        val inflated = FragmentMineFeedbackListBinding.bind(view)

        binding = inflated
        TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

        // One observer is added for each binding created, on the current view's lifecycle, so each
        // view instance clears its own cached binding.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(FragmentBindingLifecycleObserver(thisRef, this))

        return inflated
    }

    fun setBinding(binding: FragmentMineFeedbackListBinding?) {
        this.binding = binding
    }
}
