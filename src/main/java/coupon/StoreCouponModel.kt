/*
 * Maps each store coupon contract call onto one API service call: claiming a coupon by its id,
 * listing the user's coupons with an optional grouping flag, and looking a coupon up by code.
 */
package coupon

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.StoreCouponRequest
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract
import io.reactivex.Observable

class StoreCouponModel : BaseModel(), StoreCouponContract.IModel {
    override fun obtainStoreCoupon(body: StoreCouponRequest): Observable<BaseBeanNoData> {
        // Only the coupon id from the request body is sent; a null user_coupon_id is sent as 0L
        // rather than stopping the call.
        return mApiService.obtainStoreCoupon(body.user_coupon_id ?: 0L)
    }

    override fun getMeStoreCoupons( couponGroup : Boolean): Observable<BaseBean<StoreCouponsResponse>> {
        return mApiService.getMeNewStoreCoupons(couponGroup)
    }

    override fun getStoreCoupon(code: String): Observable<BaseBean<StoreCoupon>> {
        return mApiService.getStoreCoupon(code)
    }
}
