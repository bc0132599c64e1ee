/*
 * Measures the drawn bounds of a TextView's text and finds which direct child of a ViewGroup
 * contains a touch point. getTouchTarget calls isTouchPointInView on each child in index order.
 */
package cc.topop.gacha.common.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * 功能:用来实现一些根据控件属性获取想要的属性的简单工具
 */
class ViewUtils {

    companion object {
        fun getTextViewTxtHeight(textView: TextView): Int {

            val txt = textView.text.toString()

            val rect = Rect()
            // getTextBounds returns the tight glyph bounds for the view's paint, not the view's
            // height or padding.
            textView.paint.getTextBounds(txt, 0, txt.length, rect)
            return rect.height()// 文字高度
        }


        fun getTextViewTxtWidth(textView: TextView): Int {

            val txt = textView.text.toString()

            var rect = Rect()
            textView.paint.getTextBounds(txt, 0, txt.length, rect)
            return rect.width()
        }

        public fun getTouchTarget(viewGroup: ViewGroup, x: Int, y: Int): View? {
            var targetView: View? = null
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {// 当前触点在哪个子View的范围内
                // The first child by index whose bounds contain the point wins; null when none
                // match.
                if (isTouchPointInView(viewGroup.getChildAt(i), x, y)) {
                    targetView = viewGroup.getChildAt(i)
                    return targetView
                }
            }
            return targetView
        }

        fun isTouchPointInView(
            view: View?,
            x: Int,
            y: Int
        ): Boolean {
            if (view == null) return false
            val location = IntArray(2)
            // x and y must be screen coordinates, and edges are inclusive: a child at left 100
            // with width 50 matches x from 100 to 150.
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight
            return y in top..bottom && x >= left && x <= right
    }

    }
}
