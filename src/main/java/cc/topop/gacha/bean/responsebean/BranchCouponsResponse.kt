/*
 * Holds an optional list of BranchCoupon items, null by default.
 */
package cc.topop.gacha.bean.responsebean

data class BranchCouponsResponse(val branch_coupons: List<BranchCoupon>? = null)
