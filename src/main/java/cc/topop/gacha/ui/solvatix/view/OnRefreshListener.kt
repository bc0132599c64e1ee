/*
 * A callback with one method, onRefresh, which takes no arguments.
 */
package cc.topop.gacha.ui.solvatix.view

interface OnRefreshListener {

    fun onRefresh()
}
