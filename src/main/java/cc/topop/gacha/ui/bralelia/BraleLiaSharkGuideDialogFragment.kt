/*
 * Shows a guide-step dialog whose shark view is pushed down by a top margin the caller supplies.
 * The caller chains withStepAndMargin before the dialog's views exist, and initView later reads
 * the stored margin through a lazily bound view binding. The binding delegate builds the binding
 * from the fragment's current view on first access and caches it. It drops the cache when the view
 * lifecycle reaches onDestroy, so each new view gets its own binding.
 */
package cc.topop.gacha.ui.bralelia

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentDialogBraleLiaSharkTipGuideBinding
import cc.topop.gacha.ui.widget.guide.YiFanGuideStepBaseDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BraleLiaSharkGuideDialogFragment :
    YiFanGuideStepBaseDialogFragment(R.layout.fragment_dialog_machine_box_shark_tip_guide) {

    // 视图存在期间缓存 Binding，视图销毁时清空
    private val binding: FragmentDialogBraleLiaSharkTipGuideBinding by object :
        ReadOnlyProperty<Fragment, FragmentDialogBraleLiaSharkTipGuideBinding> {

        // Holds the binding for the current view only; it is null before first access and again
        // after the view lifecycle is destroyed.
        private var cached: FragmentDialogBraleLiaSharkTipGuideBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): FragmentDialogBraleLiaSharkTipGuideBinding {
            cached?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // Rejects a view lifecycle already in DESTROYED, the only state ordered below
            // INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = FragmentDialogBraleLiaSharkTipGuideBinding.bind(view)
            cached = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing on the view lifecycle's onDestroy means the next view created for this
            // fragment gets a fresh binding instead of the stale one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cached = null
                }
            })
            return created
        }
    }

    private var guideStepIndex: Int = 0

    private var topMargin: Int = 0

    /**
     * Stores both values in plain fields and returns this for chaining; call it before the view is
     * set up, because initView reads topMargin.
     */
    fun withStepAndMargin(step: Int, margin: Int): BraleLiaSharkGuideDialogFragment {
        this.guideStepIndex = step
        this.topMargin = margin
        return this
    }

    override fun initView() {
        // 视图布局后再设置顶部边距
        binding.shark.post {
            // The cast assumes the shark view sits directly inside a ConstraintLayout; reassigning
            // the params makes the view request a new layout with the margin.
            val lp =
                (binding.shark.layoutParams as ConstraintLayout.LayoutParams)
            lp.topMargin = topMargin
            binding.shark.layoutParams = lp
        }
    }

}
