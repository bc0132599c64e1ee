/*
 * A dialog that shows one cover image loaded from a fixed remote address and closes when that
 * image is tapped. Its binding uses a delegate that binds the dialog's view on first access and
 * clears it when the view lifecycle is destroyed. All binding use must therefore fall between view
 * creation and destruction.
 */
package cc.topop.gacha.ui.v4.lorbebex.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemDialogFragmentV4LorbebexNewBieBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class LorbeBexNewBieDialogFragment: BaseDialogFragment(R.layout.item_dialog_fragment_v4_lorbebex_new_bie) {

    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, ItemDialogFragmentV4LorbebexNewBieBinding> {
        /**
         * One cache per dialog instance, set on first access and reset to null on view
         * destruction.
         */
        private var cachedBinding: ItemDialogFragmentV4LorbebexNewBieBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): ItemDialogFragmentV4LorbebexNewBieBinding {
            // Later accesses in the same view lifecycle reuse this binding.
            cachedBinding?.let { return it }
            // With no view yet, or after it is gone, requireView throws and the exception is
            // rethrown with its own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Rejects access once the view lifecycle has reached DESTROYED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val newBinding = ItemDialogFragmentV4LorbebexNewBieBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is tied to the view lifecycle, not the fragment, so a recreated dialog
            // view binds again.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }


    /**
     * Runs with the view in place, since it reads binding for the image view.
     */
    override fun initView() {
        LoadImageUtils.loadImage(binding.ivImageCover, "http://img3.cdn.example/3c5e847f61811fa0647bd1b3e7b818c6")

        binding.ivImageCover.setOnClickListener {
            // Unlike dismiss, this does not throw if the state has already been saved; the
            // dismissal can then be lost on restore.
            dismissAllowingStateLoss()
        }

    }
}
