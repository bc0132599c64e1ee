/*
 * Callback that NoobTabLayout calls with the index and type of a selected tab.
 */
package cc.topop.gacha.ui.noob.widget

interface TabSelectListener {
    fun tabSelect(position: Int, tabType: TabType)
}
