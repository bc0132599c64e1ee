package cc.topop.gacha.common.callback

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import cc.topop.gacha.common.utils.TLog
import app.user.UserSession
import java.lang.ref.WeakReference

/**
 * File-level, so the first measured height is shared by all listener instances and never reset.
 */
private var mWindowHeight: Int = 0

class WindowGlobalLayoutListener(
    activity: Activity,
    heightListener: (softKeyboardHeight: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak reference keeps a finished activity collectable; once it is gone, layouts are ignored.
     */
    var activityWeakRef: WeakReference<Activity> = WeakReference(activity)
    var mOnGetKeyboardHeightListener: ((softKeyboardHeight: Int) -> Unit)? = heightListener
    override fun onGlobalLayout() {
        val r = Rect()
        activityWeakRef.get()?.let { activity ->
            //获取窗口可见区域的高度
            activity.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (mWindowHeight == 0) {
                //第一次布局完成后的特殊处理:将当前窗口的高度赋值给mWindowHeight
                mWindowHeight = visibleHeight
            } else {
                //两次窗口高度相减，就是软键盘高度
                if (mWindowHeight != visibleHeight) {
                    // E.g. baseline 2000 px and visible 1200 px gives 800. A visible height above
                    // the baseline gives a negative value, which is still saved and reported.
                    val softKeyboardHeight = mWindowHeight - visibleHeight
                    TLog.d("TAG", "SoftKeyboard height = $softKeyboardHeight")
                    UserSession.saveKeyboardHeight(softKeyboardHeight)
                    mOnGetKeyboardHeightListener?.invoke(softKeyboardHeight)
                }
            }
        }
    }

}
