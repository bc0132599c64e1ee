package cc.topop.gacha.bean.local

import ng.ListItem

/**
 * The item type is Type_NoData (-100), not Recommend_Title.
 */
data class PostListRecommendHead(val title: String?): ListItem {
    override fun getItemType(): Int  = PostListType.Type_NoData
}
