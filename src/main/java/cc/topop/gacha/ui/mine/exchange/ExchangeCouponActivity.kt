/*
 * Shows the exchange detail for a coupon prize on top of BaseExchangeDetailActivity. Its ids come
 * from intent extras. createContentView inflates a coupon header and keeps it in mheadView so that
 * renderCouponPrize can later fill its views. The coupon type chooses the background and the
 * deduct and condition texts, and every type gets the same type label and colour. Normal prizes
 * render nothing.
 */
package cc.topop.gacha.ui.mine.exchange

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.ExchangeDetailPrize
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.StringUtils

class ExchangeCouponActivity : BaseExchangeDetailActivity() {

    /**
     * A missing "machine_id" extra yields 0, which is widened from Int to Long.
     */
    override fun getShopId(): Long? = intent.getIntExtra("machine_id", 0).toLong()

    override fun getPrizeId(): Int? = intent.getIntExtra("prize_id", 0)

    override fun getShopType(): Int = intent.getIntExtra("source_type", 0)

    override fun renderNormalPrize(prize: ExchangeDetailPrize) {
        // do nothing
    }

    /**
     * Each lookup goes through mheadView, so if createContentView has not run yet, all four views
     * are null and every update below is skipped.
     */
    override fun renderCouponPrize(prize: ExchangeDetailPrize) {
        val ivCover = mheadView?.findViewById<ImageView>(R.id.iv_coupon_bg)
        val tvCouponType = mheadView?.findViewById<TextView>(R.id.tv_coupon_type)
        val tvDeduct = mheadView?.findViewById<TextView>(R.id.tv_content)
        val tvCondition = mheadView?.findViewById<TextView>(R.id.tv_use_condition)
        // Exclusive and reduced coupons are formatted the same way and differ only by background.
        // Free postage sets fixed texts without changing visibility. A null or unlisted type skips
        // to the type label.
        when (prize.coupon?.type) {
            CouponType.COUPON_EXCLUSIVE -> {
                ivCover?.setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)
                // This is the money label followed by the converted deduct value; a missing deduct
                // counts as 0.
                val deduct = StringUtils.genStrByStringBuilder(
                    resources.getString(R.string.gacha_money_label),
                    ConvertUtil.convertPrice(prize.coupon?.deduct ?: 0).toString()
                )
                // This wraps the converted condition amount as "满 … 元可用"; a missing condition
                // counts as 0.
                val condition = StringUtils.genStrByStringBuilder(
                    "满",
                    ConvertUtil.convertPrice(prize.coupon?.condition ?: 0).toString(),
                    "元可用"
                )
                tvDeduct?.visibility = View.VISIBLE
                tvDeduct?.text=deduct
                tvCondition?.visibility = View.VISIBLE
                tvCondition?.text=condition
            }
            CouponType.COUPON_FREE_POSTAGE -> {
                ivCover?.setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)
                tvDeduct?.text="免"
                tvCondition?.text="订单包邮"
            }
            CouponType.COUPON_REDUCED -> {
                ivCover?.setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)
                val deduct = StringUtils.genStrByStringBuilder(
                    resources.getString(R.string.gacha_money_label),
                    ConvertUtil.convertPrice(prize.coupon?.deduct ?: 0).toString()
                )
                val condition = StringUtils.genStrByStringBuilder(
                    "满",
                    ConvertUtil.convertPrice(prize.coupon?.condition ?: 0).toString(),
                    "元可用"
                )
                tvDeduct?.visibility = View.VISIBLE
                tvDeduct?.text=deduct
                tvCondition?.visibility = View.VISIBLE
                tvCondition?.text=condition
            }
        }
        // couponTypeColor is used as a colour resource id.
        tvCouponType?.setTextColor(resources?.getColor(prize.coupon?.couponTypeColor?:0) ?: 0)
        tvCouponType?.text=prize.coupon?.couponTypeStr

    }

    override fun createContentView(): View {
        // The header is inflated with a null parent, so its root layout parameters are not
        // resolved against a container here.
        val view = LayoutInflater.from(this).inflate(R.layout.item_exchange_coupon_head, null)
        mheadView = view
        return view
    }

    /**
     * This is set by createContentView and read by renderCouponPrize.
     */
    var mheadView: View? = null
}
