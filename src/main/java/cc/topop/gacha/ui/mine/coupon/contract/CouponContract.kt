package cc.topop.gacha.ui.mine.coupon.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

/**
 * The user's coupons in the older coupon bean (bean.reponsebean): the coupon list screen and the
 * direct-buy order dialog read them.
 */
interface CouponContract {

    interface CouponView : BaseView {
        fun showCoupons(responseBean: CouponResponseBean, isRefresh: Boolean)
    }

    interface CouponPresenterContract {
        /**
         * isRefresh is handed back to showCoupons unchanged.
         */
        fun loadCoupons(isRefresh: Boolean)
    }

    interface CouponModel {
        fun getCoupons(): Observable<BaseBean<CouponResponseBean>>
    }
}
