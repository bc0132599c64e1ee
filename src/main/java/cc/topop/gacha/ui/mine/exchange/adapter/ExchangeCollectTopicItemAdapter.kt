/*
 * Adapts a topic's prize list into horizontal cards of two kinds, coupon cards and
 * physical-product cards, chosen by each item's itemType. The parent adapter hands in a machine id
 * and a source type through the two setters. Both values are kept in fields and read when a card
 * is tapped to open the matching detail screen. After the type-specific binding, the card's root
 * view gets left and right margins based on its position in the list.
 */
package cc.topop.gacha.ui.mine.exchange.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.responsebean.ExchangeDetailPrize
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.ExPointMoneyView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class ExchangeCollectTopicItemAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * These are the defaults when the parent never calls the setters. On click, the machine id is
     * passed as an Int with null turned into 0, and the source type is passed as it is.
     */
    private var sourceType: Int? = 1
    private var machineId: Long? = 0L

    /**
     * Coupon prizes and product prizes inflate different card layouts, keyed by itemType.
     */
    init {
        addItemType(EX_SHOP_TYPE.EX_COUPON, R.layout.item_exchange_collect_topic_coupon)
        addItemType(EX_SHOP_TYPE.EX_OBJ, R.layout.item_exchange_collect_topic_product)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Only ExchangeDetailPrize items are bound; any other MultiItemEntity leaves the holder as
        // it was.
        if (item is ExchangeDetailPrize) {
            var view: View? = null
            when (item.itemType) {
                EX_SHOP_TYPE.EX_COUPON -> {
                    val coupon = item.coupon
                    // The root is made visible first because a recycled holder may have been
                    // hidden by an earlier bind with an unknown coupon type.
                    helper.setGone(R.id.cl_root,true)
                    helper.setText(R.id.tv_coupon_type, coupon?.couponTypeStr)
                    // The tag text colour comes from the coupon's colour resource; without a
                    // context or resources the colour is 0.
                    helper.setTextColor(R.id.tv_coupon_type,
                        if (mContext != null && mContext!!.resources != null) {
                            mContext!!.resources.getColor(coupon?.couponTypeColor?:0)
                        } else {
                            0
                        }
                    )
                    // An unknown or null coupon type hides the whole card through cl_root.
                    when (item.coupon?.type) {
                        // Reduced and exclusive coupons differ only in background. Both show the
                        // deduct amount and a condition such as 满 + convertPrice(condition) + 可用,
                        // and a null deduct or condition is treated as 0.
                        CouponType.COUPON_REDUCED -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                            helper.getView<View>(R.id.tv_price_content).visibility = View.VISIBLE
                            helper.setText(R.id.tv_price_content, ConvertUtil.convertPrice(coupon?.deduct?:0L))
                            helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.iv_bg).setBackgroundResource(
                                R.mipmap.gacha_icon_coupon_bg_reduce
                            )
                            helper.setText(
                                R.id.tv_condition,
                                "满" + ConvertUtil.convertPrice(coupon?.condition?:0L) + "可用"
                            )
                        }
                        CouponType.COUPON_EXCLUSIVE -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                            helper.getView<View>(R.id.tv_price_content).visibility = View.VISIBLE
                            helper.setText(R.id.tv_price_content, ConvertUtil.convertPrice(coupon?.deduct?:0L))
                            helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.iv_bg).setBackgroundResource(
                                R.mipmap.gacha_icon_coupon_bg_exclusive
                            )
                            helper.setText(
                                R.id.tv_condition,
                                "满" + ConvertUtil.convertPrice(coupon?.condition?:0L) + "可用"
                            )
                        }
                        // Free-postage coupons hide the label and amount and show 免 with 订单运费 as
                        // the condition. The other branches use INVISIBLE rather than GONE for
                        // tv_max_content, so the slot keeps its layout space.
                        CouponType.COUPON_FREE_POSTAGE -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.tv_price_content).visibility = View.INVISIBLE
                            helper.setText(R.id.tv_max_content, "免")
                            helper.getView<View>(R.id.tv_max_content).visibility = View.VISIBLE
                            helper.getView<View>(R.id.iv_bg).setBackgroundResource(
                                R.mipmap.gacha_icon_coupon_free_postage
                            )
                            helper.setText(R.id.tv_condition, "订单运费")
                        }
                        else -> helper.setGone(R.id.cl_root, false)
                    }
                    helper.setText(R.id.tv_name, item.name)
                    helper.getView<ExPointMoneyView>(R.id.ex_point_view)
                        .setData(item.point, item.gold, false)
                    // The sold-out badge shows only when quantity is exactly 0.
                    helper.setGone(R.id.iv_empty_stock, item.quantity == 0)
                    // cl_root is kept in view so the margin code below can adjust it.
                    view = helper.getView<ConstraintLayout>(R.id.cl_root)
                    // The lambda reads machineId and sourceType when the card is tapped, so the
                    // values in force at tap time are the ones sent to the coupon detail screen.
                    view?.setOnClickListener {
                        //优惠券详情
                        DIntent.showExchangeCouponDetailActivityNew(
                            mContext,
                            machineId?.toInt() ?: 0,
                            item.id,
                            sourceType
                        )
                    }
                }
                // Product cards load a cover image in place of the coupon face; pricing, the
                // sold-out badge and the click setup work as they do for coupons.
                EX_SHOP_TYPE.EX_OBJ -> {
                    val ivCover = helper.getView<ImageView>(R.id.iv_icon)
                    LoadImageUtils.loadImage(ivCover, item.image)
                    helper.setText(R.id.tv_name, item.name)
                    helper.getView<ExPointMoneyView>(R.id.ex_point_view)
                        .setData(item.point, item.gold, false)
                    helper.setGone(R.id.iv_empty_stock, item.quantity == 0)
                    view = helper.getView<ConstraintLayout>(R.id.cl_root)
                    view?.setOnClickListener {
                        //商品详情
                        DIntent.showExchangeProductDetailActivityNew(
                            mContext,
                            machineId?.toInt() ?: 0,
                            item.id,
                            sourceType
                        )
                    }
                    // The exchange label is shown only when reserve is true.
                    helper.setGone(R.id.tv_exchange, item.reserve)
                }
                else -> {
                }

            }
            //左右间距
            val params = view?.layoutParams
            // Margins change only when the root has RecyclerView params; view stays null for
            // unhandled item types. The first card gets a medium left margin and 8dp on the right,
            // the last card 0 on the left and a medium margin on the right, and the others 0 and
            // 8dp. With a single card, the position-0 case wins, so it gets 8dp on the right
            // rather than the medium margin.
            if (params is RecyclerView.LayoutParams) {
                if (helper.adapterPosition == 0) {
                    params.leftMargin =
                        mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt()
                            ?: 0
                    params.rightMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
                } else if (helper.adapterPosition == data.size - 1) {
                    params.leftMargin = 0
                    params.rightMargin =
                        mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt()
                            ?: 0
                } else {
                    params.leftMargin = 0
                    params.rightMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
                }
            }
        }
    }

    /**
     * Click handlers read this field at tap time, so a later call also changes where cards that
     * are already bound navigate.
     */
    fun setSourceType(sourceType: Int?) {
        this.sourceType = sourceType
    }

    /**
     * A null value reaches the detail screens as machine id 0.
     */
    fun setMachineId(machineId: Long?) {
        this.machineId = machineId
    }
}
