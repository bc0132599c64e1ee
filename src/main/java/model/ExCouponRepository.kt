package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangeCouponPrize
import io.reactivex.Observable

/**
 * One points-shop prize read as a coupon (its coupon, or the props it turns out to be).
 */
class ExCouponRepository : BaseModel() {
    fun getCouponDetail(id: Int, type: Int): Observable<BaseBean<ExchangeCouponPrize>> =
        mApiService.getExchangeCouponPrize(id, type)
}
