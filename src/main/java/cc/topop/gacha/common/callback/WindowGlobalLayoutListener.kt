package cc.topop.gacha.common.callback

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import cc.topop.gacha.common.utils.TLog
import app.user.UserSession
import java.lang.ref.WeakReference

class WindowGlobalLayoutListener(
    activity: Activity,
    heightListener: (softKeyboardHeight: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak reference keeps a finished activity collectable; once it is gone, layouts are ignored.
     */
    var activityWeakRef: WeakReference<Activity> = WeakReference(activity)
    var mOnGetKeyboardHeightListener: ((softKeyboardHeight: Int) -> Unit)? = heightListener

    /**
     * Per-instance baseline: the tallest visible height seen, re-measured when the window width changes.
     */
    private var mWindowHeight: Int = 0
    private var mWindowWidth: Int = 0
    override fun onGlobalLayout() {
        val r = Rect()
        activityWeakRef.get()?.let { activity ->
            //获取窗口可见区域的高度
            activity.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (mWindowHeight == 0 || r.width() != mWindowWidth || visibleHeight > mWindowHeight) {
                //第一次布局完成后的特殊处理:将当前窗口的高度赋值给mWindowHeight
                mWindowHeight = visibleHeight
                mWindowWidth = r.width()
            } else {
                //两次窗口高度相减，就是软键盘高度
                if (mWindowHeight != visibleHeight) {
                    // E.g. baseline 2000 px and visible 1200 px gives 800. A visible height above
                    // the baseline resets the baseline instead of being reported.
                    val softKeyboardHeight = mWindowHeight - visibleHeight
                    TLog.d("TAG", "SoftKeyboard height = $softKeyboardHeight")
                    UserSession.saveKeyboardHeight(softKeyboardHeight)
                    mOnGetKeyboardHeightListener?.invoke(softKeyboardHeight)
                }
            }
        }
    }

}
