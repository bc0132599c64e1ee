/*
 * Presents a further guide step as a dialog fragment using the layout given to
 * YiFanGuideStepBaseDialogFragment, closed by tapping tvGuideIKnow. A delegate caches the binding:
 * a read with no cache binds the current view, and later reads reuse that binding. An observer
 * clears the cache when the view lifecycle ends, so a recreated view is bound fresh.
 */
package cc.topop.gacha.ui.widget.guide

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogYifanGuideStepThirdBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

class YiFanGuideStepThirdDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_yifan_guide_step_third) {

    // Binds the view on first access and drops the binding once the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDialogYifanGuideStepThirdBinding> {
        /**
         * This field is null until the first read and is reset to null when the view lifecycle it
         * belongs to ends.
         */
        private var binding: FragmentDialogYifanGuideStepThirdBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDialogYifanGuideStepThirdBinding {
            binding?.let { return it }
            val view: View = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // The check fails only in the DESTROYED state, because every other lifecycle state
            // ranks at or above INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDialogYifanGuideStepThirdBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Registering on viewLifecycleOwner rather than on the fragment ties the clearing to
            // the view, which can be destroyed while the fragment lives on.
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
