package cc.topop.gacha.bean.local

import ng.ListItem

data class PostRecommendTitle(
    val title: String? = null
): ListItem {
    override fun getItemType(): Int = PostListType.Recommend_Title
}
