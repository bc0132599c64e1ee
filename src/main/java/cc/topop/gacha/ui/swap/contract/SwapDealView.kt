package cc.topop.gacha.ui.swap.contract

import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Shows who holds the wished product, and hears when the swap went through.
 */
interface SwapDealView : BaseView {
    fun onUserProductsLoaded(mSwapUserResponse: SwapUserResponse)
    fun onSwapSuccess()
}
