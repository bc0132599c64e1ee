package cc.topop.gacha.ui.mine.coupon.contract

import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The user's coupons, for the pages that offer them at payment.
 */
interface CouponContract {
    interface CouponView : BaseView {
        fun showCoupons(couponResponseBean: CouponResponseBean, isRefresh: Boolean)
    }

    interface CouponPresenterContract {
        fun loadCoupons(isRefresh: Boolean)
    }
}
