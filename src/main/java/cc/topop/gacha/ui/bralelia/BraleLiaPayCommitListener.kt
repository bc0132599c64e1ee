/*
 * Callback that receives the chosen payment type and coupon selection when a payment is committed.
 */
package cc.topop.gacha.ui.bralelia

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.CouponSelectInfo

interface BraleLiaPayCommitListener{
    fun onCommitPay(payType: PayType,couponSelectInfo: CouponSelectInfo)
}
