/*
 * Binds a mixed list of exchange-shop entries into a single RecyclerView adapter: section titles,
 * coupons, product or tool entries wrapped in ExchangeProductData, and PointProductItem entries.
 * The init block maps each item type to a layout. convert switches on the entry's itemType and
 * then checks the entry's concrete class before binding, so an entry whose type and class disagree
 * is left unbound. Each binding branch sets a click on the container view that opens a detail
 * screen, sets badge and overlay visibility and the price text, and passes the point and gold cost
 * to ExPointMoneyView.
 */
package cc.topop.gacha.ui.mine.exchange.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeProductData
import cc.topop.gacha.bean.responsebean.ExchangeProductItem
import cc.topop.gacha.bean.responsebean.ExchangeTitle
import cc.topop.gacha.bean.responsev4.PointProductItem
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.ui.v4.point.view.PointItemTitleView
import cc.topop.gacha.ui.widget.ExPointMoneyView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Starts with an empty list, so nothing is shown until data is given to the base adapter; each
 * entry's itemType chooses its layout from the table in init.
 */
class ExchangeAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * The base adapter inflates rows by looking up these item types, so the table must be filled
     * before any view holder is created. EX_OBJ and EX_TOOL share item_ex_obj, so both bind the
     * same view ids.
     */
    init {
        addItemType(EX_SHOP_TYPE.EX_COUPON, R.layout.item_excoupon)
        addItemType(EX_SHOP_TYPE.EX_OBJ, R.layout.item_ex_obj)
        addItemType(EX_SHOP_TYPE.EX_TOOL, R.layout.item_ex_obj)
        addItemType(EX_SHOP_TYPE.EX_TITLE, R.layout.item_exchange_home_item_title)
        addItemType(EX_SHOP_TYPE.EX_NEW_ITEM, R.layout.item_ex_new_item)
    }

    /**
     * Runs for every bound row, including recycled ones, so visibility is set explicitly for both
     * outcomes of each check. A null item, or an itemType with no branch, binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        when (item?.itemType) {
            EX_SHOP_TYPE.EX_TITLE -> {
                if (item is ExchangeTitle) {
                    // The see-more link is shown only when target_uri is non-null, and the
                    // listener checks it again before routing.
                    helper.setVisible(R.id.tv_to_see_more, item.target_uri != null)
                    helper.getView<PointItemTitleView>(R.id.pitv_itle)?.setData(item.title)
                    helper.getView<TextView>(R.id.tv_to_see_more)?.setOnClickListener { v ->
                        if (item.target_uri != null) {
                            // Navigates from the clicked view's context rather than from the
                            // adapter's mContext.
                            RouterUtils.startActivity(v.context, item.target_uri)
                        }
                    }
                }
            }
            EX_SHOP_TYPE.EX_COUPON -> {
                // Both the wrapper and its payload must match. A coupon-type entry that wraps any
                // other payload is skipped.
                if (item is ExchangeProductData<*> && item.item is CouponResponseBean.CouponsBean) {
                    val couponItem = item.item as CouponResponseBean.CouponsBean
                    // The click target is found by the container id, so
                    // these layouts must use that id.
                    helper.getView<View>(R.id.container)?.setOnClickListener { v ->
                        DIntent.showExCouponDetailActivity(mContext, item.id)
                    }
                    // con_container is made visible on every coupon bind.
                    helper.getView<View>(R.id.con_container).visibility = View.VISIBLE
                    // The overlay and its text follow isSaledFinished, and the overlay text here
                    // is always the inputing_goods string. tv_flag gets the coupon's type label
                    // and a colour resource from the bean, with 0 used when the bean or the
                    // context is missing. tv_money reads "原价" (original price) plus the currency
                    // label, and the price is truncated by toInt first: 12.9f becomes 12 before
                    // convertPrice.
                    helper.setVisible(R.id.iv_limit_time, item.time_limit)
                        .setVisible(R.id.iv_new, item.is_new)
                        .setVisible(R.id.view_vip_limit, item.isSaledFinished)
                        .setVisible(R.id.tv_vip_limit_content, item.isSaledFinished)
                        .setText(R.id.tv_flag, (item.item as? CouponResponseBean.CouponsBean)?.couponTypeStr)
                        .setTextColor(
                            R.id.tv_flag, mContext?.resources?.getColor(
                                (item.item as? CouponResponseBean.CouponsBean)?.couponTypeColor
                                    ?: 0
                            ) ?: 0
                        )
                        .setText(
                            R.id.tv_vip_limit_content,
                            mContext.resources.getString(R.string.inputing_goods)
                        )
                        .setText(R.id.tv_money, StringUtils.genStrByStringBuilder("原价" + GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price.toInt())))

                    // Only these three coupon types change the left panel; any other type leaves
                    // those views as they are.
                    when ((item.item as? CouponResponseBean.CouponsBean)?.type) {
                        // Free postage: the amount and its label are hidden, tv_max_content shows
                        // "免" (free), the top line comes from coupon_top_msg, and the condition
                        // reads "订单运费" (order shipping).
                        CouponType.COUPON_FREE_POSTAGE -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.tv_title).visibility = View.INVISIBLE
                            helper.setText(R.id.tv_max_content, "免")
                            helper.getView<View>(R.id.tv_max_content).visibility = View.VISIBLE

                            helper.setText(R.id.tv_can_use_condition, mContext.resources.getString(R.string.coupon_top_msg))
                            helper.getView<View>(R.id.con_left_part).setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)
                            helper.setText(R.id.tv_condition, "订单运费")
                        }
                        // Reduced coupon: the deduct amount is shown large. If condition formats
                        // as 100 and deduct as 10, tv_can_use_condition reads "满100减10" and
                        // tv_condition reads "满100可用". Missing bean fields fall back to 0L.
                        CouponType.COUPON_REDUCED -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                            helper.getView<View>(R.id.tv_title).visibility = View.VISIBLE
                            helper.setText(
                                R.id.tv_title,
                                ConvertUtil.convertPrice(
                                    (item.item as? CouponResponseBean.CouponsBean)?.deduct
                                        ?: 0L
                                )
                            )
                            helper.setText(
                                R.id.tv_can_use_condition,
                                StringUtils.genStrByStringBuilder(
                                    "满",
                                    ConvertUtil.convertPrice(
                                        (item.item as? CouponResponseBean.CouponsBean)?.condition
                                            ?: 0L
                                    ),
                                    "减",
                                    ConvertUtil.convertPrice((item.item as? CouponResponseBean.CouponsBean)?.deduct
                                        ?: 0L)
                                )
                            )
                            // Hides the free-postage "免" text, which may still be set on a
                            // recycled row.
                            helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.con_left_part).setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)
                            helper.setText(
                                R.id.tv_condition,
                                "满" + ConvertUtil.convertPrice(
                                    (item.item as? CouponResponseBean.CouponsBean)?.condition
                                        ?: 0L
                                ) + "可用"
                            )
                        }
                        // Exclusive coupon: the amount is shown the same way as for a reduced
                        // coupon, but the usage line is the wrapper's title and the background is
                        // different.
                        CouponType.COUPON_EXCLUSIVE -> {
                            helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                            helper.getView<View>(R.id.tv_title).visibility = View.VISIBLE
                            helper.setText(
                                R.id.tv_title,
                                ConvertUtil.convertPrice(
                                    (item.item as? CouponResponseBean.CouponsBean)?.deduct
                                        ?: 0L
                                )
                            )
                            helper.setText(R.id.tv_can_use_condition, item.title)
                            helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.con_left_part).setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)
                            helper.setText(
                                R.id.tv_condition,
                                "满" + ConvertUtil.convertPrice(
                                    (item.item as? CouponResponseBean.CouponsBean)?.condition
                                        ?: 0L
                                ) + "可用"
                            )
                        }
                    }
                    // Passes points and gold with false, as every product branch does.
                    helper.getView<ExPointMoneyView>(R.id.fish_layout).setData(item.points, item.gold, false)
                    val moneyTextView = helper.getView<TextView>(R.id.tv_money)
                    // The price is a Float, so only an exact 0f hides tv_money. Any other price
                    // shows it and applies showCenterLine.
                    if (item.price == 0f) {
                        moneyTextView?.invisible()
                    } else {
                        moneyTextView?.visible()
                        moneyTextView.showCenterLine()
                    }
                }
            }
            // PointProductItem fields are nullable. The id goes through toInt with a fallback of
            // 0, item_type may be passed as null, and the last argument is 0 where the product
            // branch passes free_shipping_quantity.
            EX_SHOP_TYPE.EX_NEW_ITEM -> {
                if (item is PointProductItem) {
                    helper.getView<View>(R.id.container)?.setOnClickListener { v ->
                        DIntent.showExProductDetailActivity(
                            mContext,
                            item.id?.toInt() ?: 0,
                            item.item_type?.item_type, 0
                        )
                    }
                    // Here isCanBuy is a method call. time_limit and is_new are compared with
                    // true, so null hides the badges. For vip_limit 5 the overlay text reads
                    // "LV等级5解锁" (unlocks at LV 5).
                    helper.setVisible(R.id.view_vip_limit, !item.isCanBuy())
                        .setVisible(R.id.tv_vip_limit_content, !item.isCanBuy())
                        .setVisible(R.id.iv_limit_time, item.time_limit == true)
                        .setVisible(R.id.iv_new, item.is_new == true).setText(
                            R.id.tv_title,
                            item.title
                        ).setText(
                            R.id.tv_vip_limit_content,
                            StringUtils.genStrByStringBuilder(
                                "LV等级",
                                item.condition?.vip_limit.toString(),
                                "解锁"
                            )
                        )
                        .setText(
                            R.id.tv_money,
                            StringUtils.genStrByStringBuilder(
                                "原价" + GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label) +
                                    ConvertUtil.convertPrice(if (item.price != null) item.price!!.toInt() else 0)
                            )
                        )
                    // Same cost display call as in the other branches.
                    val exPointMoneyView = helper.getView<ExPointMoneyView>(R.id.fish_layout)
                    exPointMoneyView.setData(item.points, item.gold, false)
                    // This runs after the isCanBuy setup, so the stock count decides the overlay's
                    // final state. A quantity of 0 shows the overlay with the inputing_goods text;
                    // any other value hides both views with GONE.
                    if (item.quantity == 0) {
                        helper.getView<View>(R.id.view_vip_limit).visibility = View.VISIBLE
                        helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.VISIBLE
                        helper.setText(R.id.tv_vip_limit_content, mContext.resources.getString(R.string.inputing_goods))
                    } else {
                        helper.getView<View>(R.id.view_vip_limit).visibility = View.GONE
                        helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.GONE
                    }
                    // The price here is a Long. A null price is formatted as 0 in the text above.
                    val moneyTextView = helper.getView<TextView>(R.id.tv_money)
                    if (item.price == 0L) {
                        moneyTextView?.invisible()
                    } else {
                        moneyTextView?.visible()
                        moneyTextView.showCenterLine()
                    }
                    // iv_tool_img is hidden first. Only the EX_TOOL view type shows it and loads
                    // the image into it; any other type loads the image into iv_bg instead.
                    helper.setVisible(R.id.iv_tool_img, false)
                    if (helper.itemViewType == EX_SHOP_TYPE.EX_TOOL) {
                        helper.setVisible(R.id.iv_tool_img, true)
                        val imgIcon = helper.getView<ImageView>(R.id.iv_tool_img)
                        LoadImageUtils.loadImage(imgIcon, item.image)
                    } else {
                        helper.setVisible(R.id.iv_tool_img, false)
                        val imageView = helper.getView<ImageView>(R.id.iv_bg)
                        LoadImageUtils.loadImage(imageView, item.image)
                    }
                }
            }
            // Tools and objects share this binding and differ only at the itemViewType check near
            // the end.
            EX_SHOP_TYPE.EX_TOOL, EX_SHOP_TYPE.EX_OBJ -> {
                // The detail screen receives the wrapper's id, its item_type.type and the inner
                // product's free_shipping_quantity.
                if (item is ExchangeProductData<*> && item.item is ExchangeProductItem) {
                    val productItem = item.item as ExchangeProductItem
                    helper.getView<View>(R.id.container)?.setOnClickListener { v ->
                        DIntent.showExProductDetailActivity(
                            mContext,
                            item.id,
                            item.item_type.type,
                            productItem.free_shipping_quantity
                        )
                    }
                    // The wrapper's flags here are non-null Booleans, and isCanBuy is a property.
                    helper.setVisible(R.id.view_vip_limit, !item.isCanBuy)
                        .setVisible(R.id.tv_vip_limit_content, !item.isCanBuy)
                        .setVisible(R.id.iv_limit_time, item.time_limit)
                        .setVisible(R.id.iv_new, item.is_new)
                    // The title comes from the inner product, not the wrapper, and the VIP unlock
                    // text is built the same way as for point items.
                    helper.setText(R.id.tv_title, productItem.title)
                        .setText(
                            R.id.tv_vip_limit_content,
                            StringUtils.genStrByStringBuilder(
                                "LV等级",
                                item.condition?.vip_limit.toString(),
                                "解锁"
                            )
                        ).setText(
                            R.id.tv_money,
                            StringUtils.genStrByStringBuilder(
                                "原价" + GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label) +
                                    ConvertUtil.convertPrice(item.price.toInt())
                            )
                        )

                    val exPointMoneyView = helper.getView<ExPointMoneyView>(R.id.fish_layout)
                    exPointMoneyView.setData(item.points, item.gold, false)
                    // As in the point-item branch, a stock of 0 overrides the isCanBuy overlay
                    // with the inputing_goods text.
                    if (item.quantity == 0) {
                        helper.getView<View>(R.id.view_vip_limit).visibility = View.VISIBLE
                        helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.VISIBLE
                        helper.setText(R.id.tv_vip_limit_content, mContext.resources.getString(R.string.inputing_goods))
                    } else {
                        helper.getView<View>(R.id.view_vip_limit).visibility = View.GONE
                        helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.GONE
                    }
                    val moneyTextView = helper.getView<TextView>(R.id.tv_money)

                    // The Float price is compared exactly with 0f, and the text above truncates it
                    // with toInt before formatting.
                    if (item.price == 0f) {
                        moneyTextView?.invisible()
                    } else {
                        moneyTextView?.visible()
                        moneyTextView.showCenterLine()
                    }
                    helper.setVisible(R.id.iv_tool_img, false)
                    // The tool icon view is used only for EX_TOOL; objects draw the product image
                    // into iv_bg.
                    if (helper.itemViewType == EX_SHOP_TYPE.EX_TOOL) {
                        helper.setVisible(R.id.iv_tool_img, true)
                        val imgIcon = helper.getView<ImageView>(R.id.iv_tool_img)
                        LoadImageUtils.loadImage(imgIcon, productItem.image)
                    } else {
                        helper.setVisible(R.id.iv_tool_img, false)
                        val imageView = helper.getView<ImageView>(R.id.iv_bg)
                        LoadImageUtils.loadImage(imageView, productItem.image)

                    }
                }
            }
        }
    }


}
