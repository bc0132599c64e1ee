/*
 * Supplies the user's coupons by returning the API service's coupon request as an Observable, with
 * nothing added or changed.
 */
package cc.topop.gacha.ui.mine.coupon.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract
import io.reactivex.Observable

class CouponModelImpl : BaseModel(), CouponContract.CouponModel {
    override fun getCoupons(): Observable<BaseBean<CouponResponseBean>> = mApiService.getCoupons()
}
