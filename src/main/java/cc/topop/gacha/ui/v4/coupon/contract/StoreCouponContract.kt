/*
 * Declares the presenter, view and model roles for store coupons: listing the user's coupons,
 * loading one coupon by its code, and obtaining a coupon from a request. Each presenter call has a
 * model method that returns an Observable of the wrapped response, and a matching success callback
 * on the view.
 */
package cc.topop.gacha.ui.v4.coupon.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.StoreCouponRequest
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface StoreCouponContract {
    interface IPresenter {
        fun getMeStoreCoupons(refresh: Boolean)
        fun getStoreCoupon(couponCode: String)
        fun obtainStoreCoupon(mRequest: StoreCouponRequest)
    }

    interface IView : BaseView {
        fun onGetMeStoreCouponsSuccess(mStoreCouponsResponse: StoreCouponsResponse)
        /**
         * Called with the single coupon that matches the code given to getStoreCoupon.
         */
        fun onGetStoreCouponSuccess(coupon: StoreCoupon)
        /**
         * Receives no data, so a view that needs the updated coupon must request it again.
         */
        fun onObtainStoreCouponSuccess()
    }

    interface IModel {
        fun getMeStoreCoupons(loading: Boolean): Observable<BaseBean<StoreCouponsResponse>>
        fun getStoreCoupon(couponCode: String): Observable<BaseBean<StoreCoupon>>
        fun obtainStoreCoupon(mRequest: StoreCouponRequest): Observable<BaseBeanNoData>
    }
}
