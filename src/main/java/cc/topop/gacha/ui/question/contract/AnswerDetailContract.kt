/*
 * Defines the presenter, view and model roles for an answer's detail screen. The view calls
 * presenter methods. The model returns each server reply as an Observable of BaseBean. The
 * presenter reports results back through the view's success callbacks.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.AnswerResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface AnswerDetailContract {
    interface IPresenter {
        fun getAnswerDetail(answerId: Long)
        /**
         * Two overloads share this name: one pages by an explicit size, the other by a refresh
         * flag. AnswerDetailActivity passes max as null when it first loads.
         */
        fun getAnswerCommentList(answerId: Long, max: String?, pageSize: Int)
        fun getAnswerCommentList(answerId: Long, max: String?, refresh: Boolean)
        fun answerComment(id: Long,request: AddCommentRequestBean)

    }

    interface IView : BaseView {

        fun onGetAnswerDetailSuccess(mAnswerResponse: AnswerResponse)
        fun onGetAnswerCommentListSuccess(mCommentContainer: CommentContainer, isRefresh: Boolean)
        fun onGetCommentsForParentSuccess(
            parentId: String,
            mCommentContainer: CommentContainer,
            pageSize: Int
        )
        fun onAnswerCommentSuccess(mComment: Comment)

    }

    interface IModel {
        fun getAnswerDetail(answerId: Long):Observable<BaseBean<AnswerResponse>>
        /**
         * Here pageSize is nullable, unlike the presenter overload that takes it as a plain Int.
         */
        fun getAnswerCommentList(answerId: Long, max: String?, pageSize: Int?):Observable<BaseBean<CommentContainer>>
        fun answerComment(id: Long,request: AddCommentRequestBean):Observable<BaseBean<Comment>>

    }
}
