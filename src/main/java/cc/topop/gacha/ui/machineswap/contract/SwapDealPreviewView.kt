package cc.topop.gacha.ui.machineswap.contract

import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Shows the products that can be offered for a wished product, or a deal's preview; each dialog
 * takes the callback of its own request.
 */
interface SwapDealPreviewView : BaseView {
    fun onMachineProductsLoaded(swapMachineProductResponse: SwapMachineProductResponse) {}

    fun onDealPreviewLoaded(mSwapMachineDealPreviewResponse: SwapMachineDealPreviewResponse) {}
}
