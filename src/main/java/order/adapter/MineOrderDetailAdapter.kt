/*
 * Shows the line items of one order in a nested list. It chooses a row layout from each item's
 * type and fills the row from the item and from the group fields that MineOrderAdapter copied onto
 * it.
 */
package order.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommitOrderItemType
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineOrderDetailAdapter() : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {
    init {
        // The item type returned by each entity selects which of these two layouts is inflated for
        // its row.
        this.addItemType(CommitOrderItemType.TYPE_YIFAN, R.layout.item_mine_order_inner_for_yifan)
        this.addItemType(CommitOrderItemType.TYPE_OTHER_MACHINE, R.layout.item_mine_order_inner)
    }

    /**
     * Only DetailBean items are bound. Other MultiItemEntity types and unregistered view types are left
     * as inflated.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when(item){
            is MineOrderResponseBean.OrdersBean.DetailBeanX.DetailBean->{
                when(helper?.itemViewType){
                    // The other-machine row joins the group title and item name into one title and
                    // shows the group's expend as the price.
                    CommitOrderItemType.TYPE_OTHER_MACHINE->{
                        helper?.setText(R.id.tv_count,"x"+item.count)
                    LoadImageUtils.loadRoundImage(helper!!.getView(R.id.iv_content),item.showImages)
                        helper?.setText(R.id.tv_title,item.title_local+"-"+item.name)
                            ?.setText(R.id.tv_price,ConvertUtil.convertYuan(item.expend_local))
                    }
                    // The yifan row splits the item name and group title into title and subtitle
                    // and sets no price.
                    CommitOrderItemType.TYPE_YIFAN->{
                        helper?.setText(R.id.tv_count,"x"+item.count)
                        LoadImageUtils.loadRoundImage(helper!!.getView(R.id.iv_content),item.showImages)
                        helper?.setText(R.id.tv_title,item.name)
                            ?.setText(R.id.tv_sub_title,item.title_local)

                    }

                }
            }
        }
    }

}
