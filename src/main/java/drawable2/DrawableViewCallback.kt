/*
 * Extends the drawable callback so the listener can also hand back its typed View.
 */
package drawable2

import android.view.View

/**
 * 将具体的View与DrawableCallback联系起来
 */
interface DrawableViewCallback<T : View> : DrawableCallback {

    fun getView(): T
}
