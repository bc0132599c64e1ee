/*
 * Implements the answer detail contract's model by delegating each call straight to the inherited
 * mApiService: posting a comment on an answer, listing an answer's comments by cursor and limit,
 * and loading the answer itself. No caching or transformation happens here; callers subscribe to
 * the returned Observables and handle any errors.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.AnswerResponse
import cc.topop.gacha.ui.question.contract.AnswerDetailContract

class AnswerDetailModel : BaseModel(), AnswerDetailContract.IModel {
    override fun answerComment(answerId: Long, request: AddCommentRequestBean): Observable<BaseBean<Comment>> {
        return mApiService.answerComment(answerId, request)
    }

    override fun getAnswerCommentList(answerId: Long, cursor: String?, limit: Int?): Observable<BaseBean<CommentContainer>> {
        return mApiService.getAnswerCommentList(answerId, cursor, limit)
    }

    override fun getAnswerDetail(answerId: Long): Observable<BaseBean<AnswerResponse>> {
        return mApiService.getAnswerDetail(answerId)
    }
}
