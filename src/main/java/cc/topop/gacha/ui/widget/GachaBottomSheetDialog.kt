/*
 * Turns a BottomSheetDialog into a full-height sheet that opens expanded. Every setContentView
 * overload passes the content through wrapInBottomSheet, which inflates a custom coordinator
 * layout and places the content in its sheet view. It then attaches a BottomSheetBehavior with a
 * callback that cancels the dialog when the sheet is hidden or dragged past springBackDisLimit.
 * mCancelable is shared by the outside-tap listener and the behavior's hideable flag, and
 * setCancelable keeps the two in step. onCreate makes the window edge-to-edge and transparent, and
 * onStart expands the sheet.
 */
package cc.topop.gacha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat

import cc.topop.gacha.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("UNUSED_PARAMETER")
open class GachaBottomSheetDialog : BottomSheetDialog {
    open val TAG: String = "GachaBottomSheetDialog"
    private var bottomSheet: FrameLayout? = null
    private val tempRect = Rect()
    private var coordinator: CoordinatorLayout? = null
    /**
     * Public and written directly by the first constructor; assigning it from outside does not
     * update the behavior's hideable flag the way setCancelable does.
     */
    var mCancelable = true
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var mCanceledOnTouchOutside = true
    private var mCanceledOnTouchOutsideSet = false
    // How far (px) the sheet may be dragged down and still spring back; past it the dialog is
    // cancelled. -1: no limit of its own, the behavior decides.
    private var springBackDisLimit = -1

    /**
     * The limit is in pixels, and any negative value turns the drag-distance cancel in onSlide
     * off.
     */
    fun addSpringBackDisLimit(limit: Int) {
        springBackDisLimit = limit
    }


    constructor(context: Context, mCancelable: Boolean, mOnCancelListener: DialogInterface.OnCancelListener) : super(context, mCancelable, mOnCancelListener) {
        // The window feature must be requested before content is set, which is why it happens in
        // the constructors.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.mCancelable = mCancelable
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun wrapInBottomSheet(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        var view: View? = view
        val container: View = View.inflate(getContext(), R.layout.custom_sheet_layout, null)
        coordinator = container.findViewById(R.id.c)
        // The resource is inflated only when no view was passed. Giving coordinator as parent with
        // attachToRoot false produces layout params without attaching the view.
        if (layoutResId != 0 && view == null) {
            view = layoutInflater.inflate(layoutResId, coordinator, false)
        }
        bottomSheet = coordinator!!.findViewById(R.id.sub)
        // The wrapped layout must contain views c and sub, or the !! throws.
        // BottomSheetBehavior.from also throws unless sub's layout params carry a
        // BottomSheetBehavior.
        mBehavior = BottomSheetBehavior.from(bottomSheet!!)
        mBehavior?.addBottomSheetCallback(mBottomSheetCallback)
        // A non-cancelable dialog cannot be swiped away, and skipping the collapsed state means a
        // downward drag goes from expanded straight to hidden.
        mBehavior?.setHideable(mCancelable)
        mBehavior?.setSkipCollapsed(true)

        if (params == null) {
            bottomSheet?.addView(view)
        } else {
            bottomSheet?.addView(view, params)
        }

        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        coordinator?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            // Tapping outside cancels only while cancelable, set to cancel on outside touch and still showing.
            if (mCancelable && mCanceledOnTouchOutside && isShowing) {
                cancel()
            }
        }
        return container
    }

    override fun dismiss() {

        super.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.let {
            it?.let { decorWindow -> WindowCompat.setDecorFitsSystemWindows(decorWindow, false) }
            // The transparent background lets the custom layout supply the visible sheet and the
            // dimmed area.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This API exists only from Android Q, where it removes the scrim the system
                // otherwise draws behind a transparent navigation bar.
                window?.setNavigationBarContrastEnforced(false)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The sheet is expanded each time the dialog starts, but only after setContentView has
        // created the behavior.
        mBehavior?.let {
            it.setState(BottomSheetBehavior.STATE_EXPANDED)
            // MATCH_PARENT makes the sheet fill the parent height once started expanded.
            bottomSheet?.let { sheet -> sheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // The behavior is touched only when the value changes, and it is null until content has
        // been set.
        if (mCancelable != cancelable) {
            mCancelable = cancelable
            mBehavior?.setHideable(cancelable)
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        mCanceledOnTouchOutside = cancel
        // The stored flag is read by the touch_outside click listener; the base dialog's own
        // setting does not reach it.
        mCanceledOnTouchOutsideSet = true
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, params))
    }

    private val mBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // STATE_HIDDEN is reached when the user swipes the sheet away, and cancelling then fires
        // any cancel listener.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                cancel()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A negative slideOffset means the sheet is below its resting point. For example, with
            // height 1000 and limit 200, an offset of -0.25 gives 250, which is more than 200, so
            // the dialog is cancelled.
            if (springBackDisLimit >= 0 && slideOffset < 0 && -slideOffset * bottomSheet.height > springBackDisLimit) {
                cancel()
            }
        }
    }
}
