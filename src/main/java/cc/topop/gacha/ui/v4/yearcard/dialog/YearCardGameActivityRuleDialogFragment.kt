/*
 * Shows a centered, wrap-content dialog with a rule background and a commit button, each image
 * loaded from a URL given through the chained setters; tapping the button dismisses the dialog.
 * The view binding is created lazily from the fragment's view on first access and dropped when the
 * view lifecycle is destroyed. It may only be read while a view exists.
 */
package cc.topop.gacha.ui.v4.yearcard.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentYearCardActivityRuleBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class YearCardGameActivityRuleDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_year_card_activity_rule) {

    // 首次访问时由视图创建 Binding,视图销毁时清除
    private val binding: DialogFragmentYearCardActivityRuleBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentYearCardActivityRuleBinding> {
        // Null before the first access and again after the view lifecycle's onDestroy, so the next
        // read binds whatever view is current.
        private var cachedBinding: DialogFragmentYearCardActivityRuleBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentYearCardActivityRuleBinding {
            cachedBinding?.let { return it }
            val view = try {
                // requireView throws when there is no view; that exception is replaced with one
                // whose message concerns reading the binding outside the view's lifetime.
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Every lifecycle state except DESTROYED is at least INITIALIZED, so this check
            // rejects only a view lifecycle that has already been destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = DialogFragmentYearCardActivityRuleBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is tied to this view's lifecycle, so it fires once, when that view is
            // destroyed, and clears the cache; a later view gets a fresh binding and its own
            // observer.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    private var backgroundUrl: String? = null
    private var commitButtonUrl: String? = null

    /**
     * Reads both URLs once; a URL left null skips its load, and a setter called after this has run
     * does not change the shown images.
     */
    override fun initView() {
        backgroundUrl?.let {
            LoadImageUtils.loadImage(binding.ivRuleBackground, it)
        }
        commitButtonUrl?.let {
            LoadImageUtils.loadImage(binding.ivRuleCommitButton, it)
        }
        binding.ivRuleCommitButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setBackgroundUrl(url: String): YearCardGameActivityRuleDialogFragment {
        backgroundUrl = url
        return this
    }

    fun setCommitButtonUrl(url: String): YearCardGameActivityRuleDialogFragment {
        commitButtonUrl = url
        return this
    }

    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window = dialog.window
        window?.let {
            val params = it.attributes
            // Wrap-content sizing keeps the window the size of its layout, and it is centered
            // through both the params gravity and setGravity.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
            // 设置入场动画
            it.attributes.windowAnimations = R.style.CenterDialog
            it.setGravity(Gravity.CENTER)
        }
    }
}
