/*
 * Reports a view's new and previous width and height whenever it resizes.
 */
package cc.topop.gacha.ui.widget

interface OnSelectScrollViewSizeChangeListener {
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
}
