/*
 * A placeholder list item, with optional text, that reports the empty item type.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentEmpty(val text: String? = null) : MultiItemEntity {
    override fun getItemType(): Int {
        return CommentItemType.TYPE_EMPTY
    }
}
