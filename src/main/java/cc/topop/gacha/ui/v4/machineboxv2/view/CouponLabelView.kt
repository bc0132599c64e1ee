/*
 * Renders a coupon label from one of two coupon models. bindCouponsBean and bindCouponV2 each fill
 * the type tag, the deduction text and the condition text. Each then passes the type, a disabled
 * flag and the type description to applyCouponStyle. The child views are looked up once in init
 * and reused by every bind. isDarkStyle is stored by each bind and read later by applyCouponStyle,
 * so the last bind's style decides the type-specific background. In both paths, postage coupons
 * show fixed free-postage wording instead of an amount.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import kotlin.properties.Delegates

class CouponLabelView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Corner radius for the rounded corners; zeroRadius fills the square ones. Both are set in
     * init before any bind.
     */
    private var radius: Float by Delegates.notNull()
    private var zeroRadius: Float by Delegates.notNull()
    private lateinit var mTvCouponTypeDesc: TextView
    private lateinit var mTvDeductPrice: TextView
    private lateinit var mTvCouponDesc: TextView
    private lateinit var mTvCouponMaxDiscountDesc: TextView
    private lateinit var mIvCouponBackground: View
    /**
     * Style from the last bind; applyCouponStyle reads it for the enabled background.
     */
    private var isDarkStyle: Boolean? = false

    /**
     * Inflates with this view as parent, so the children are attached and findViewById can resolve
     * them right away.
     */
    init {
        inflate(context, R.layout.item_coupon_machine_box_v2_coupon_label_view, this)
        radius = context.resources.getDimension(R.dimen.gacha_redius_small)
        zeroRadius = 0f
        mTvCouponTypeDesc = findViewById(R.id.tv_coupon_type_desc)
        mTvDeductPrice = findViewById(R.id.tv_deduct_price)
        mTvCouponDesc = findViewById(R.id.tv_coupon_desc)
        mTvCouponMaxDiscountDesc = findViewById(R.id.tv_coupon_max_discount_desc)
        mIvCouponBackground = findViewById(R.id.iv_coupon_bg)
    }


    /**
     * Binds the older coupon model; deductShow and conditionShow supply the amounts.
     */
    fun bindCouponsBean(couponBean: CouponResponseBean.CouponsBean, isDarkStyle: Boolean? = false) {
        this.isDarkStyle = isDarkStyle
        // Pair of label text and text color for this type and style. first is shown now; second is
        // applied by applyCouponStyle only when the coupon is enabled.
        val couponsTypeDesc = CouponType.getTypeDesc(couponBean.type, isDarkStyle)
        mTvCouponTypeDesc.text = couponsTypeDesc.first
        // White tag background. In the radii array, the first and third corner pairs use radius
        // and the second and fourth are square.
        mTvCouponTypeDesc.background =
            SimpleDrawable().setSolid(context.resources.getColor(R.color.gacha_color_white))
                .setCornerRadii(
                    floatArrayOf(
                        radius,
                        radius,
                        zeroRadius,
                        zeroRadius,
                        radius,
                        radius,
                        zeroRadius,
                        zeroRadius
                    )
                )
                .build()
        if (couponBean.isPostage) {
            var deductS = "免"
            mTvDeductPrice.text = deductS
            var conditionsS = "订单邮费"
            mTvCouponDesc.text = conditionsS
        } else {
            // Non-postage coupons show the money label, a space and the deduction amount. The span
            // below resizes only index 0, the first character of the money label.
            val spannableString = SpannableStringBuilder(
                context.resources.getString(R.string.gacha_money_label) + " " + couponBean.deductShow
            )
            // 设置第一个字符的字体大小
            spannableString.setSpan(
                AbsoluteSizeSpan(context.resources.getDimension(R.dimen.textsize_14sp).toInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 将 spannableString 设置为 TextView 的文本
            mTvDeductPrice.text = spannableString
            // Condition text wraps the formatted minimum spend between the fixed prefix and
            // suffix.
            var conditionsS = "满" + toMoneyWithMoneyLabelString(couponBean.conditionShow) + "可用"
            mTvCouponDesc.text = conditionsS
        }
        // enable == false holds only for an explicit false, so a null value leaves the coupon
        // styled as enabled.
        applyCouponStyle(couponBean.type, couponBean.enable == false, couponsTypeDesc)
    }

    /**
     * Same flow for CouponV2; the amount and condition text come from the coupon's own description
     * methods.
     */
    fun bindCouponV2(coupon: CouponV2, isDarkStyle: Boolean? = false) {
        this.isDarkStyle = isDarkStyle
        val couponsTypeDesc = CouponType.getTypeDesc(coupon.couponType, isDarkStyle)
        mTvCouponTypeDesc.text = couponsTypeDesc.first
        mTvCouponTypeDesc.background =
            SimpleDrawable().setSolid(context.resources.getColor(R.color.gacha_color_white))
                .setCornerRadii(
                    floatArrayOf(
                        radius,
                        radius,
                        zeroRadius,
                        zeroRadius,
                        radius,
                        radius,
                        zeroRadius,
                        zeroRadius
                    )
                )
                .build()
        if (coupon.isPostage()) {
            var deductS = "免"
            mTvDeductPrice.text = deductS
            var conditionsS = "订单邮费"
            mTvCouponDesc.text = conditionsS
        } else {
            mTvDeductPrice.text = coupon.deductDescription(context)
            mTvCouponDesc.text = coupon.conditionDescription()
            // Only couponSource 3 updates the max-discount line. For other sources, and for
            // postage coupons, its visibility and text are left as they were after inflation or an
            // earlier bind.
            if (coupon.couponSource == 3) {
                if (coupon.maxDiscountAmount == null) {
                    mTvCouponMaxDiscountDesc.gone()
                } else {
                    // 有最高可减金额
                    mTvCouponMaxDiscountDesc.visible()
                    // maxDiscountAmount is read again with safe calls, turned into a Long and then
                    // a BigDecimal, and formatted by ConvertUtil.convertPrice inside the
                    // parentheses.
                    val maxDiscountDescription =
                        "(最高可减${coupon.maxDiscountAmount?.toLong()?.toBigDecimal()
                            ?.let { ConvertUtil.convertPrice(it) }}元)"
                    mTvCouponMaxDiscountDesc.text = maxDiscountDescription
                }
            }

        }
        // The coupon counts as disabled exactly when enable is false.
        applyCouponStyle(coupon.couponType, !coupon.enable, couponsTypeDesc)
    }

    /**
     * Enabled coupons get the type- and style-specific background from CouponType and the pair's
     * color. Disabled coupons get a left-to-right gray gradient and gray tag text, whatever their
     * type or style.
     */
    fun applyCouponStyle(type: Int, notEnable: Boolean, couponsTypeDesc: Pair<String, Int>) {
        if (!notEnable) {
            mIvCouponBackground.background = CouponType.getCouponImageBg(type, isDarkStyle)
            mTvCouponTypeDesc.setTextColor(couponsTypeDesc.second)
        } else {
            // Disabled background: the first and fourth corner pairs are rounded and the middle
            // two are square.
            mIvCouponBackground.background =
                SimpleDrawable().setColors(
                    intArrayOf(
                        context.resources.getColor(R.color.gacha_me_coupon_bg_gray_light),
                        context.resources.getColor(R.color.gacha_color_gray)
                    )
                )
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            zeroRadius,
                            zeroRadius,
                            zeroRadius,
                            zeroRadius,

                            radius,
                            radius
                        )
                    )
                    .build()
            mTvCouponTypeDesc.setTextColor(context.resources.getColor(R.color.gacha_color_gray))
        }
    }
}
