package cc.topop.gacha.ui.machineswap.contract

import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Shows the products that can be offered for a wished product.
 */
interface SwapDealPreviewView : BaseView {
    fun onMachineProductsLoaded(swapMachineProductResponse: SwapMachineProductResponse)
}
