/*
 * Builds the texts shown in a purchase panel: a styled total line, a coupon and member-discount
 * label, and a total-discount line that is hidden when there is no discount.
 * calculateCouponDisplayState turns the current selection into a CouponDisplayState, and
 * setFormattedDiscountAmount then applies that state to a TextView, so the state is computed first
 * and rendered second. Amounts arrive as Long values and pass through ConvertUtil.convertPrice
 * before they are formatted. The object holds no mutable state; its only fields are text
 * constants.
 */
package cc.topop.gacha.common.utils.payassist

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.v4.machineboxv2.vo.CouponDisplayState

object PurchaseDisplayHelper {

    private const val TEXT_DO_NOT_USE_PROMOTION = "不使用优惠"
    private const val TEXT_NO_PROMOTION = "无优惠"
    private const val TEXT_NO_PROMOTION_AVAILABLE = "无可用优惠"

    /**
     * 格式化总费用 --> 合计: 金额（金额部分带样式）
     */
    fun getFormattedTotalCost(context: Context, cost: Long): SpannableStringBuilder {
        val priceText = ConvertUtil.convertPrice(cost)
        val formatString = context.resources.getString(R.string.money_label)
        val formattedPrice = String.format(formatString, priceText)
        val fullText = "合计: $formattedPrice"
        val spannableBuilder = SpannableStringBuilder(fullText)

        // If the amount cannot be located or setSpan throws, the failure is swallowed and the
        // plain, unstyled text is returned. The span covers only the formatted amount, not the
        // leading label.
        runCatching {
            val startIndex = fullText.indexOf(formattedPrice)
            val endIndex = startIndex + formattedPrice.length
            spannableBuilder.setSpan(
                TextAppearanceSpan(context, R.style.DiscountHelpPrice),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableBuilder
    }

    /**
     * 格式化并设置优惠抵扣显示
     */
    fun setFormattedDiscountAmount(
        context: Context,
        displayState: CouponDisplayState,
        tvDiscountAmount: TextView,
    ) {
        tvDiscountAmount.text = displayState.text
        tvDiscountAmount.isEnabled = displayState.isEnabled
        tvDiscountAmount.text = displayState.text
        tvDiscountAmount.isEnabled = displayState.isEnabled
        // 设置右侧图标
        if (displayState.showArrow) {
            // The arrow is set on the end side, so it follows right-to-left layouts. The else
            // branch clears it, which matters when the same view already shows an arrow from an
            // earlier state.
            tvDiscountAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.mine_go_right),
                null
            )
        } else {
            tvDiscountAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }


    /**
     * 格式化并设置优惠总金额 --> 共优惠金额，无优惠时隐藏
     */
    fun setFormattedDiscountCost(
        discount: Long,
        view: TextView?,
    ) {
        // Zero and negative discounts both hide the view. A null view turns every step into a
        // no-op.
        if (discount > 0) {
            view?.visible()
            val discountAmount = ConvertUtil.convertPrice(discount)
            val formattedDiscount = "共优惠${toMoneyWithMoneyLabelString(discountAmount)}"
            view?.text = formattedDiscount
        } else {
            view?.gone()
        }
    }


    /**
     * The cap clause is appended only when buyDeductAmount is non-null; otherwise the result is
     * just the converted deductValue.
     */
    private fun getDiscountRateText(v: CouponV2): String {
        var text = ConvertUtil.convertV2Discount(v.deductValue)
        v.buyDeductAmount?.let {
            text += ",最高可减${ConvertUtil.convertPrice(it)}元"
        }
        return text
    }


    /**
     * Null lists are replaced with empty ones, so the group always holds two non-null lists.
     */
    fun buildCouponSelectionGroup(
        coupons: List<CouponV2>?,
        otherCoupons: List<CouponV2>?
    ): CouponSelectionGroupV2 {
        return CouponSelectionGroupV2(
            coupons.orEmpty(),
            otherCoupons.orEmpty()
        )
    }

    // 计算显示状态
    fun calculateCouponDisplayState(
        selectedCouponInfo: CouponSelectInfo?,
        recommendedCoupon: CouponV2?,
        member: MemberRule?,
        isCouponAvailable: Boolean
    ): CouponDisplayState {
        // The member rate is used only if the selection opts in and a member rule with a rate
        // exists. If member is null, the result falls through to the coupon or fallback branches.
        val isUseDiscount = selectedCouponInfo?.useMemberDiscount == true
        val discountRate = if (isUseDiscount) member?.discount_rate else null
        val selectedCoupon = selectedCouponInfo?.coupon

        // Branch order sets precedence: rate plus coupon, then rate alone, then coupon alone, then
        // a recommended coupon, then nothing. For example, if useMemberDiscount is true but member
        // is null and a coupon is selected, only the coupon text is shown.
        return when {
            discountRate != null && selectedCoupon != null -> {
                // Coupons whose couponSource is 3 show rate text; all others show a threshold and
                // a deduction amount.
                val couponText = if (selectedCoupon.couponSource == 3){
                     getDiscountRateText(selectedCoupon)
                }else{
                    "满" + toMoneyWithMoneyLabelString(
                        selectedCoupon.conditionCommonShow
                    ) + "减" + toMoneyWithMoneyLabelString(selectedCoupon.deductCommonShow)
                }
                CouponDisplayState(
                    "会员折扣" + ConvertUtil.getStringRate(discountRate) + "折, " + couponText
                )
            }

            discountRate != null -> CouponDisplayState(
                "会员折扣" + ConvertUtil.getStringRate(discountRate) + "折",
            )

            selectedCoupon != null -> CouponDisplayState(
                if (selectedCoupon.couponSource == 3) getDiscountRateText(selectedCoupon)
                else "满" + toMoneyWithMoneyLabelString(
                    selectedCoupon.conditionCommonShow
                ) + "减" + toMoneyWithMoneyLabelString(selectedCoupon.deductCommonShow)
            )

            // When nothing is selected but a coupon is recommended, the label reads as a choice
            // not to use a promotion rather than as no promotion being available.
            recommendedCoupon != null -> CouponDisplayState(
                TEXT_DO_NOT_USE_PROMOTION
            )

            else -> CouponDisplayState(
                TEXT_NO_PROMOTION_AVAILABLE
            )
        }
    }
}
