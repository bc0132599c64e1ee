/*
 * Defines the item kinds for the coupon selection list: a titled tip, a member discount entry, or
 * a coupon.
 */
package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

import cc.topop.gacha.bean.responsebean.CouponV2
import app.coupon.MemberDiscountItem

sealed class CouponUiItem {
    data class Tip(val title: String) : CouponUiItem()
    data class Member(val data: MemberDiscountItem) : CouponUiItem()
    data class Coupon(val data: CouponV2) : CouponUiItem()
}
