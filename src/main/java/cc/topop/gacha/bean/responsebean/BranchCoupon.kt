/*
 * Describes a coupon as a list item whose type comes from CouponItemType, with condition and
 * deduct defaulting to zero and most other fields to null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import coupon.CouponItemType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BranchCoupon(val id: Long, val title: String?,
                        val code: String?,
                        val condition: Long = 0,
                        val deduct: Long = 0,
                        val state: FunctionCardUseState? = null,
                        val collected_at: Long? = null,
                        val expire_at: Long? = null,
                        val end_time: Long? = null,
                        val created_at : Long? = null,
                        val description : String? = null,
                        val coupon_no : String? = null,
                        val description_image : String? = null,
) : MultiItemEntity {

    /**
     * For USE_NOT_GET the end_time is returned; any other state, including null, uses expire_at,
     * so the result can be null.
     */
    val expireTime
        get() = if (state == FunctionCardUseState.USE_NOT_GET) end_time else expire_at

    override fun getItemType(): Int  = CouponItemType.branchType()

}
