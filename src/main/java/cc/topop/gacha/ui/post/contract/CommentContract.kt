/*
 * Declares the two sides of a comment screen. Presenter calls take a generic item and fetch, page,
 * send or delete comments, and each result goes back through a matching view callback.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.ui.base.view.BaseView

interface CommentContract {
    interface IView : BaseView {
        fun onGetCommentsSuccess(refresh: Boolean, commentContainer: CommentContainer)
        /**
         * Its empty default body means views without nested replies need not override it; it takes
         * the same parentId and position as the three-argument loadMoreComments.
         */
        fun onGetCommentsForParentSuccess(parentId: String, mCommentContainer: CommentContainer, position: Int){}
        fun onSendCommentSuccess(comment: Comment)
        fun onDeleteSuccess(parentId: String, position: Int)
    }

    interface IPresenter {
        fun <T> fetchData(item: T)
        fun <T> loadMoreComments(item: T)
        fun <T> loadMoreComments(item: T, parentId: String, position: Int)
        fun <T> sendComment(item: T, requestBean: AddCommentRequestBean)
        fun <T> deleteComment(item: T, position: Int)
    }
}
