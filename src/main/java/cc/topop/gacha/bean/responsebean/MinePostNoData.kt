package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import listitem.ListItem

data class MinePostNoData(
        val type:Int):ListItem{

    /**
     * The reported item type is always noDataType, independent of the type field.
     */
    override fun getItemType(): Int {
        return PostItemType.noDataType
    }
}
