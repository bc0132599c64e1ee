/*
 * Contract for recommended questions tied to an id. The presenter takes a refresh flag, the model
 * takes an integer max, and the view receives a PostNewContainer together with that flag.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface QuestionRecommendContract {

    interface IPresenter {
        fun getRecommendQuestions(id: Long, refresh: Boolean)

    }

    interface IView : BaseView {
        fun onGetRecommendQuestionsSuccess(container: PostNewContainer, refresh: Boolean)
    }

    interface IModel {
        fun getRecommendQuestions(id: Long, max: Int): Observable<BaseBean<PostNewContainer>>

    }
}
