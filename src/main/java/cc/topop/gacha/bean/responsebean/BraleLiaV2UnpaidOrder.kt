/*
 * Response model for one unpaid order, holding its amounts, payment expiry, machine details and
 * cells; getTotalDiscount adds the two optional deductions together.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayType

data class BraleLiaV2UnpaidOrder(
    val order_id: Long,
    val pay_type: PayType,
    val price: Long,
    val pay_amount: Long,
    val total_amount: Long,
    val pay_expire: Long,
    val user_coupon_deduct: Long? = null,
    val user_discount_deduct: Long? = null,
    val machine_id: Long,
    val machine_mode: MangHeMachineMode,
    val machine_name: String?,
    val box_code: String?,
    val cells: List<MangHeCellBoxV2>
){
    /**
     * A missing deduction counts as zero, so a coupon deduction of 300 with no discount gives 300.
     */
    fun getTotalDiscount(): Long {
        return (user_coupon_deduct ?: 0L) + (user_discount_deduct ?: 0L)
    }
}
