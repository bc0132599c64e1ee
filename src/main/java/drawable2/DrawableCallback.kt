/*
 * Declares three callbacks that report when a drawable is shown, hidden or updated.
 */
package drawable2

import android.graphics.drawable.Drawable

/**
 * Drawable 显示、隐藏、更新的状态回调
 */
interface DrawableCallback {

    fun onDrawableShown(drawable: Drawable)

    fun onDrawableHidden(drawable: Drawable)

    fun onDrawableUpdated(drawable: Drawable)
}
