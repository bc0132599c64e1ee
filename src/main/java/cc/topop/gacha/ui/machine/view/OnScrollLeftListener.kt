/*
 * Callback raised by ScrollExchangeBoxView when a leftward swipe ends with the finger lifted.
 */
package cc.topop.gacha.ui.machine.view

/**
 * ScrollExchangeBoxView滑动回调
 */
interface OnScrollLeftListener {
    fun onScrollLeft()
}
