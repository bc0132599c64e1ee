/*
 * Writes the coupon list from a coupon dialog change back into the view's mCoupons, so the next
 * opening uses that list.
 */
package cc.topop.gacha.ui.machine.view

import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.ui.v4.coupon.fragment.UpdateCouponsChangeListener

class CouponsChangeForwarder(val view: BraleLiaV3CatView) : UpdateCouponsChangeListener {
	override fun onChange(response: CouponV2Response) {
		view.mCoupons = response.coupons
	}
}
