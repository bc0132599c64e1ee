/*
 * Row with an optional title, reported to the multi-item adapter as PostListType.recommend_Title.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PostRecommendTitle(
    val title: String? = null
): MultiItemEntity {
    override fun getItemType(): Int = PostListType.recommend_Title
}
