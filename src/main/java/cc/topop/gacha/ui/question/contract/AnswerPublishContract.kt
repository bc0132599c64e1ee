/*
 * Contract for publishing an answer to a question by id. The presenter takes the request body, the
 * model returns a data-less reply, and the view gets a no-argument success callback.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.AnswerPublishRequest
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface AnswerPublishContract {
    interface IPresenter {
        fun publishQuestionAnswer(id: Long, request: AnswerPublishRequest)

    }

    interface IView : BaseView {
        fun onPublishQuestionAnswerSuccess()
    }

    interface IModel {
        fun publishQuestionAnswer(id: Long, request: AnswerPublishRequest): Observable<BaseBeanNoData>
    }
}
