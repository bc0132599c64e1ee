/*
 * Holds the result of a sign-in: the list of signed-in days and the coupons that the sign-in
 * granted.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class SignInResponse {

	private List<Integer> checkins;
	private List<? extends CouponResponseBean.CouponsBean> coupons;

	/**签到列表**/
	public final List<Integer> getCheckins() {
		return checkins;
	}

	/**签到获取的优惠券列表**/
	public final List<CouponResponseBean.CouponsBean> getCoupons() {
		// The cast is unchecked. Elements read back are still CouponsBean, because the field holds
		// only lists of that type or its subtypes.
		return (List<CouponResponseBean.CouponsBean>) coupons;
	}

	/**签到列表**/
	public final void setCheckins(List<Integer> checkins) {
		this.checkins = checkins;
	}

	/**签到获取的优惠券列表**/
	public final void setCoupons(List<? extends CouponResponseBean.CouponsBean> coupons) {
		this.coupons = coupons;
	}
}
