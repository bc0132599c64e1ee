/*
 * Check-in result carrying a nullable coupon list and checked-in days list.
 */
package cc.topop.gacha.bean.responsebean

/**
 * 签到结果Bean
 */
class SignInResponse {

    var coupons: List<CouponResponseBean.CouponsBean>? = null
    var checkins: List<Int>? = null

}
