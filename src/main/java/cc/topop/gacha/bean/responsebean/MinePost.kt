package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import listitem.ListItem

data class MinePost(
        val post: PostNew):ListItem{
    /**
     * Every MinePost reports the post layout type, whatever the post holds.
     */
    override fun getItemType(): Int {
        return PostItemType.postType
    }
}
