/*
 * A WebView that reports scroll position to one listener, calling it for near-bottom or top on
 * each scroll change.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ScrollableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var listener: OnScrollChangeListener? = null

    interface OnScrollChangeListener {
        fun onScrollToBottom()
        fun onScrollToTop()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        val contentHeight = contentHeight * scale
        val webViewHeight = height.toFloat()
        val scrollY = scrollY

        // 距离底部不足 100 时视为滚动到底部
        when {
            // Content height is scaled into view pixels first. For example, 2000 × 1.5 gives 3000,
            // and 3000 − (1000 + 1950) = 50, which is under 100, so this counts as bottom. Bottom
            // is checked first, so short pages never report top.
            contentHeight - (webViewHeight + scrollY) < 100f -> listener?.onScrollToBottom()
            scrollY == 0 -> listener?.onScrollToTop()
        }
    }

    fun setListener(listener: OnScrollChangeListener) {
        this.listener = listener
    }
}
