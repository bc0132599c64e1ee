/*
 * Declares the two loads behind the swap dialogs.
 */
package cc.topop.gacha.ui.machineswap.contract

interface SwapDetailPresenter {
    fun loadDetail(productId: Long, machineId: Long?, type: Int?)

    fun loadDealPreview(dealId: Long)
}
