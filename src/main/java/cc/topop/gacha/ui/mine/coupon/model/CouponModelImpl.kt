package cc.topop.gacha.ui.mine.coupon.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import io.reactivex.Observable

class CouponModelImpl : BaseModel() {
    fun loadCoupons(): Observable<BaseBean<CouponResponseBean>> = mApiService.getMeCoupons(null)
}
