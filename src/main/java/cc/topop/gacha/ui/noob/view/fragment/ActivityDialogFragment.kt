/*
 * Shows a centered, full-width dialog with a popup image; tapping the image closes the dialog and
 * routes to the popup's target URI. Callers must call setPopup before the dialog shows. initView
 * posts the image load until the image view has been laid out, so its width is known. The
 * downloaded bitmap sets only the view's height, and the image is then loaded into the view a
 * second time. Only the close button dismisses the dialog, since outside touches are turned off,
 * and the binding is created lazily and dropped when the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.noob.view.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Popup
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentActivityBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_activity) {

    /**
     * Built from the root view on first access, then cached until the view lifecycle reaches
     * onDestroy.
     */
    private val binding: DialogFragmentActivityBinding by bindingDelegate()
    /**
     * Stays null until setPopup is called; while it is null, no image loads and taps do nothing.
     */
    private var popup: Popup? = null

    override fun initView() {
        // Posting waits until after layout, so width is nonzero in onPopupImageReady; a width of 0
        // would leave the height unchanged.
        binding.ivPopupContent.post { loadPopupImage() }
        binding.ivPopupContent.setOnClickListener { navigateToTarget() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * 是否可以点击外部 Dismiss
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    private fun loadPopupImage() {
        val url = popup?.image ?: return
        val context = context ?: return
        LoadImageUtils.loadImageView(context, url, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap can arrive after the dialog has closed, and reading binding after its
                // view is destroyed would throw.
                if (!isAdded || isRemoving) return
                binding.ivPopupContent.onPopupImageReady(resource)
            }
        })
    }

    private fun navigateToTarget() {
        val targetUri = popup?.target_uri
        // With a null or empty target, a tap neither routes nor closes the dialog.
        if (targetUri == null || targetUri.isEmpty()) {
            return
        }

        // The dialog closes before the next screen starts.
        dismissAllowingStateLoss()
        RouterUtils.startActivity(context, popup?.target_uri ?: "")
    }

    // Scales the view height to the bitmap's aspect ratio, capped at 3/4 of the screen height
    private fun ImageView.onPopupImageReady(bitmap: Bitmap) {
        val context = this@ActivityDialogFragment.context ?: return
        // Integer math. For a 2000 px screen the cap is 1500; a 1000 px wide view with a 600x1200
        // bitmap gives 1000*1200/600 = 2000, which is capped to 1500.
        val maxHeight = (DensityUtil.getScreenH(context) * 3) / 4
        val targetWidth = width
        if (targetWidth > 0) {
            val targetHeight = ((targetWidth * bitmap.height) / bitmap.width)
                .coerceAtMost(maxHeight)
            // The image view's parent must be a ConstraintLayout, or this cast throws.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = targetHeight
            // Assigning layoutParams back makes the view lay out again at the new height.
            layoutParams = params
        }
        // The bitmap is used only to size the view; the view's content comes from this second load
        // of the same URL.
        LoadImageUtils.loadImage(this, popup?.image)
    }

    /**
     * Returns this so the call can be chained when the dialog is created.
     */
    fun setPopup(popup: Popup): ActivityDialogFragment {
        this.popup = popup
        return this
    }

    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window = dialog.window ?: return
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.attributes.windowAnimations = R.style.CenterDialog
        window.setGravity(Gravity.CENTER)
    }

    private class ActivityBindingDelegate : ReadOnlyProperty<Fragment, DialogFragmentActivityBinding> {

        private var binding: DialogFragmentActivityBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentActivityBinding =
            binding ?: run {
                val rootView = try {
                    thisRef.requireView()
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
                }
                // Every lifecycle state except DESTROYED is at least INITIALIZED, so only a
                // destroyed view lifecycle is rejected here.
                if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
                }
                DialogFragmentActivityBinding.bind(rootView).also {
                    binding = it
                    TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

                    // Clearing the cache when the view is destroyed makes the next view get a new
                    // binding instead of a stale one.
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            TLog.d(
                                "viewBinding_log",
                                "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)"
                            )
                            binding = null
                        }
                    })
                }
            }
    }

    /**
     * Each call makes its own delegate, so each property caches its own binding.
     */
    private fun bindingDelegate(): ReadOnlyProperty<Fragment, DialogFragmentActivityBinding> = ActivityBindingDelegate()
}
