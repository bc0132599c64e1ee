/*
 * A title tip row of item type -202, which the detail adapter binds without content.
 */
package app.yifan

import com.chad.library.adapter.base.entity.MultiItemEntity

data class YiFanRecommendTitleTip(
    val tip:String? = null
) : MultiItemEntity {
    override fun getItemType(): Int
        = -202
}
