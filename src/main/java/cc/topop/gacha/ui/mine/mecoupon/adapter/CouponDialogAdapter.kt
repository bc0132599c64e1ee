/*
 * Binds the rows of a dialog list that holds coupons and reward items, choosing a layout by item
 * type. Coupon rows go to a CouponViewHelper. Other rows are read as ItemBean wrappers around a
 * TypeValueBean and fill an avatar, a description and a title or points line. They also show or
 * hide a tool image and a bonus tip by type. Any exception during a bind is caught and printed, so
 * one bad item leaves its row partly bound instead of crashing the list.
 */
package cc.topop.gacha.ui.mine.mecoupon.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import coupon.AvatarBackgroundProvider
import coupon.CouponViewHelper
import com.chad.library.adapter.base.entity.MultiItemEntity

class CouponDialogAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Layouts are registered only for TYPE_COUPON and TYPE_EXTRA, though convert also branches on
     * TYPE_POINT and TYPE_TOOL.
     */
    init {
        addItemType(ItemBean.TYPE_COUPON, R.layout.item_coupon_default)
        addItemType(ItemBean.TYPE_EXTRA,R.layout.item_notice_msg)
    }

    private var mDividerBackground: Drawable? = null
    private val mCouponViewHelper = CouponViewHelper()
    private val mAvatarBackgroundProvider = AvatarBackgroundProvider()
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        try {
            val itemType = item.itemType
            // Hides the tool image first so a recycled view does not keep it from an earlier tool
            // row; runCatching stops a layout without this view from aborting the bind.
            runCatching { helper.setGone(R.id.iv_tool_img,false) }
            if (itemType == ItemBean.TYPE_COUPON) {
                (if(item is ItemBean<*>) item.value as CouponsBean else item as? CouponsBean)?.let {
                    mCouponViewHelper.bindCoupon(helper, it, true, null)
                }
            } else {
                // Every non-coupon item must be an ItemBean; any other class throws on this cast
                // and skips the rest of the bind.
                val itemValue = (item as ItemBean<*>).value
                if(itemValue is ItemBean.TypeValueBean) {
                    val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
                    LoadImageUtils.loadImage(iv_avatar, itemValue.image)
                    helper.getView<ImageView>(R.id.iv_avatar).background = mAvatarBackgroundProvider.createBackground()
                    helper.setText(R.id.tv_desc, itemValue.description)

                    if (itemType == ItemBean.TYPE_POINT) {
                        // A points row shows the count with a suffix, e.g. points = 30 gives
                        // "30积分"; null points show 0.
                        helper.setText(R.id.tv_main_msg, "${itemValue.points ?: 0}积分")
                    } else {
                        helper.setText(R.id.tv_main_msg, itemValue.getShowTitle())
                    }

                    if (itemType == ItemBean.TYPE_TOOL) {
                        helper.setGone(R.id.iv_tool_img,true)
                        val ivToolImg = helper.getView<View>(R.id.iv_tool_img)
                        LoadImageUtils.loadImage(ivToolImg as ImageView, itemValue.image)
                    }else{
                        helper.setGone(R.id.iv_tool_img,false)
                    }

                    if (itemType == ItemBean.TYPE_EXTRA) {
                        // The bonus tip shows only when is_bonus is exactly true; false or null
                        // hides it.
                        helper.setGone(R.id.iv_digital_gift_tip,itemValue.is_bonus == true)
                    }else{
                        helper.setGone(R.id.iv_digital_gift_tip,false)
                    }

                    helper.getView<View>(R.id.view_divider).background = mDividerBackground
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
