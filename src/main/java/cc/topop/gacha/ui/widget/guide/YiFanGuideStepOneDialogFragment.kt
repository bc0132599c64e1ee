/*
 * Shows a guide step as a dialog fragment built on the layout passed to
 * YiFanGuideStepBaseDialogFragment, with tvGuideIKnow closing it. The binding delegate calls bind
 * on the first read once the view exists, returns the cached result on later reads, and clears it
 * when the view lifecycle ends, so a recreated view gets a new binding.
 */
package cc.topop.gacha.ui.widget.guide

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogYifanGuideStepOneBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

class YiFanGuideStepOneDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_yifan_guide_step_one) {

    // Binds the view on first access and drops the binding once the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDialogYifanGuideStepOneBinding> {
        /**
         * Holds the binding for the current view only; it is null before the first read and again
         * after the view lifecycle's onDestroy.
         */
        private var binding: FragmentDialogYifanGuideStepOneBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDialogYifanGuideStepOneBinding {
            binding?.let { return it }
            val view: View = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // DESTROYED is the only state below INITIALIZED, so this rejects a read from a view
            // lifecycle that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDialogYifanGuideStepOneBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is tied to this view's lifecycle, so clearing the cache here makes the
            // next read bind the new view instead of the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    binding = null
                }
            })
            return created
        }
    }

    override fun initView() {
        binding.tvGuideIKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
