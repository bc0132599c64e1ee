/*
 * Callback that receives the layout whose pull-to-refresh has just fired.
 */
package cc.topop.gacha.ui.widget.refresh

interface GachaOnGachaRefreshListener {
    fun onRefresh(refreshLayout: GachaRefreshLayout)
}
