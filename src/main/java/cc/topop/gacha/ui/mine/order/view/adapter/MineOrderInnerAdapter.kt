/*
 * Binds an order's detail entries in two layouts, one for 一番赏 (TYPE_YIFAN) and one for other
 * machines. Only DetailBean items are bound. Both show the count as "x" plus the number and a
 * rounded image, but they split the title fields differently. Only the other-machine layout shows
 * a price, and it reads title_local and expend_local, which must be filled before binding.
 */
package cc.topop.gacha.ui.mine.order.view.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommitOrderItemType
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineOrderInnerAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    init {
        addItemType(CommitOrderItemType.TYPE_YIFAN, R.layout.item_mine_order_inner_for_yifan)
        addItemType(CommitOrderItemType.TYPE_OTHER_MACHINE, R.layout.item_mine_order_inner)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {

        //子item为其他机器 或 一番赏
        if (item is MineOrderResponseBean.OrdersBean.DetailBeanX.DetailBean) {

            val value = item

            val pastViewType = holder?.itemViewType
            // The branch follows the holder's view type, which the init block maps to each layout.
            if (pastViewType == CommitOrderItemType.TYPE_OTHER_MACHINE) {
                holder?.setText(R.id.tv_count, "x" + value.count)
                holder?.getView<ImageView>(R.id.iv_content).let { LoadImageUtils.loadRoundImage(it!!, value.showImages) }
                // Joins the group title and the entry name with a dash, e.g. title_local "A" and
                // name "B" give "A-B".
                holder?.setText(R.id.tv_title, value?.title_local + "-" + value?.name)
                // The price comes from expend_local converted to yuan.
                holder?.setText(R.id.tv_price, ConvertUtil.convertYuan(value.expend_local).toString())
            } else if (pastViewType == CommitOrderItemType.TYPE_YIFAN) {
                holder?.setText(R.id.tv_count, "x" + value.count)
                holder?.getView<ImageView>(R.id.iv_content).let { LoadImageUtils.loadRoundImage(it!!, value.showImages) }
                // The 一番赏 layout puts the name in the title and the group title in a separate
                // subtitle, and shows no price.
                holder?.setText(R.id.tv_title, value?.name)
                holder?.setText(R.id.tv_sub_title, value?.title_local)
            }


        }


    }

}
