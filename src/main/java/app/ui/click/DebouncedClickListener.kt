/*
 * Delays each click by 300 ms and cancels a still-pending earlier one, so a burst of clicks runs
 * onSingleClick once, for the last click.
 */
package app.ui.click

import android.view.View

/**
 * 点击后延迟300ms执行，期间再次点击会取消上一次未执行的点击
 */
abstract class DebouncedClickListener : View.OnClickListener {

    internal var pendingRunnable: Runnable? = null

    override fun onClick(view: View?) {
        if (view != null){
            pendingRunnable?.let { view.removeCallbacks(it) }
            val clickRunnable = Runnable { onSingleClick(view) }
            pendingRunnable = clickRunnable
            view.postDelayed(clickRunnable, 300)
        }
    }

    abstract fun onSingleClick(view: View)
}
