/*
 * Holds the fields of a purchase request, filled by one of three constructors. Any field a
 * constructor leaves unset keeps its default: 0 for quantity, null for the rest.
 */
package cc.topop.gacha.bean.requestbean

import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo

class BriviTixRequestBean {
    var quantity: Int = 0
    var coupon_id: Int? = null

    var discount_id: Long? = null
    var user_coupon_id: Long? = null //用户持有优惠券的id
    var coupon_source: Int? = null //优惠券来源
    var use_member_discount: Boolean? = null
    var pay_trade_no: String? = null

    constructor(quantity: Int) {
        this.quantity = quantity
    }

    constructor(quantity: Int, coupon_id: Int?, discount_id: Long?) {
        this.quantity = quantity
        this.coupon_id = coupon_id
        this.discount_id = discount_id
    }

    /**
     * Copies count, discount id, member discount flag and the chosen coupon from the commit info.
     * coupon_id stays null here, and both coupon fields stay null when couponV2 is null.
     */
    constructor(
        mMachinePayCommitInfo: MachinePayCommitInfo,
        pay_trade_no: String? = null
    ) {
        val couponV2: CouponV2? = mMachinePayCommitInfo.couponV2
        this.user_coupon_id = couponV2?.userCouponId
        this.coupon_source = mMachinePayCommitInfo.couponV2?.couponSource
        this.use_member_discount = mMachinePayCommitInfo.useMemberDiscount
        this.quantity = mMachinePayCommitInfo.count
        this.discount_id = mMachinePayCommitInfo.discountId
        this.pay_trade_no = pay_trade_no
    }
}
