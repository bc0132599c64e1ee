/*
 * Callback for taps on LorbeBexBottomNavigationLayout tabs, given the tab's data and index.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

interface LorbeBexBottomNavigationTabClickListener {
    fun onTabItemClick(data: LorbeBexBottomNavData,position:Int)
}
