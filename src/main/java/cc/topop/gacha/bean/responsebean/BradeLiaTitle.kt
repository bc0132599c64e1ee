/*
 * A title row for a multi-type list, always typed TYPE_ITEM_TITLE.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BradeLiaTitle(val title: String) : MultiItemEntity {
    override fun getItemType(): Int
         = BradeLiaLayoutType.TYPE_ITEM_TITLE
}
