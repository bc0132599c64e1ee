/*
 * Declares the MVP roles for one feedback's details: the presenter takes a feedback id, the model
 * returns a BaseBean-wrapped stream for that id, and the view receives the unwrapped
 * FeedbackDetailResponse on success.
 */
package cc.topop.gacha.ui.mine.setting.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface FeedbackDetailContract {
    interface IPresenter {
        fun feedbackDetail(feedbackId: Int)
    }

    interface IView : BaseView {
        fun onFeedbackDetailSuccess(feedbackDetail: FeedbackDetailResponse)

    }


    interface IModel {
        fun feedbackDetail(feedbackId: Int): Observable<BaseBean<FeedbackDetailResponse>>
    }
}
