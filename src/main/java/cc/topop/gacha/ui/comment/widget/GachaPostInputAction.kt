/*
 * Callbacks the comment list raises on its host to show input, page comments or replies, and reply
 * to, report or delete a comment.
 */
package cc.topop.gacha.ui.comment.widget

import cc.topop.gacha.bean.local.Comment

interface GachaPostInputAction {
    //显示输入框
    fun showInputEditText()

    //加载更多回复的一级评论
    fun loadMoreRelyComment(comment: Comment)

    //加载更多一级评论
    fun loadMoreComment()

    //回复
    fun replyComment(comment: Comment, fromUserId: String)

    //举报
    fun reportComment(comment: Comment)

    //删除评论
    fun deleteComment(comment: Comment, position: Int?)

}
