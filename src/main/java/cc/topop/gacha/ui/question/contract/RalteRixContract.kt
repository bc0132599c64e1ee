/*
 * The presenter here fetches by a string id and a refresh flag. The model offers two list queries
 * without an id, one for questions and one for answers, and both feed the same response type into
 * a single view callback.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface RalteRixContract {

    interface IPresenter {
        fun fetchData(id: String, refresh: Boolean)
    }

    interface IView : BaseView {
        fun onGetMeQuestionOrAnswerListSuccess(
            mQuestionAnswerListResponse: RalteRixAnswerResponse,
            isRefresh: Boolean
        )
    }

    interface IModel {
        fun getMeQuestionList(max: Int?): Observable<BaseBean<RalteRixAnswerResponse>>
        fun getMeAnswerList(max: Int?): Observable<BaseBean<RalteRixAnswerResponse>>
    }
}
