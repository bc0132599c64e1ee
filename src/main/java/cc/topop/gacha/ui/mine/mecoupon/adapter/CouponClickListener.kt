/*
 * Two callbacks, each passed the CouponV2 whose view was tapped.
 */
package cc.topop.gacha.ui.mine.mecoupon.adapter

import cc.topop.gacha.bean.responsebean.CouponV2

interface CouponClickListener {
    fun onCouponClick(coupon: CouponV2)
    fun onGetCouponClick(coupon: CouponV2)
}
