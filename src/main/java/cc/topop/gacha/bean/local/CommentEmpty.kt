package cc.topop.gacha.bean.local

import adapter.ListItem

/**
 * Placeholder row reported with CommentItemType.TYPE_EMPTY; text may be null.
 */
data class CommentEmpty(val text: String? = null) : ListItem {
    override fun getItemType(): Int {
        return CommentItemType.TYPE_EMPTY
    }
}
