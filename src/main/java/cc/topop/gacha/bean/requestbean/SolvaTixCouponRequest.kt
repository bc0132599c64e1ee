/*
 * A plain class that pairs a product id with a quantity, and neither value may be null.
 */
package cc.topop.gacha.bean.requestbean

class SolvaTixCouponRequest(
    val prodcutId: Long,
    val quantity: Int
) {
}
