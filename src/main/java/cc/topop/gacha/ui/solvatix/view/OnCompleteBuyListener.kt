/*
 * A callback with one method, onCompleteBuy, which takes no arguments.
 */
package cc.topop.gacha.ui.solvatix.view

interface OnCompleteBuyListener {
    fun onCompleteBuy()
}
