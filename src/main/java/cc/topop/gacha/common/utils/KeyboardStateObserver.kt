package cc.topop.gacha.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Watches an activity's content for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of the content height the keyboard counts as shown, when it
 * grows back as hidden; the listener hears each change once.
 */
class KeyboardStateObserver private constructor(activity: Activity?) {

    private val content: View? = activity?.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    private var listener: OnKeyboardVisibilityListener? = null
    private var keyboardShown = false

    init {
        content?.viewTreeObserver?.addOnGlobalLayoutListener { onLayout() }
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener?) {
        this.listener = listener
    }

    private fun onLayout() {
        val view = content ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val total = view.rootView.height
        val hiddenHeight = total - rect.bottom
        val shown = hiddenHeight > total / 4
        if (shown != keyboardShown) {
            keyboardShown = shown
            if (shown) listener?.onKeyboardShow() else listener?.onKeyboardHide()
        }
    }

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()

        fun onKeyboardHide()
    }

    companion object {
        @JvmStatic
        fun getKeyboardStateObserver(activity: Activity?): KeyboardStateObserver =
            KeyboardStateObserver(activity)
    }
}
