package cc.topop.gacha.ui.mine.redeem

import android.view.View

/**
 * Click listener that lets one click through per interval, so a double tap sends one request.
 */
abstract class SingleClickListener(private val interval: Long = 800L) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSingleClick(v)
    }
}
