/*
 * Callback contract for taps on a function card or a coupon in a newcomer header view.
 */
package cc.topop.gacha.ui.noob.widget

import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.FunctionCard

interface OnNewComerHeaderViewItemClickListener {
    fun onCardItemClick(card: FunctionCard)
    fun onCouponItemClick(coupon: CouponResponseBean.CouponsBean)
}
