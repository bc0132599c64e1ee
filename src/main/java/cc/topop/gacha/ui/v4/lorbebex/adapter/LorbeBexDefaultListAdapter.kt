/*
 * Binds a mixed list of box cards and block titles. init registers two view types with their
 * layouts. onCreateDefViewHolder builds a LorbeBexDefaultViewHolder for every type except the
 * title type. convert then sends title items to OuQiRecommendAdapter.bindBlockTitle and every
 * other item to that holder's bindBox.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.ui.yifan.ouqi.adapter.OuQiRecommendAdapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity
import ouqi.ViewTypes

class LorbeBexDefaultListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    init {
        // Pairs the default type with the box card layout; onCreateDefViewHolder inflates that
        // same layout for any non-title type, not just this one.
        addItemType(ViewTypes.getDefaultType(), R.layout.item_v4_lorbebex_default_list_default)
        addItemType(ViewTypes.getBlockTitleType(), R.layout.item_recommand_block_title)


    }


    /**
     * Block titles keep the base holder. Every other view type gets a LorbeBexDefaultViewHolder,
     * which convert needs before it will call bindBox.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        if(viewType== ViewTypes.getBlockTitleType()){
            return super.onCreateDefViewHolder(parent, viewType)
        }
        val itemView = getItemView(R.layout.item_v4_lorbebex_default_list_default, parent)
        return LorbeBexDefaultViewHolder(itemView)
    }

    private fun convertRecommendItem(helper: BaseViewHolder?, item: MultiItemEntity?){
        // The item is asserted non-null, so a null title item throws NullPointerException before
        // bindBlockTitle runs.
        OuQiRecommendAdapter.bindBlockTitle(helper, item!!)
    }



    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null item has a null itemType, which never equals the title type, so it goes to
        // bindBox, which ignores anything that is not an OuQiClassifyBox.
        if(item?.itemType!=ViewTypes.getBlockTitleType()){
            if (helper is LorbeBexDefaultViewHolder) { //默认布局
                helper.bindBox(item)
            }
        }else{
            convertRecommendItem(helper, item)

        }
    }


}
