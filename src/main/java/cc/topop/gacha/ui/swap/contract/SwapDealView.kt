package cc.topop.gacha.ui.swap.contract

import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Shows who holds the wished product, and hears when the swap went through. The loading pair
 * shows and hides the page's progress.
 */
interface SwapDealView : BaseView {
    fun onUserProductsLoaded(mSwapUserResponse: SwapUserResponse) {}
    fun onSwapSuccess()

    fun onLoadingStart() = showLoading()

    fun onLoadingEnd() = dismissLoading()
}
