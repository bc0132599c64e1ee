/*
 * Binds a mixed list of reward and coupon rows, picking the binding path from each item's
 * itemType. Discount-coupon rows and other ItemBean rows are filled here: image, texts, tool
 * image, gift tip, background and action-button label. Plain coupon rows go to a CouponItemBinder
 * instead. Every path registers tv_to_go_use as a child click, so button taps go to the adapter's
 * item-child click listener.
 */
package app.coupon

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponMultiTypeAdapter() :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    /**
     * Holds the binder for TYPE_COUPON rows; one instance is reused for every row.
     */
    private val couponBinder = CouponItemBinder()

    // 背景状态提供器
    private val prizeBinder = CouponBackgroundFactory()

    /**
     * TYPE_EXTRA and discount-coupon rows share the same notice layout, while plain coupons get
     * their own layout.
     */
    init {
        addItemType(ReceiveBean.ItemBean.TYPE_EXTRA, R.layout.item_notice_msg2)
            addItemType(ReceiveBean.ItemBean.TYPE_COUPON, R.layout.item_coupon_default)
            addItemType(
                ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON,
                R.layout.item_notice_msg2
            )
    }


    /**
     * The whole binding sits in a try, so an exception is only printed and the row stays partly
     * bound instead of crashing the list.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        try {
        // Hides the tool image first so a recycled holder doesn't keep one from an earlier tool
        // row; runCatching lets binding go on when a layout has no such view.
        kotlin.runCatching {
            helper.setGone(R.id.iv_tool_img, false)
        }
        when (item.itemType) {
            ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON -> {
                // An item that isn't an ItemBean, or whose value isn't a DiscountCouponPrize,
                // returns here and leaves the row unbound.
                val itemBean = item as? ReceiveBean.ItemBean<*> ?: return
                val prize = itemBean.value as? DiscountCouponPrize ?: return
                val type = itemBean.type

                val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
                LoadImageUtils.loadImage(avatarView, prize.prizeImage)
                helper.setText(R.id.tv_desc, prize.description)
                helper.setText(R.id.tv_main_msg, prize.prizeName)
                helper.setGone(R.id.iv_digital_gift_tip, false)

                // 处理背景状态
                helper.setGone(R.id.iv_tool_img, false)
                // Clears the content background and gives v_bg a rounded white drawable, replacing
                // whatever a recycled holder carried.
                helper.getView<View>(R.id.cl_content).background = null
                helper.getView<View>(R.id.v_bg).background =
                    ContextCompat.getDrawable(mContext, R.drawable.gacha_shap_round_white)

                // 设置按钮文本
                helper.addOnClickListener(R.id.tv_to_go_use)
                helper.setText(R.id.tv_to_go_use, "立即使用")
            }

            ReceiveBean.ItemBean.TYPE_COUPON -> {
                // A coupon may come wrapped in an ItemBean or as a CouponsBean itself; any other
                // shape yields null and skips binding.
                val couponBean =
                    if (item is ReceiveBean.ItemBean<*>) item.value as? CouponResponseBean.CouponsBean
                    else item as? CouponResponseBean.CouponsBean

                couponBean?.let {
                    // Passes the fixed arguments false, null and the default constant 0 on every
                    // coupon row.
                    couponBinder.bindCoupon(helper, it, false, null, ConstantsHolder.getDefault())
                }

                // 去使用按钮点击
                helper.addOnClickListener(R.id.tv_to_go_use)
            }

            // 处理其他类型（TYPE_GACHA, TYPE_TOOL 等）
            else -> {
                val itemBean = item as? ReceiveBean.ItemBean<*> ?: return
                val value = itemBean.value as? ReceiveBean.ItemBean.TypeValueBean ?: return
                val type = itemBean.type

                val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
                LoadImageUtils.loadImage(avatarView, value.image)

                helper.setText(R.id.tv_desc, value.description)

                // Point rows show the count with a suffix, e.g. 50 gives "50积分"; a null count
                // shows "0积分".
                helper.setText(R.id.tv_main_msg, when (type) {
                    ReceiveBean.ItemBean.TYPE_POINT -> "${value.points ?: 0}积分"
                    else -> value.getShowTitle()
                })

                // 处理工具图片显示
                if (type == ReceiveBean.ItemBean.TYPE_TOOL) {
                    // Only TYPE_TOOL rows show the tool image, loaded from the same URL as the
                    // avatar.
                    helper.setGone(R.id.iv_tool_img, true)
                    LoadImageUtils.loadImage(helper.getView(R.id.iv_tool_img), value.image)
                } else {
                    helper.setGone(R.id.iv_tool_img, false)
                }

                // The gift tip shows only for TYPE_EXTRA rows whose is_bonus is true; null or
                // false hides it.
                helper.setGone(R.id.iv_digital_gift_tip,
                    if (type == ReceiveBean.ItemBean.TYPE_EXTRA) value.is_bonus == true else false
                )

                // 处理背景状态
                helper.getView<View>(R.id.cl_content).background = null
                helper.getView<View>(R.id.v_bg).background =
                    ContextCompat.getDrawable(mContext, R.drawable.gacha_shap_round_white)

                // 根据类型设置按钮文本
                helper.addOnClickListener(R.id.tv_to_go_use)
                // Gacha, point and gold rows get the "view now" label, and every other type gets
                // "use now".
                helper.setText(
                    R.id.tv_to_go_use, when (type) {
                        ReceiveBean.ItemBean.TYPE_GACHA,
                        ReceiveBean.ItemBean.TYPE_POINT,
                        ReceiveBean.ItemBean.TYPE_GOLE -> "立即查看"

                        else -> "立即使用"
                    }
                )
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
