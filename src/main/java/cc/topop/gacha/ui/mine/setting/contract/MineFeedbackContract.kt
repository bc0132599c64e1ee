/*
 * Declares the MVP roles for a paged list of the user's feedback.
 */
package cc.topop.gacha.ui.mine.setting.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Feedbacks
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface MineFeedbackContract {
    interface IPresenter {
        fun fetchFeedbackList(pageIndex: Int?, refresh: Boolean, )

    }

    interface IView : BaseView {
        fun onFetchFeedbackListSuccess(feedbacks: Feedbacks?, refresh: Boolean)

    }


    interface IModel {
        /**
         * The presenter supplies pageSize itself, and the refresh flag it was given is handed back
         * to the view along with a result that may be null.
         */
        fun fetchFeedbackList(pageIndex: Int?, pageSize: Int): Observable<BaseBean<Feedbacks>>
    }
}
