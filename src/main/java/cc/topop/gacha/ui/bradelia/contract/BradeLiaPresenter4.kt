package cc.topop.gacha.ui.bradelia.contract

/**
 * Searches the market's products for a keyword; isLoadMore asks for the next page.
 */
interface BradeLiaPresenter4 {
    fun searchMachineProducts(keyword: String?, isLoadMore: Boolean = false)
}
