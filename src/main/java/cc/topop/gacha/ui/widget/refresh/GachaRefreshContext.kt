/*
 * Contract for ending or showing the refresh animation of a given layout.
 */
package cc.topop.gacha.ui.widget.refresh

interface GachaRefreshContext {
    fun finishRefresh(refreshLayout: GachaRefreshLayout)
    fun showRefresh(refreshLayout: GachaRefreshLayout)
}
