/*
 * Carries a single nullable coupon code for a request.
 */
package cc.topop.gacha.bean.requestbean

data class BranchCouponRequest(val code:String?)
