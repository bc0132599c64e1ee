/*
 * Delegates two paged list calls, getMeAnswerList and getMeQuestionList, to the API service. Both
 * yield the same RalteRixAnswerResponse type and pass a null page through unchanged.
 */
package app.question2

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.ui.question.contract.RalteRixContract

class RalteRixModel: BaseModel(), RalteRixContract.IModel {
    override fun getMeAnswerList(page: Int?): Observable<BaseBean<RalteRixAnswerResponse>> {
        return mApiService.getMeAnswerList(page)
    }

    override fun getMeQuestionList(page: Int?): Observable<BaseBean<RalteRixAnswerResponse>> {
        return mApiService.getMeQuestionList(page)
    }
}
