/*
 * Contract for liking an answer; the model's reply carries no data, so the view's success callback
 * gets back only the id.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface AnswerLikeContract {
    interface IPresenter {
        fun answerLike(id: Long)
    }

    interface IView : BaseView {
        fun onAnswerLikeSuccess(id: Long)
    }

    interface IModel {
        fun answerLike(id: Long): Observable<BaseBeanNoData>
    }
}
