/*
 * Exposes two answer-comment calls, posting a comment and fetching a comment list, each returning
 * the API service's Observable unchanged. The list call passes cursor and limit through as given,
 * nulls included.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean

class AnswerCommentModel : BaseModel() {
    fun answerComment(answerId: Long, request: AddCommentRequestBean): Observable<BaseBean<Comment>> {
        return mApiService.answerComment(answerId, request)
    }

    fun getAnswerCommentList(answerId: Long, cursor: String?, limit: Int?): Observable<BaseBean<CommentContainer>> {
        return mApiService.getAnswerCommentList(answerId, cursor, limit)
    }
}
