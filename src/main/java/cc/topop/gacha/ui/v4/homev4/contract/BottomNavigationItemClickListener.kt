package cc.topop.gacha.ui.v4.homev4.contract

/**
 * A tap on a bottom tab: return true to let the tab become the selected one, false to keep the
 * current selection (e.g. when the tab needs a login first).
 */
interface BottomNavigationItemClickListener {
    fun onItemClickListener(position: Int): Boolean
}
