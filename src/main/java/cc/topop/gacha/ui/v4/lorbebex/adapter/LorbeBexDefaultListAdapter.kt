package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.ui.yifan.ouqi.adapter.OuQiRecommendAdapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import itemtype.ItemTypes

class LorbeBexDefaultListAdapter : BaseMultiItemQuickAdapter<ve.b, BaseViewHolder>(arrayListOf()) {

    init {
        b(ItemTypes.defaultType(), R.layout.item_v4_lorbebex_default_list_default)
        b(ItemTypes.blockTitleType(), R.layout.item_recommand_block_title)


    }


    /**
     * Block titles keep the base holder. Every other view type gets a LorbeBexDefaultViewHolder,
     * which convert needs before it will call bindBox.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        if(viewType== ItemTypes.blockTitleType()){
            return super.onCreateDefViewHolder(parent, viewType)
        }
        val itemView = getItemView(R.layout.item_v4_lorbebex_default_list_default, parent)
        return LorbeBexDefaultViewHolder(itemView)
    }

    private fun convertRecommendItem(helper: BaseViewHolder?, item: ve.b?){
        OuQiRecommendAdapter.bindBlockTitle(helper, item)
    }



    override fun convert(helper: BaseViewHolder?, item: ve.b?) {
        // A null item also lands here, because a null itemType never equals blockTitleType.
        // bindBox then ignores it.
        if(item?.itemType!=ItemTypes.blockTitleType()){
            if (helper is LorbeBexDefaultViewHolder) { //默认布局
                helper.bindBox(item)
            }
        }else{
            // Block titles are bound by OuQiRecommendAdapter, so both adapters show the same title
            // row.
            convertRecommendItem(helper, item)

        }
    }


}
