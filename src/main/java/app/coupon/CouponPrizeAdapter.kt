/*
 * Renders a received-prize list made of discount-coupon prizes, coupons, and generic value rows
 * for points, tools and extras. Every row except the coupon shares one notice layout. Each bind
 * first hides the tool image, then fills avatar, texts and flags from the item. It also sets a
 * gradient avatar background from CouponBackgroundFactory and puts the caller-set drawable on the
 * row backdrop. Coupon rows go to a CouponItemBinder instead, and any exception while binding is
 * printed and swallowed, which can leave a row partly filled.
 */
package app.coupon

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.common.utils.LoadImageUtils

/**
 * Binds received-prize rows; every item type handled in convert gets a layout registered here.
 */
class CouponPrizeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    private val couponRenderer = CouponItemBinder()
    private val backgroundFactory = CouponBackgroundFactory()

    /**
     * The caller-supplied drawable goes on v_bg of every notice-layout row, and null removes that
     * backdrop. A change applies only to rows bound afterwards.
     */
    var background: Drawable? = null

    init {
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON, R.layout.item_coupon_default)
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_EXTRA, R.layout.item_notice_msg)
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT, R.layout.item_notice_msg)
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_TOOL, R.layout.item_notice_msg)
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON, R.layout.item_notice_msg)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        try {
            val itemType = item.itemType
            // This reset runs first so a recycled view that showed a tool image hides it.
            // runCatching stops a failure here from aborting the rest of the bind.
            runCatching { helper.setGone(R.id.iv_tool_img, false) }

            when (itemType) {
                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON -> {
                    // A mismatched item or value class ends the bind with the row only reset.
                    val bean = item as? BaseBeanNoData.ReceiveBean.ItemBean<*> ?: return
                    val prize = bean.value as? DiscountCouponPrize ?: return
                    val type = bean.type

                    LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_avatar), prize.prizeImage)
                    helper.getView<ImageView>(R.id.iv_avatar).background = backgroundFactory.createBackground()
                    helper.setText(R.id.tv_desc, prize.description)
                    helper.setText(R.id.tv_main_msg, prize.prizeName)
                    helper.setGone(R.id.iv_digital_gift_tip, false)
                    helper.setGone(R.id.iv_tool_img, false)

                    helper.getView<View>(R.id.v_bg).background = this.background
                }
                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON -> {
                    // The coupon may arrive wrapped in an ItemBean or as a bare CouponsBean. The
                    // wrapped value is cast without a check, so any other value class ends in the
                    // catch below.
                    val couponBean = when (item) {
                        is BaseBeanNoData.ReceiveBean.ItemBean<*> -> item.value as CouponResponseBean.CouponsBean
                        is CouponResponseBean.CouponsBean -> item
                        else -> null
                    }
                    couponBean?.let {
                        // This passes true where CouponAdapter passes false, and wires no click
                        // listener.
                        couponRenderer.bindCoupon(
                            helper,
                            it,
                            true,
                            null
                        )
                    }
                }
                else -> {
                    // Reached for the extra, point and tool types. An item that is not an ItemBean
                    // throws here and is caught below.
                    val rawValue = (item as BaseBeanNoData.ReceiveBean.ItemBean<*>).value
                    val valueBean = (rawValue as? BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean) ?: return

                    LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_avatar), valueBean.image)
                    helper.getView<ImageView>(R.id.iv_avatar).background = backgroundFactory.createBackground()

                    helper.setText(R.id.tv_desc, valueBean.description)
                    if (itemType == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT) {
                        // Points rows show the count followed by the points suffix, with null
                        // shown as 0; for example, points 50 gives "50积分".
                        helper.setText(R.id.tv_main_msg, "${valueBean.points ?: 0}积分")
                    } else {
                        helper.setText(R.id.tv_main_msg, valueBean.getShowTitle())
                    }

                    if (itemType == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_TOOL) {
                        // Tool rows show the same image a second time in iv_tool_img, while every
                        // other type here keeps it hidden.
                        helper.setGone(R.id.iv_tool_img, true)
                        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_tool_img), valueBean.image)
                    } else {
                        helper.setGone(R.id.iv_tool_img, false)
                    }

                    if (itemType == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_EXTRA) {
                        // Only extras flagged is_bonus true show the digital gift tip, and a null
                        // flag counts as false.
                        helper.setGone(R.id.iv_digital_gift_tip, valueBean.is_bonus == true)
                    } else {
                        helper.setGone(R.id.iv_digital_gift_tip, false)
                    }

                    helper.getView<View>(R.id.v_bg).background = this.background
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
