/*
 * Placeholder list entry whose view type comes from PostItemType.getNoDataType(); the type field
 * plays no part in it.
 */
package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MinePostNoData(
        val type:Int):MultiItemEntity{

    override fun getItemType(): Int {
        return PostItemType.getNoDataType()
    }
}
