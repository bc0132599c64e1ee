/*
 * Binds exchange entries into rows that use one of two layouts, one for coupons and one for
 * products, chosen by each item's type. convert fills the row from an ExchangeDetailPrize. It then
 * sets a click on the row's cl_container view that opens a detail screen, using topicId and source
 * from the setters. Last, it sets that view's left and right margins from the adapter position.
 * The click lambdas read topicId and source when the click fires, so setting them after binding
 * still applies.
 */
package app.exchange

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.responsebean.ExchangeDetailPrize
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.ExPointMoneyView

class ExchangeCollectAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Null or 0 by default; toInt() at click time turns null into 0 and keeps only the low 32 bits
     * of larger values.
     */
    private var topicId: Long? = 0L
    private var source: Int? = 1

    init {
        // Maps each item type to its layout; an itemType other than these two has no layout
        // registered here.
        addItemType(
            EX_SHOP_TYPE.EX_COUPON,
            R.layout.item_exchange_collect_topic_coupon
        )
        addItemType(
            EX_SHOP_TYPE.EX_OBJ,
            R.layout.item_exchange_collect_topic_product
        )
    }

    /**
     * Only ExchangeDetailPrize rows are bound. Any other MultiItemEntity returns here and keeps whatever
     * the recycled row last showed.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item !is ExchangeDetailPrize) return
        // Ends up as the row's cl_container for both known types and null otherwise; the click
        // listener and the margin logic below act on it, so for other types neither applies.
        val view = when (item.itemType) {
            EX_SHOP_TYPE.EX_COUPON -> {
                val coupon = item.coupon
                // setGone shows the view when passed true, so the container starts visible on
                // every bind (rows are recycled) and only the unknown-coupon-type branch hides it
                // again.
                helper.setGone(R.id.cl_container, true)
                helper.setText(R.id.tv_coupon_type, coupon?.couponTypeStr)
                    .setTextColor(
                        R.id.tv_coupon_type,
                        mContext?.resources?.getColor(coupon?.couponTypeColor ?: 0) ?: 0
                    )
                // Reduced and exclusive coupons use the same amount-plus-threshold display and
                // differ only in background; free postage hides the amount and shows fixed text
                // instead. INVISIBLE keeps the hidden views' space in the layout.
                when (item.coupon?.type) {
                    CouponType.COUPON_REDUCED -> {
                        helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                        helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                        helper.setText(
                            R.id.tv_content,
                            ConvertUtil.convertPrice(coupon?.deduct ?: 0L)
                        )
                        helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                        helper.getView<View>(R.id.iv_coupon_bg)
                            .setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)
                        // Threshold text wraps the converted condition; a null coupon or condition
                        // is shown as a converted 0.
                        helper.setText(
                            R.id.tv_coupon_desc,
                            "满" + ConvertUtil.convertPrice(
                                coupon?.condition ?: 0L
                            ) + "可用"
                        )
                    }
                    CouponType.COUPON_FREE_POSTAGE -> {
                        helper.getView<View>(R.id.tv_content_label).visibility = View.INVISIBLE
                        helper.getView<View>(R.id.tv_content).visibility = View.INVISIBLE
                        helper.setText(
                            R.id.tv_max_content,
                            "免"
                        )
                        helper.getView<View>(R.id.tv_max_content).visibility = View.VISIBLE
                        helper.getView<View>(R.id.iv_coupon_bg)
                            .setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)
                        helper.setText(R.id.tv_coupon_desc, "订单运费")
                    }
                    CouponType.COUPON_EXCLUSIVE -> {
                        helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                        helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                        helper.setText(
                            R.id.tv_content,
                            ConvertUtil.convertPrice(coupon?.deduct ?: 0L)
                        )
                        helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                        helper.getView<View>(R.id.iv_coupon_bg)
                            .setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)
                        helper.setText(
                            R.id.tv_coupon_desc,
                            "满" + ConvertUtil.convertPrice(
                                coupon?.condition ?: 0L
                            ) + "可用"
                        )
                    }
                    else -> {
                        // Null or unrecognised coupon type hides the whole container, yet the
                        // name, price and mask below are still bound.
                        helper.setGone(R.id.cl_container, false)
                    }
                }
                helper.setText(R.id.tv_name, item.name)
                (helper.getView(R.id.ex_money) as ExPointMoneyView).setData(
                    item.point,
                    item.gold,
                    false
                )
                // The sold-out mask shows only when quantity is exactly 0; any other value,
                // negative included, hides it.
                helper.setGone(R.id.tv_mask, item.quantity == 0)
                helper.getView(R.id.cl_container) as ConstraintLayout?
            }

            EX_SHOP_TYPE.EX_OBJ -> {
                val iv_cover = helper.getView(R.id.iv_cover) as ImageView
                LoadImageUtils.loadImage(iv_cover, item.image)
                helper.setText(R.id.tv_name, item.name)
                (helper.getView(R.id.ex_money) as ExPointMoneyView).setData(
                    item.point,
                    item.gold,
                    false
                )
                helper.setGone(R.id.tv_mask, item.quantity == 0)
                helper.getView(R.id.cl_container) as ConstraintLayout?
            }

            else -> null
        }
        // Each click opens the detail screen for the item's own id, captured per bind, so a
        // recycled row always opens the item last bound to it.
        when (item.itemType) {
            EX_SHOP_TYPE.EX_COUPON -> {
                view?.setOnClickListener {
                    DIntent.showExchangeCouponDetailActivityNew(
                        mContext,
                        topicId?.toInt() ?: 0,
                        item.id,
                        source
                    )
                }
            }
            EX_SHOP_TYPE.EX_OBJ -> {
                view?.setOnClickListener {
                    DIntent.showExchangeProductDetailActivityNew(
                        mContext,
                        topicId?.toInt() ?: 0,
                        item.id,
                        source
                    )
                }
                // The reserve badge shows only when item.reserve is true; coupon rows never touch
                // it.
                helper.setGone(R.id.iv_badge_reserve, item.reserve)
            }
        }

        // The safe cast gives a value only when cl_container's layout params come from a
        // RecyclerView, i.e. it is the row's root; otherwise the margins are left unchanged.
        val layoutParams: RecyclerView.LayoutParams? =
            view?.layoutParams as? RecyclerView.LayoutParams
        // Example with 3 items: position 0 gets the medium left margin and dp_8 right, position 1
        // gets 0 left and dp_8 right, position 2 gets 0 left and the medium right margin. A single
        // item matches the first branch, so it gets the first-row margins.
        layoutParams?.run {
            //开头
            if (helper.adapterPosition == 0) {
                leftMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                rightMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
            } else if (helper.adapterPosition == data.size - 1) {
                //结尾
                leftMargin = 0
                rightMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                //中间
            } else {
                leftMargin = 0
                rightMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
            }
        }
    }

    /**
     * Rows need not be rebound, since the value is read only when a click happens.
     */
    fun setTopicId(topicId: Long?) {
        this.topicId = topicId
    }

    fun setSource(source: Int?) {
        this.source = source
    }

}
