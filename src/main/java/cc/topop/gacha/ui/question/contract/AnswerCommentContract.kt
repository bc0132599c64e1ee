/*
 * Reuses CommentContract's presenter and view interfaces for answers, adding no members.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.ui.post.contract.CommentContract

interface AnswerCommentContract {
    interface IPresenter : CommentContract.IPresenter
    interface IView : CommentContract.IView

}
