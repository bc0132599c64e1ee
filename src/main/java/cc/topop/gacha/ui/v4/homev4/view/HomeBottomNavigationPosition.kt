/*
 * Fixed integer positions of the five home tabs, used as view tags and compared with row indexes.
 */
package cc.topop.gacha.ui.v4.homev4.view

enum class HomeBottomNavigationPosition(val position:Int) {
	TAB_HOME(0),
	TAB_COMMUNITY(1),
	TAB_CONSIGNMENT(2),
	TAB_CABINET(3),
	TAB_MINE(4)
}
