/*
 * Decides from a new-user prize response whether to show the popup or a floating icon, and whether
 * prizes have expired. The icon and expiry checks look only at coupons and function cards whose
 * state reports canUse.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState

class RegisterPrizesResponse(
    val newer_popup: Popup? = null,//新人礼规则弹窗主体
    var is_resend_prizes: Boolean?,//是否已经领取过新人礼弹窗
    val coupons: List<CouponResponseBean.CouponsBean>? = null,//优惠券列表
    val function_cards: List<FunctionCard>? = null//功能卡列表
) {
    /**
     * A null list counts as zero usable items.
     */
    fun canShowFloatIcon(): Boolean {
        if (canShowPopupDialog()) {
            return false
        }
        val b1 = ((coupons?.filter { it.state?.canUse() == true })
            ?.count() ?: 0) > 0 //可使用
        val b2 = ((function_cards?.filter { it.state?.canUse() == true })
            ?.count() ?: 0) > 0 //可使用
        return b1 || b2
    }

    fun canShowPopupDialog(): Boolean {
        return is_resend_prizes == true
    }


    /**
     * Takes the first usable coupon's and card's expiry (0 if none), multiplies the larger by 1000
     * as seconds; with nothing usable the max is 0, so this returns true.
     */
    fun isPast(): Boolean {
        val c = coupons?.filter { it.state?.canUse() == true }
            ?.map { it.expires }?.firstOrNull() ?: 0
        val f =
            function_cards?.filter { it.state?.canUse() == true }
                ?.map { it.expiredAt ?: 0 }?.firstOrNull() ?: 0

        return System.currentTimeMillis() > Math.max(f, c) * 1000
    }
}
