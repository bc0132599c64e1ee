/*
 * Passes each coupon change straight to activity.setCouponResponse and keeps no state of its own.
 */
package cc.topop.gacha.ui.solvatix.view

import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.ui.v4.coupon.fragment.UpdateCouponsChangeListener

/**
 * 更改优惠券的监听器
 */
class SolvaTixCouponChangeListener(val activity: SolvaTixActivity) :
    UpdateCouponsChangeListener {
    override fun onChange(mCouponResponseBean: CouponV2Response) {
        activity.setCouponResponse(mCouponResponseBean)
    }
}
