/*
 * Wraps one HomeBottomNavigationPosition so it can be passed around as a single value.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition

data class HomeEventPosition(val position : HomeBottomNavigationPosition)
