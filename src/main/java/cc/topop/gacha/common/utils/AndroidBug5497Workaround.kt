/*
 * Resizes the first child of the activity's content frame to the window's visible height, so the
 * layout fits when part of the window is covered, such as by the soft keyboard. assistActivity
 * creates an instance whose init registers a global layout listener. On every layout pass the
 * listener measures the visible display frame. When that height differs from the last one seen, it
 * sets the child's layout height and requests a new layout.
 */
package cc.topop.gacha.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class AndroidBug5497Workaround private constructor(val activity: Activity) {
    /**
     * Must run after the content view is set, because getChildAt(0) on an empty content frame
     * returns null and the non-null View type would then throw.
     */
    private val mChildOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content)
        .getChildAt(0)
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams =
        mChildOfContent.layoutParams as FrameLayout.LayoutParams
    
    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
    
    init {
        //获取View树 添加Layout改变监听器
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
    }
    
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Visible height in pixels: the bottom minus the top of the window's visible frame, which
        // shrinks when part of the window is covered.
        return r.bottom - r.top
    }
    
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        TLog.d(
            "usableHeightNow ",
            "usableHeightNow =" + usableHeightNow + " ,usableHeightPrevious =" + usableHeightPrevious + " ,isShow =" + SystemBarUtils.hasBottomNav(activity)
        )
        
        // Acts only when the height changes, so the requestLayout issued here does not repeat
        // forever; the next pass sees the same height and skips.
        if (usableHeightNow != usableHeightPrevious) {
            if (usableHeightNow / 4 < 0) {
                // Adds the status bar height to the visible height, e.g. 1200 visible plus a 60
                // pixel status bar gives the child a height of 1260.
                frameLayoutParams.height = usableHeightNow + SystemBarUtils.getStatusBarHeight(activity)
            } else {
                frameLayoutParams.height = usableHeightNow + SystemBarUtils.getStatusBarHeight(activity)
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
    
}
