/*
 * Contract for deleting either a question or an answer by id. Each delete has its own presenter
 * call, its own data-less model Observable and a view callback that echoes the deleted id.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface QuestionDeleteContract {
    interface IPresenter {
        fun questionDelete(id: Long)
        fun answerDelete(id: Long)
    }

    interface IView : BaseView {
        fun onQuestionDeleteSuccess(id: Long)
        fun onAnswerDeleteSuccess(id: Long)
    }

    interface IModel {
        fun questionDelete(id: Long): Observable<BaseBeanNoData>
        fun answerDelete(id: Long): Observable<BaseBeanNoData>
    }
}
