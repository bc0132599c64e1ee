/*
 * Shows a reward-result list that mixes coupon rows with other reward rows, choosing a layout by
 * item type. Coupon rows show the title, a cover view, a validity range and a badge. Other rows
 * take an ItemBean wrapping a TypeValueBean, and its type decides the main text, whether the tool
 * image and bonus badge show, and the action button's label. Both kinds register tv_to_go_use for
 * child clicks, so the host's child-click listener handles the action.
 */
package cc.topop.gacha.ui.mine.mecoupon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.mine.mecoupon.view.MeCouponItemCoverView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 奖励结果列表
 */
class RedeemResultAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    init {
        // Coupon rows use item_coupon_default2; TYPE_EXTRA rows use item_notice_msg2.
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_EXTRA, R.layout.item_notice_msg2)
        addItemType(BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON, R.layout.item_coupon_default2)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        try {

            val itemViewType = item.itemType
            // Hidden first on every bind because holders are recycled. runCatching keeps a layout
            // without this view from aborting the bind.
            runCatching { helper.setGone(R.id.iv_tool_img, false) }
            if (itemViewType == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON) {
                // A coupon can arrive wrapped in an ItemBean's value or as a CouponsBean itself;
                // any other item gives null, and the null-safe blocks below then skip.
                var couponsBean = if (item is BaseBeanNoData.ReceiveBean.ItemBean<*>) {
                    item.value as (CouponResponseBean.CouponsBean)
                } else if (item is CouponResponseBean.CouponsBean) {
                    item
                } else {
                    null
                }

                helper.setText(R.id.tv_coupon_name, couponsBean?.title)

                couponsBean?.let {
                    helper.getView<MeCouponItemCoverView>(R.id.me_coupon_cover).setData(it)
                }

                couponsBean?.let {
                    // create_at and expires are multiplied by 1000 to get milliseconds, e.g.
                    // 1,700,000,000 becomes 1,700,000,000,000; a missing create_at counts as 0.
                    var createTime = (it.create_at ?: 0) * 1000
                    var deadLineTime = it.expires * 1000
                    // A zero start time is replaced with the current time, so the shown range
                    // starts at now.
                    createTime = if (createTime == 0L) { //接口没有返回createTime 时间
                        System.currentTimeMillis()
                    } else {
                        createTime
                    }
                    val nativieTextView = helper.getView<TextView>(R.id.tv_coupon_time)
                    helper.setText(R.id.tv_coupon_time, "${TimeUtils.getTime(createTime, TimeUtils.DEFAULT_DATE_FORMAT5)} - ${TimeUtils.getTime(deadLineTime, TimeUtils.DEFAULT_DATE_FORMAT5)} ")
                    // Both branches set a color because a recycled view could keep the red from an
                    // expiring coupon.
                    if (it.isGoingPast) {
                        nativieTextView.setTextColor(mContext.resources.getColor(R.color.gacha_color_red))
                    } else {
                        nativieTextView.setTextColor(mContext.resources.getColor(R.color.gacha_color_font_dark))
                    }
                }

                couponsBean?.let {
                    val imageView = helper.getView<ImageView>(R.id.iv_coupon_past_time_tip)
                    // Expiring takes precedence over new, so a coupon that is both shows the
                    // past-time badge; neither hides the badge.
                    if (it.isGoingPast) {
                        imageView.visibility = View.VISIBLE
                        imageView.setBackgroundResource(R.mipmap.gacha_icon_coupon_past)
                    } else if (it.isNewCoupon) {
                        imageView.visibility = View.VISIBLE
                        imageView.setBackgroundResource(R.mipmap.gacha_icon_coupon_new)
                    } else {
                        imageView.visibility = View.GONE
                    }

                }

                helper.addOnClickListener(R.id.tv_to_go_use)


            } else {
                var itemBean = item as BaseBeanNoData.ReceiveBean.ItemBean<*>
                val bean = itemBean.value

                // Only TypeValueBean values are bound; any other value skips all of the binding
                // below.
                if (bean is BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean) {
                    val avatarImageView = helper.getView<ImageView>(R.id.iv_avatar)
                    LoadImageUtils.loadImage(avatarImageView, (bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).image)
                    helper.setText(R.id.tv_desc, (bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).description)
                    val type = itemBean.type
                    // Point rewards show the amount plus the points suffix, e.g. points 50 gives
                    // "50积分"; null points shows "0积分". Other types use getShowTitle().
                    if (type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT) { // 积分
                        helper.setText(R.id.tv_main_msg, ((bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).points ?: 0).toString() + "积分")
                    } else {
                        helper.setText(R.id.tv_main_msg, (bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).getShowTitle())
                    }

                    // Tool rewards show the extra tool image and load the same image URL as the
                    // avatar into it; all other types hide it.
                    if (type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_TOOL) {
                        helper.setGone(R.id.iv_tool_img, true)
                        helper.getView<View>(R.id.iv_tool_img).let {
                            LoadImageUtils.loadImage(it as ImageView, (bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).image)
                        }
                    } else {
                        helper.setGone(R.id.iv_tool_img, false)
                    }

                    if (type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_EXTRA) {
                        // The bonus badge shows only for TYPE_EXTRA with is_bonus exactly true;
                        // false or null hides it.
                        helper.setGone(R.id.iv_digital_gift_tip, (bean as BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean).is_bonus == true)
                    } else {
                        helper.setGone(R.id.iv_digital_gift_tip, false)
                    }

                    // Clears the container background and puts the white rounded shape behind the
                    // icon on each bind.
                    helper.getView<ConstraintLayout>(R.id.cl_contains).background = null
                    val view = helper.getView<View>(R.id.view_icon_bg)
                    view.setBackground(mContext.resources.getDrawable(R.drawable.gacha_shap_round_white))
                    helper.addOnClickListener(R.id.tv_to_go_use)
                    // Gacha, point and TYPE_GOLE rewards get "立即查看" (view now); every other type
                    // gets "立即使用" (use now).
                    if (type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GACHA || type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT || type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GOLE) {
                        helper.setText(R.id.tv_to_go_use, "立即查看")
                    } else {
                        helper.setText(R.id.tv_to_go_use, "立即使用")
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
