/*
 * Contract for a question's detail and its list of answers, which are fetched by separate
 * presenter calls and returned through separate view callbacks.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.QuestionAnswerListResponse
import cc.topop.gacha.bean.responsebean.QuestionDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface QuestionDetailContract {
    /**
     * Both callbacks have empty default bodies, so an implementing view overrides only the one it
     * uses.
     */
    interface IView : BaseView {
        fun onGetQuestionDetailSuccess(mQuestionDetailResponse: QuestionDetailResponse) {}
        fun onGetQuestionAnswerList(
            mQuestionAnswerListResponse: QuestionAnswerListResponse,
            isRefresh: Boolean?
        ) {
        }
    }

    interface IPresenter {
        fun getQuestionDetail(id: Long)
        fun getQuestionAnswerList(id: Long, refresh: Boolean?)
    }

    interface IModel {
        fun getQuestionDetail(id: Long): Observable<BaseBean<QuestionDetailResponse>>
        /**
         * The model takes a nullable integer max, while the presenter takes a nullable refresh
         * flag instead.
         */
        fun getQuestionAnswerList(
            id: Long,
            max: Int?
        ): Observable<BaseBean<QuestionAnswerListResponse>>
    }
}
