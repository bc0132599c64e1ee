/*
 * Callback taking the new and old left/top scroll offsets, in View.onScrollChanged's order.
 */
package cc.topop.gacha.ui.widget

interface GahcaHorizontalScrollListener{
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
}
