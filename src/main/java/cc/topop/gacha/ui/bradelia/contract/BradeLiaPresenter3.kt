package cc.topop.gacha.ui.bradelia.contract

/**
 * Loads the market's hot machines; isLoadMore asks for the next page.
 */
interface BradeLiaPresenter3 {
    fun loadHotMachines(isLoadMore: Boolean = false)
}
