/*
 * Binds the mixed rows of the points-shop list: section titles, coupon cards, physical and tool
 * products, and a newer product row backed by PointProductItem. The init block maps each row type
 * to a layout, and convert switches on the item's itemType and then checks the item's class before
 * binding anything. An item whose class does not match its type gets no bind at all. Product-like
 * rows follow one pattern: a click opens a detail screen through DIntent, flags toggle badges, an
 * overlay covers locked or sold-out cards, ExPointMoneyView shows points and gold, and the struck
 * original price is hidden at zero. Because holders are recycled, branches set visibility in both
 * directions.
 */
package app.exchange

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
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

/**
 * 积分商城适配器
 */
class ExchangeShopAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Each row type maps to one layout. EX_TOOL and EX_OBJ share item_ex_obj and differ only in
     * which image view convert fills.
     */
    init {
        addItemType(
            EX_SHOP_TYPE.EX_COUPON,
            R.layout.item_excoupon
        )
        addItemType(
            EX_SHOP_TYPE.EX_OBJ,
            R.layout.item_ex_obj
        )
        addItemType(
            EX_SHOP_TYPE.EX_TOOL,
            R.layout.item_ex_obj
        )
        addItemType(
            EX_SHOP_TYPE.EX_TITLE,
            R.layout.item_exchange_home_item_title
        )
        addItemType(
            EX_SHOP_TYPE.EX_NEW_ITEM,
            R.layout.item_ex_new_item
        )
    }

    /**
     * A null item has a null itemType and falls to the empty else branch. The holder then keeps
     * whatever an earlier bind left in its views.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val itemViewType = item?.itemType
        when (itemViewType) {
            // The "see more" link shows only when target_uri is non-null; setGone(id, true) means
            // visible in this holder class.
            EX_SHOP_TYPE.EX_TITLE -> {
                if (item is ExchangeTitle) {
                    val exchangeTitle = item
                    helper.setGone(
                        R.id.tv_to_see_more,
                        exchangeTitle.target_uri != null
                    )
                    (helper.getView<View>(R.id.pitv_itle) as PointItemTitleView?)?.setData(
                        exchangeTitle.title
                    )

                    // The listener is attached again on every bind and checks target_uri again at
                    // click time. A null uri therefore does nothing even if the view was left
                    // visible.
                    val textView = helper.getView<View>(R.id.tv_to_see_more) as TextView?
                    textView?.setOnClickListener { v ->
                        val title = item as ExchangeTitle
                        if (title.target_uri != null) {
                            val context = v.context
                            RouterUtils.startActivity(context, title.target_uri)
                        }
                    }
                }
            }

            //优惠券卡片
            EX_SHOP_TYPE.EX_COUPON -> {
                // The row binds only when the wrapper holds a CouponsBean. Any other payload
                // leaves the card untouched.
                if (item is ExchangeProductData<*>) {
                    val exchangeProductData = item
                    if (exchangeProductData.item is CouponResponseBean.CouponsBean) {
                        val couponsBean = exchangeProductData.item as CouponResponseBean.CouponsBean

                        // A tap opens the coupon detail screen with the wrapper's id, not the
                        // coupon's own fields.
                        helper.getView<View>(R.id.container)?.setOnClickListener {

                            DIntent.showExCouponDetailActivity(
                                mContext,
                                exchangeProductData.id
                            )
                        }
                        //优惠券类型
                        helper.getView<View>(R.id.con_container).visibility = View.VISIBLE
                        // The limit-time and new badges follow their flags. The overlay and its
                        // text show when isSaledFinished is true, and that text is always the
                        // inputing_goods string for coupons. The origin price joins "原价", the
                        // currency label and convertPrice of the price truncated to Int.
                        helper.setGone(R.id.iv_limit_time, exchangeProductData.time_limit)
                            .setGone(R.id.iv_new, exchangeProductData.is_new)
                            .setGone(R.id.view_vip_limit, exchangeProductData.isSaledFinished)
                            .setGone(R.id.tv_vip_limit_content, exchangeProductData.isSaledFinished)
                            .setText(R.id.tv_coupon_type, (exchangeProductData.item as? CouponResponseBean.CouponsBean)?.couponTypeStr)
                            .setTextColor(
                                R.id.tv_coupon_type,
                                mContext?.resources?.let {
                                    // The text color is a resource id taken from the coupon,
                                    // looked up through the adapter's context; a null context
                                    // gives color 0.
                                    it.getColor(
                                        (exchangeProductData.item as? CouponResponseBean.CouponsBean)?.couponTypeColor ?: 0
                                    )
                                } ?: 0
                            )
                            .setText(
                                R.id.tv_vip_limit_content,
                                mContext.resources.getString(R.string.inputing_goods)
                            ).setText(
                                R.id.tv_origin_price,
                                StringUtils.genStrByStringBuilder(
                                    "原价"
                                            + GachaApplication.appContext()?.resources?.getString(R.string.gacha_money_label)
                                            + ConvertUtil.convertPrice(exchangeProductData.price.toInt())
                                )
                            )
                        // The coupon type picks which amount views show, the condition line, the
                        // background art and the short description. Each branch sets visibility
                        // both ways because a recycled holder may have shown another coupon type.
                        // A type outside these three leaves those views as the previous bind set
                        // them.
                        when ((exchangeProductData.item as? CouponResponseBean.CouponsBean)?.type) {
                            // A reduction coupon shows the deduct amount and a line built as "满" +
                            // condition + "减" + deduct, with each amount passed through
                            // convertPrice. tv_max_content is hidden.
                            CouponType.COUPON_REDUCED -> {
                                helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                                helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                                helper.setText(
                                    R.id.tv_content, ConvertUtil.convertPrice(couponsBean.deduct)
                                )
                                helper.setText(
                                    R.id.tv_can_use_condition, StringUtils.genStrByStringBuilder(
                                        "满", ConvertUtil.convertPrice(couponsBean.condition),
                                        "减", ConvertUtil.convertPrice(couponsBean.deduct)
                                    )
                                )
                                helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                                helper.getView<View>(R.id.iv_coupon_bg)
                                    .setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)

                                // The description repeats the threshold as "满…可用", where the
                                // number is the converted condition amount.
                                helper.setText(
                                    R.id.tv_coupon_desc, "满${
                                        ConvertUtil.convertPrice(couponsBean.condition)
                                    }可用"
                                )
                            }
                            // An exclusive coupon shows the deduct amount like a reduction coupon,
                            // but its condition line is the product title and it uses the
                            // exclusive background.
                            CouponType.COUPON_EXCLUSIVE -> {
                                helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                                helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                                helper.setText(
                                    R.id.tv_content, ConvertUtil.convertPrice(couponsBean.deduct)
                                )
                                helper.setText(R.id.tv_can_use_condition, exchangeProductData.title)
                                helper.getView<View>(R.id.tv_max_content).visibility = View.INVISIBLE
                                helper.getView<View>(R.id.iv_coupon_bg)
                                    .setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)

                                helper.setText(
                                    R.id.tv_coupon_desc, "满${
                                        ConvertUtil.convertPrice(couponsBean.condition)
                                    }可用"
                                )
                            }
                            // A free-postage coupon has no amount. It hides the amount views and
                            // shows "免" in tv_max_content instead, and the description reads
                            // "订单运费".
                            CouponType.COUPON_FREE_POSTAGE -> {
                                helper.getView<View>(R.id.tv_content_label).visibility = View.INVISIBLE
                                helper.getView<View>(R.id.tv_content).visibility = View.INVISIBLE
                                helper.setText(R.id.tv_max_content, "免")
                                helper.getView<View>(R.id.tv_max_content).visibility = View.VISIBLE
                                helper.setText(
                                    R.id.tv_can_use_condition, mContext.resources.getString(
                                        R.string.coupon_top_msg
                                    )
                                )
                                helper.getView<View>(R.id.iv_coupon_bg)
                                    .setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)

                                helper.setText(R.id.tv_coupon_desc, "订单运费")
                            }
                            else -> {

                            }
                        }

                        // Points and gold come from the wrapper rather than the coupon, as in the
                        // product branches.
                        val exPointMoneyView = helper.getView<View>(R.id.fish_layout) as ExPointMoneyView
                        exPointMoneyView.setData(
                            exchangeProductData.points, exchangeProductData.gold, false
                        )
                        // A price of exactly 0f makes the origin line INVISIBLE, not GONE, so the
                        // layout keeps its space. Any other price shows it with showCenterLine
                        // applied.
                        val tvOriginPrice = helper.getView<View>(R.id.tv_origin_price) as TextView?
                        if (exchangeProductData.price == 0f) {
                            tvOriginPrice?.invisible()
                        } else {
                            tvOriginPrice?.visible()
                            tvOriginPrice!!.showCenterLine()
                        }
                    }
                }
            }

            //实物
            //工具商品
            EX_SHOP_TYPE.EX_TOOL, EX_SHOP_TYPE.EX_OBJ -> {
                // EX_TOOL and EX_OBJ run the same binding; only the image target below depends on
                // the holder's view type.
                if (item is ExchangeProductData<*>) {
                    val exchangeProductData = item
                    if (exchangeProductData.item is ExchangeProductItem) {
                        val productItem = exchangeProductData.item as ExchangeProductItem
                        helper.getView<View>(R.id.container)?.setOnClickListener {
                            // The detail screen gets the wrapper id, the item type's type value
                            // and the product's free_shipping_quantity.
                            DIntent.showExProductDetailActivity(
                                mContext,
                                exchangeProductData.id,
                                exchangeProductData.item_type.type,
                                productItem.free_shipping_quantity
                            )
                        }
                        // The overlay visibility set here is decided again by the quantity check
                        // below. The lock text is "LV等级" + vip_limit + "解锁", and a null condition
                        // puts the text "null" in it through the string template.
                        helper.setGone(R.id.view_vip_limit, !exchangeProductData.isCanBuy)
                            .setGone(R.id.tv_vip_limit_content, !exchangeProductData.isCanBuy)
                            .setGone(R.id.iv_limit_time, exchangeProductData.time_limit)
                            .setGone(R.id.iv_new, exchangeProductData.is_new)
                            .setText(R.id.tv_content, productItem.title)
                            .setText(
                                R.id.tv_vip_limit_content, StringUtils.genStrByStringBuilder(
                                    "LV等级", "${exchangeProductData.condition?.vip_limit}", "解锁"
                                )
                            )
                            .setText(
                                R.id.tv_origin_price, StringUtils.genStrByStringBuilder(
                                    "原价"
                                            + GachaApplication.appContext()?.resources?.getString(R.string.gacha_money_label)
                                            + ConvertUtil.convertPrice(exchangeProductData.price.toInt())
                                )
                            )
                        (helper.getView<View>(R.id.fish_layout) as ExPointMoneyView).setData(
                            exchangeProductData.points, exchangeProductData.gold, false
                        )

                        // Only a quantity of exactly 0 counts as sold out. Any other value,
                        // negative included, leaves the level overlay to isCanBuy.
                        if (exchangeProductData.quantity == 0) {
                            helper.getView<View>(R.id.view_vip_limit).visibility = View.VISIBLE
                            helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.VISIBLE
                            // This replaces the level text set in the chain above, so it must run
                            // after that chain for the sold-out label to win.
                            helper.setText(
                                R.id.tv_vip_limit_content,
                                mContext.resources.getString(R.string.inputing_goods)
                            )
                        } else {
                            helper.setGone(R.id.view_vip_limit, !exchangeProductData.isCanBuy)
                            helper.setGone(R.id.tv_vip_limit_content, !exchangeProductData.isCanBuy)
                        }
                        val tvOriginPrice = helper.getView<View>(R.id.tv_origin_price) as TextView?
                        if (exchangeProductData.price == 0f) {
                            tvOriginPrice?.invisible()
                        } else {
                            tvOriginPrice?.visible()
                            tvOriginPrice!!.showCenterLine()
                        }
                        // iv_tool_img starts hidden. Only an EX_TOOL holder shows it and loads the
                        // image there; EX_OBJ loads the same image into iv_bg.
                        helper.setGone(R.id.iv_tool_img, false)
                        if (helper.itemViewType == EX_SHOP_TYPE.EX_TOOL) {
                            helper.setGone(R.id.iv_tool_img, true)
                            LoadImageUtils.loadImage(
                                helper.getView<View>(R.id.iv_tool_img) as ImageView,
                                productItem.image
                            )
                        } else {
                            helper.setGone(R.id.iv_tool_img, false)
                            LoadImageUtils.loadImage(
                                helper.getView<View>(R.id.iv_bg) as ImageView,
                                productItem.image
                            )
                        }
                    }
                }
            }
            // This row uses PointProductItem directly, with nullable fields. A null id opens the
            // detail screen with 0, and the free-shipping argument is always 0.
            EX_SHOP_TYPE.EX_NEW_ITEM -> {
                if (item is PointProductItem) {
                    val data = item
                    helper.getView<View>(R.id.container)?.setOnClickListener {
                        DIntent.showExProductDetailActivity(
                                mContext,
                                (item as PointProductItem).id?.toInt() ?: 0,
                                (item as PointProductItem).item_type?.item_type,
                                0
                        )

                    }
                    // time_limit and is_new count only when they are exactly true, so null hides
                    // those badges. A null price shows as convertPrice(0) in the origin label.
                    helper.setGone(R.id.view_vip_limit, !(item as PointProductItem).isCanBuy())
                            .setGone(R.id.tv_vip_limit_content, !(item as PointProductItem).isCanBuy())
                            .setGone(R.id.iv_limit_time, (item as PointProductItem).time_limit == true)
                            .setGone(R.id.iv_new, (item as PointProductItem).is_new == true)
                            .setText(R.id.tv_content, data.title)
                            .setText(
                                    R.id.tv_vip_limit_content, StringUtils.genStrByStringBuilder(
                                    "LV等级", "${(item as PointProductItem).condition?.vip_limit}", "解锁"
                            )
                            )
                            .setText(
                                    R.id.tv_origin_price, StringUtils.genStrByStringBuilder(
                                    "原价"
                                    + GachaApplication.appContext()?.resources?.getString(R.string.gacha_money_label)
                                    + ConvertUtil.convertPrice((item as PointProductItem).price?.toInt() ?: 0)
                            )
                            )
                    (helper.getView<View>(R.id.fish_layout) as ExPointMoneyView).setData(
                            (item as PointProductItem).points, (item as PointProductItem).gold, false
                    )

                    // As in the product branch, only a quantity of exactly 0 forces the sold-out
                    // overlay and text; otherwise isCanBuy() decides.
                    if ((item as PointProductItem).quantity == 0) {
                        helper.getView<View>(R.id.view_vip_limit).visibility = View.VISIBLE
                        helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.VISIBLE
                        helper.setText(
                                R.id.tv_vip_limit_content,
                                mContext.resources.getString(R.string.inputing_goods)
                        )
                    } else {
                        helper.setGone(R.id.view_vip_limit, !(item as PointProductItem).isCanBuy())
                        helper.setGone(R.id.tv_vip_limit_content, !(item as PointProductItem).isCanBuy())
                    }
                    // The price is compared with 0L. A null price is not equal to 0L, so it still
                    // shows the struck origin line.
                    val tvOriginPrice = helper.getView<View>(R.id.tv_origin_price) as TextView?
                    if ((item as PointProductItem).price == 0L) {
                        tvOriginPrice?.invisible()
                    } else {
                        tvOriginPrice?.visible()
                        tvOriginPrice!!.showCenterLine()
                    }
                    helper.setGone(R.id.iv_tool_img, false)
                    // This row's holder has the EX_NEW_ITEM view type, so the else path runs: the
                    // tool image stays hidden and the image goes into iv_bg.
                    if (helper.itemViewType == EX_SHOP_TYPE.EX_TOOL) {
                        helper.setGone(R.id.iv_tool_img, true)
                        LoadImageUtils.loadImage(
                                helper.getView<View>(R.id.iv_tool_img) as ImageView,
                                (item as PointProductItem).image
                        )
                    } else {
                        helper.setGone(R.id.iv_tool_img, false)
                        LoadImageUtils.loadImage(
                                helper.getView<View>(R.id.iv_bg) as ImageView,
                                (item as PointProductItem).image
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
}
