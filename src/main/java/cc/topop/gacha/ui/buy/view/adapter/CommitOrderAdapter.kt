/*
 * Binds commit-order product rows: title, price for non-Yifan items, product image and
 * free-shipping paw count. Each row's background and bottom padding depend on its position, so the
 * rows together form one rounded white card. When a footer exists and isFooterEnabled is true,
 * only the first row is rounded at the top, the rest are plain white, and padding is left
 * unchanged.
 */
package cc.topop.gacha.ui.buy.view.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommitOrderAdapter : BaseQuickAdapter<IxriNoResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_commit_order) {
    private var orderType: String? = null
    /**
     * Defaults to true. Calling setFooterEnabled(false) makes rows use the no-footer shapes even
     * when a footer view is added.
     */
    private var isFooterEnabled = true

    override fun convert(helper: BaseViewHolder, item: IxriNoResponseBean.ProductsBean) {
        // Yifan items show only the title, with price and number sign hidden. Visibility is set on
        // both branches because holders are reused.
        if (item.isYifan) {
            helper.setText(R.id.tv_title, item.title)
            helper.setVisible(R.id.tvPrice, false)
            helper.setVisible(R.id.number_sign, false)
        } else {
            helper.setVisible(R.id.tvPrice, true)
            helper.setVisible(R.id.number_sign, true)
            // Non-Yifan items must carry a payment, or the !! throws. The cost is truncated to Int
            // before formatting.
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tvPrice, ConvertUtil.convertPrice(item.payment!!.cost.toInt()))
        }
        helper.addOnClickListener(R.id.layout_egg_info)
        //加载扭蛋图片
        LoadImageUtils.loadImageCenterCrop(helper.getView<View>(R.id.iv_content) as ImageView, item.image!!)
        // Subtracting headerLayoutCount makes pos 0 the first product row.
        val pos = helper.layoutPosition - headerLayoutCount
        val size = data.size
        //初始化并设置爪印数据
        val view = helper.getView<GachaCatPawView>(R.id.ccpv_paw_number)
        view.setDataDefault(item.free_shipping_quantity, mContext.resources.getDimension(R.dimen.textsize_11sp),
                mContext.resources.getDimension(R.dimen.dp_15).toInt())

        if (footerLayoutCount != 0 && isFooterEnabled) {//需要显示页脚
            if (pos == 0) {
                helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
            } else {
                helper.itemView!!.setBackgroundResource(R.color.white)
            }
        } else {
            // With 3 products, pos 0 gets the top-rounded shape, pos 1 plain white and pos 2 the
            // bottom-rounded shape. A single product is rounded on all sides.
            when (size) {
                1 -> helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white)
                2 -> if (pos == 0) {
                    helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
                } else if (pos == size - 1) {
                    helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
                }
                else -> if (pos == 0) {
                    helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
                } else if (pos == size - 1) {
                    helper.itemView!!.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
                } else {
                    helper.itemView!!.setBackgroundResource(R.color.white)
                }
            }
            // Padding is set on both branches so a recycled row that was once last does not keep
            // the extra bottom space. Only the last product gets dp_13.
            if (pos == size - 1) {
                helper.itemView!!.setPadding(helper.itemView!!.paddingLeft, helper.itemView!!.paddingTop, helper.itemView!!.paddingRight, mContext.resources.getDimension(R.dimen.dp_13).toInt())
            } else {
                helper.itemView!!.setPadding(helper.itemView!!.paddingLeft, helper.itemView!!.paddingTop, helper.itemView!!.paddingRight, 0)
            }
        }


    }

    fun setFooterEnabled(isFooterEnabled: Boolean) {
        this.isFooterEnabled = isFooterEnabled
    }

    fun setOrderType(type: String) {
        this.orderType = type
    }
}
