/*
 * Item type codes: comments reuse PostListType's value, and empty placeholders use 99.
 */
package cc.topop.gacha.bean.local

object CommentItemType {

    val TYPE_COMMENT = PostListType.type_Comment
    val TYPE_EMPTY = 99

}
