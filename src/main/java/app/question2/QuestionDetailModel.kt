/*
 * Loads a question's detail and a page of its answers, delegating both to the API service
 * unchanged. A null page is passed through as is, and callers subscribe to the returned
 * Observables.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.QuestionAnswerListResponse
import cc.topop.gacha.bean.responsebean.QuestionDetailResponse
import cc.topop.gacha.ui.question.contract.QuestionDetailContract

class QuestionDetailModel : BaseModel(), QuestionDetailContract.IModel {
    override fun getQuestionAnswerList(id: Long, page: Int?): Observable<BaseBean<QuestionAnswerListResponse>> {
        return mApiService.getQuestionAnswerList(id, page)
    }

    override fun getQuestionDetail(id: Long): Observable<BaseBean<QuestionDetailResponse>> {
        return mApiService.getQuestionDetail(id)
    }
}
