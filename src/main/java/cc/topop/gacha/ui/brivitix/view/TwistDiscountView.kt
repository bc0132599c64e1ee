package cc.topop.gacha.ui.brivitix.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.common.utils.ConvertUtil

/**
 * Price breakdown of a twist order: the total (count × unit price), the coupon line and what is
 * left to pay. When coupons are allowed and selected, a tap on the coupon line hands the total to
 * the listener so a coupon can be picked.
 */
class TwistDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCouponSelectedListener {
        fun onClick(payablePrice: Int?)
    }

    private val totalText = line()
    private val couponText = line()
    private val payableText = line()
    private val warnText = line().apply {
        setTextColor(Color.parseColor("#E8251E"))
        text = "购买后将立即开始扭蛋"
        visibility = View.GONE
    }
    private var isAllowCoupon = true
    private var isSelectedCoupon = true
    private var listener: OnCouponSelectedListener? = null
    private var total = 0

    init {
        orientation = VERTICAL
        addView(totalText)
        addView(couponText)
        addView(payableText)
        addView(warnText)
        couponText.setOnClickListener {
            if (isAllowCoupon && isSelectedCoupon) listener?.onClick(total)
        }
    }

    private fun line() = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#333333"))
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        setPadding(0, padding, 0, padding)
    }

    fun setShowWarnStarBuy(show: Boolean?) {
        warnText.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    fun setAllowCoupon(allowCoupon: Boolean) {
        isAllowCoupon = allowCoupon
    }

    fun setSelectedCoupon(selectedCoupon: Boolean) {
        isSelectedCoupon = selectedCoupon
    }

    fun setSelectedCoupon(listener: OnCouponSelectedListener?) {
        this.listener = listener
    }

    /** Prices in cents; a null discount counts as none. */
    fun setData(count: Int, unitPrice: Int, discount: Int?) {
        total = count * unitPrice
        val deduct = if (isAllowCoupon && isSelectedCoupon) (discount ?: 0).coerceAtMost(total) else 0
        totalText.text = "总价：¥${ConvertUtil.convertPrice(total)}"
        couponText.text = when {
            !isAllowCoupon -> "优惠券：不可使用"
            !isSelectedCoupon -> "优惠券：不使用"
            deduct > 0 -> "优惠券：-¥${ConvertUtil.convertPrice(deduct)} >"
            else -> "优惠券：选择优惠券 >"
        }
        payableText.text = "应付：¥${ConvertUtil.convertPrice(total - deduct)}"
    }
}
