/*
 * Gives Java callers static (@JvmStatic) entry points that take a DrawableCallback and a drawable
 * for the show, hide and update events.
 */
package drawable2

import android.graphics.drawable.Drawable

/**
 * DrawableCallback 关联Callback帮助类，各方法为空实现
 */
object DrawableCallbackHelper {

    @JvmStatic
    fun showDrawable(callback: DrawableCallback, drawable: Drawable) {

    }

    @JvmStatic
    fun hideDrawable(callback: DrawableCallback, drawable: Drawable) {

    }

    @JvmStatic
    fun updateDrawable(callback: DrawableCallback, drawable: Drawable) {

    }
}
