/*
 * Payment submission payload with count, pay type and optional coupon; only discountId can change
 * after construction.
 */
package cc.topop.gacha.ui.brivitix.view.listener

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.CouponV2

data class MachinePayCommitInfo(val count: Int, val payType: PayType, val couponV2: CouponV2? = null, val useMemberDiscount: Boolean = false, var discountId: Long? = null)
