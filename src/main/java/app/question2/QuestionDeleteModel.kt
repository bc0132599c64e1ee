/*
 * Deletes an answer or a question by its id, each through its own API service call, returning
 * Observables whose responses carry no data.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract

class QuestionDeleteModel : BaseModel(), QuestionDeleteContract.IModel {
    override fun answerDelete(answerId: Long): Observable<BaseBeanNoData> {
        return mApiService.answerDelete(answerId)
    }

    override fun questionDelete(questionId: Long): Observable<BaseBeanNoData> {
        return mApiService.questionDelete(questionId)
    }
}
