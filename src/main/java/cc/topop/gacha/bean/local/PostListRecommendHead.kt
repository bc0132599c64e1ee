/*
 * Row with an optional title whose adapter item type is PostListType.type_NoData.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PostListRecommendHead(val title: String?): MultiItemEntity {
    override fun getItemType(): Int  = PostListType.type_NoData
}
