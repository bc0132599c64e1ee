package contract

import cc.topop.gacha.bean.responsebean.ExchangeCouponPrize
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The points-shop coupon detail screen: shows the coupon prize that ExCouponPresenter loads.
 */
interface ExCouponView : BaseView {
    fun showCouponDetail(mExchangeCouponPrize: ExchangeCouponPrize)
}
