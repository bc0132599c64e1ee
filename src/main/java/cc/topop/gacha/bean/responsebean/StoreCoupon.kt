/*
 * Describes one store coupon and serves it as a list row of fixed item type 3. Its time fields are
 * in seconds, and they are scaled by 1000 before being compared with System.currentTimeMillis or
 * formatted. The status checks pass through to StoreCouponState, except that isPast also counts an
 * elapsed expiry. The text builders turn the condition, deduction and validity fields into display
 * strings through ConvertUtil and TimeUtils. deductDescription also needs a Context to read label
 * text and sp dimensions for its size spans.
 */
package cc.topop.gacha.bean.responsebean

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.StoreCouponState
import cc.topop.gacha.bean.local.enumtype.StoreCouponType
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TimeUtils

data class StoreCoupon(
    val user_coupon_id: Long?,
    val user_coupon_code: String?,

    val coupon_name: String?,
    val sub_title: String?,


    val coupon_type: StoreCouponType?,
    val coupon_description: String?,

    val deduct_amount: Int,
    val face_discount: Float, // 满m元减n元 / (减m元， 满n件m折)
    val condition_amount: Long?,
    val condition_quantity: Int?,

    val start_time: Long?, // 有效期開始時間
    val coupon_expire: Long?, // 有效期截至
    val obtain_time: Long, // 領取時間

    val use_time: Long?, // 使用時間

    val state: StoreCouponState,

    val max_deduct_amount: Long? = null
) : MultiItemEntity {

    /**
     * Fixed item type 3 marks this row among other MultiItemEntity kinds.
     */
    override fun getItemType(): Int
         = 3

    fun isWaitingGet(): Boolean {
        return state.isWaitingGet()
    }

    /**
     * True only when expiry lies strictly between now and 72 hours ahead. An expiry two days away
     * gives true, one already passed gives false, and a null expiry gives false.
     */
    fun isGoingPast(): Boolean {
        if (coupon_expire != null) {
            // 截止与三天内
            return coupon_expire.times(1000) - System.currentTimeMillis() < 3L * 24L * 60L * 60L * 1000L &&
                    coupon_expire.times(1000) - System.currentTimeMillis() > 0
        } else {
            return false
        }
    }

    /**
     * An expiry at or before now counts as past whatever the state says; otherwise the state
     * decides, so a coupon with no expiry can still be past.
     */
    fun isPast(): Boolean {
        return if (coupon_expire != null && coupon_expire.times(1000) <= System.currentTimeMillis()) true
        else state.isExpired()
    }

    fun isUsed(): Boolean {
        return state.isUsed()
    }

    fun isWaitingUse(): Boolean {
        return state.isWaitingUse()
    }

    /**
     * An amount condition takes precedence over a quantity condition; with neither, the result is
     * an empty string.
     */
    fun conditionDescription(): String {
        return if (condition_amount != null) "满${ConvertUtil.convertPrice(condition_amount)}可用"
        else if (condition_quantity != null) "满$condition_quantity" + "件及以上可用"
        else ""
    }

    /**
     * Uses the same precedence but adds the 元 unit to the amount. The max_deduct_amount cap only
     * changes the text when a condition exists.
     */
    fun conditionDescriptionWithMaxDeductAmountDescription(): String {
        var cond = if (condition_amount != null) "满${ConvertUtil.convertPrice(condition_amount)}元可用"
        else if (condition_quantity != null) "满$condition_quantity" + "件及以上可用"
        else ""
        if (max_deduct_amount != null) {
            if (cond.isNotEmpty()) {
                val maxStr = ConvertUtil.convertPrice(max_deduct_amount)
                // The amount case is rebuilt as spend, minus face_discount and cap; the quantity
                // case keeps its text and appends the cap.
                return if (condition_amount != null) {
                    // face_discount goes through toString first, so BigDecimal gets the float's
                    // short decimal text (0.1f gives 0.1) rather than its binary expansion.
                    val price = ConvertUtil.convertPrice(BigDecimal(face_discount.toString()))
                    "满${ConvertUtil.convertPrice(condition_amount)}元减${price}元，最高可减${maxStr}元"
                } else if (condition_quantity != null) "满$condition_quantity" + "件及以上可用，最高抵扣${maxStr}元"
                else cond
            }
        }
        return cond
    }

    /**
     * Builds the deduction text with an 18sp span on the leading part and a 24sp span on the rest.
     * The branch is chosen by whether the coupon is a discount-rate type.
     */
    fun deductDescription(mContext: Context): SpannableStringBuilder {
        var spanString: SpannableStringBuilder
        if (coupon_type == StoreCouponType.TYPE_DISCOUNT_RATE) {
            val value = ConvertUtil.convertDiscount(face_discount)
            // indexOf gives -1 when 折 is absent, so it is clamped to 0; the 18sp span then covers
            // only the first character.
            var zheIndex = value.indexOf("折")
            if (zheIndex <= 0) {
                zheIndex = 0
            }
            spanString = SpannableStringBuilder(value)
            spanString.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_18sp).toInt()),
                0,
                zheIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_24sp).toInt()),
                zheIndex,
                value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Money label, a space, then the price. The first character gets 18sp and everything
            // after it gets 24sp.
            val value =
                mContext.resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(
                    BigDecimal(face_discount.toString())
                )
            spanString = SpannableStringBuilder(value)
            spanString.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_18sp).toInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_24sp).toInt()),
                1,
                value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanString
    }

    /**
     * Plain-string form of deductDescription without spans, and with no space between label and
     * price.
     */
    fun deductDescription2(mContext: Context): String {
        return if (coupon_type == StoreCouponType.TYPE_DISCOUNT_RATE) {
            ConvertUtil.convertDiscount(face_discount)
        } else {
            (mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                BigDecimal(face_discount.toString())
            )
                    )
        }
    }

    /**
     * Start and expiry are scaled to milliseconds and formatted with DEFAULT_DATE_FORMAT4. The
     * prefix is added only for STATE_WAITING_GET. Both dates give start - end, only expiry gives
     * 有效期至 plus the end date, only a start gives an empty string, and neither gives null.
     */
    fun timeDescription(): String? {
        val format = TimeUtils.DEFAULT_DATE_FORMAT4
        var startTimeDescription: String? = null
        var endTimeDescription: String? = null
        if (start_time != null) {
            startTimeDescription = TimeUtils.getTime(start_time.times(1000), format)
        }
        if (coupon_expire != null) {
            endTimeDescription = TimeUtils.getTime(coupon_expire.times(1000), format)
        }
        var prefix = ""
        if (state == StoreCouponState.STATE_WAITING_GET) {
            prefix = "领取时间: "
        }
        if (endTimeDescription == null && startTimeDescription == null) {
            return null
        }
        return if (endTimeDescription != null && startTimeDescription != null) {
            "$prefix$startTimeDescription - $endTimeDescription"
        } else if (endTimeDescription != null) {
            "${prefix}有效期至${endTimeDescription}"
        } else {
            ""
        }

    }

}
