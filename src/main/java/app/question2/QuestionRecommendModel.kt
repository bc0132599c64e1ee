/*
 * Fetches a page of recommended questions for the given question id from the API service,
 * returning its Observable of a PostNewContainer result unchanged.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.question.contract.QuestionRecommendContract

class QuestionRecommendModel : BaseModel(), QuestionRecommendContract.IModel {
    override fun getRecommendQuestions(questionId: Long, page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getRecommendQuestions(questionId, page)
    }
}
