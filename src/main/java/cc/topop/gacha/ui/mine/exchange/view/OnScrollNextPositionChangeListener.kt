/*
 * Callback reporting a position and whether it is first, last or neither.
 */
package cc.topop.gacha.ui.mine.exchange.view

/**
 *
 * des : 完成最后或者最前回调
 */
interface OnScrollNextPositionChangeListener {
    fun onScrollNextPositionChange(position:Int,type: PositionIndexType)
}
