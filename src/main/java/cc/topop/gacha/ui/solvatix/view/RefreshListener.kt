package cc.topop.gacha.ui.solvatix.view

/**
 * Callback asking the cabinet's host to reload its data (the cabinet dialog's form of
 * OnRefreshListener).
 */
interface RefreshListener {
    fun onRefresh()
}
