/*
 * Wraps a click listener and forwards a click only when at least timems (default 1000 ms) have
 * passed since the last forwarded click.
 */
package cc.topop.gacha.common.utils

import android.view.View

/**
 * 防止重复点击的点击事件代理
 */
class ViewClickProxy(val originClickListener: View.OnClickListener) : View.OnClickListener {
    var lastClick: Long = 0L
    var timems = 1000L
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClick >= timems) {
            originClickListener.onClick(v)
            lastClick = System.currentTimeMillis()
        }
    }
}
