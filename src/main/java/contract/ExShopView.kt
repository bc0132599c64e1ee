package contract

import cc.topop.gacha.bean.responsebean.ExchangeProductPrize
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The points-shop product detail screen: shows the product prize that ExProductDetailPresenter loads.
 */
interface ExShopView : BaseView {
    fun showProductDetail(mExchangeProductPrize: ExchangeProductPrize)
}
