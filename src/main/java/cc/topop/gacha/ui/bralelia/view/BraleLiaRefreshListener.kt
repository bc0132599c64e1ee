package cc.topop.gacha.ui.bralelia.view

/**
 * Receives taps on the refresh button of BraleLiaRefreshLayout.
 */
interface BraleLiaRefreshListener{
    fun onRefresh();
}
