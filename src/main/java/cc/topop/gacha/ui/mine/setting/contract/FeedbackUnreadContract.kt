/*
 * Declares the MVP roles for fetching the unread feedback state: the presenter's fetch takes no
 * input, the model yields a BaseBean-wrapped FeedbackUnReadResponse stream, and the view is called
 * with that response on success.
 */
package cc.topop.gacha.ui.mine.setting.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * @ Description： 反馈未读Contract
 */
interface FeedbackUnreadContract {
    interface IPresenter {
        fun fetchFeedbackUnread()
    }

    interface IView : BaseView {
        fun onFetchFeedbackUnreadSuccess(feedbackUnReadResponse: FeedbackUnReadResponse)
    }


    interface IModel {
        fun fetchFeedbackUnread(): Observable<BaseBean<FeedbackUnReadResponse>>
    }
}
