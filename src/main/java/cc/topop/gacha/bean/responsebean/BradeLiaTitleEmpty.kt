package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Takes its itemType from BradeLiaProductType, not BradeLiaLayoutType like the other rows.
 */
data class BradeLiaTitleEmpty(val title: String? = null) : MultiItemEntity {
    override fun getItemType(): Int
         = BradeLiaProductType.typeEmpty
}
