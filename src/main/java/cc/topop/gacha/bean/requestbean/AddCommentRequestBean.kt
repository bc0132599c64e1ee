package cc.topop.gacha.bean.requestbean

import cc.topop.gacha.bean.local.RequestReply

/**
 * Body of a new comment. replay names the comment being answered (null for a top-level comment);
 * parentId is the list position of that comment, as CommentRecycleView keeps it.
 */
data class AddCommentRequestBean(val commentText: String) {
    var replay: RequestReply? = null
    var parentId: String? = null
}
