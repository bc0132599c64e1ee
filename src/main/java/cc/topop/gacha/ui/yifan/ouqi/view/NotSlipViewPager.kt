/*
 * ViewPager that never intercepts or handles touch events, so users cannot swipe between pages and
 * pages change only by calls in code.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NotSlipViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
