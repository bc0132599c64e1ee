/*
 * Publishes an answer to the given question by passing the request straight to the API service,
 * returning an Observable of a response without data.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.AnswerPublishRequest
import cc.topop.gacha.ui.question.contract.AnswerPublishContract

class AnswerPublishModel : BaseModel(), AnswerPublishContract.IModel {
    override fun publishQuestionAnswer(questionId: Long, request: AnswerPublishRequest): Observable<BaseBeanNoData> {
        return mApiService.publishQuestionAnswer(questionId, request)
    }
}
