/*
 * Shows another guide step as a dialog fragment on the layout handed to
 * YiFanGuideStepBaseDialogFragment; tapping tvGuideIKnow dismisses it. Binding works per view
 * lifecycle: the first read binds the existing view and caches it, repeated reads return the
 * cache, and the end of that view lifecycle drops it so a later view is bound anew.
 */
package cc.topop.gacha.ui.widget.guide

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogYifanGuideStepSecondBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

class YiFanGuideStepSecondDialogFragment : YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_yifan_guide_step_second) {

    // Binds the view on first access and drops the binding once the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDialogYifanGuideStepSecondBinding> {
        /**
         * The cached binding is valid only between its creation and the destruction of the view
         * lifecycle it was made for.
         */
        private var binding: FragmentDialogYifanGuideStepSecondBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDialogYifanGuideStepSecondBinding {
            binding?.let { return it }
            // If requireView throws because no view exists yet or anymore, the exception is
            // replaced by one carrying this delegate's own message.
            val view: View = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDialogYifanGuideStepSecondBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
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
        // dismissAllowingStateLoss still closes the dialog when the tap arrives after the
        // fragment's state has been saved, where plain dismiss would throw.
        binding.tvGuideIKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
