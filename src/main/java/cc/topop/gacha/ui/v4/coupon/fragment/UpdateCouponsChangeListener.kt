/*
 * Callback that gives the host the full coupon response each time the coupon dialog reloads its
 * list after a successful claim.
 */
package cc.topop.gacha.ui.v4.coupon.fragment

import cc.topop.gacha.bean.responsebean.CouponV2Response

interface UpdateCouponsChangeListener {
    fun onChange(response: CouponV2Response)
}
