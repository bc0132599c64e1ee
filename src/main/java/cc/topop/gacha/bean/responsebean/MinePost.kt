/*
 * Wraps one post as a list entry; its view type comes from PostItemType.getPostType().
 */
package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MinePost(
        val post: PostNew):MultiItemEntity{
    override fun getItemType(): Int {
        return PostItemType.getPostType()
    }
}
