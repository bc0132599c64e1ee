/*
 * Sends an answer like through the API service and returns its Observable, whose response carries
 * no data.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.question.contract.AnswerLikeContract

class AnswerLikeModel : BaseModel(), AnswerLikeContract.IModel {
    override fun answerLike(answerId: Long): Observable<BaseBeanNoData> {
        return mApiService.answerLike(answerId)
    }
}
