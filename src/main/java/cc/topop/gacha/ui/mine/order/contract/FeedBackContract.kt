/*
 * Declares the feedback submission contract: the model sends a FeedBackRequest and returns an
 * Observable of the wrapped FeedBackResponse, the presenter takes the same request, and the view
 * is told through commitSuccess.
 */
package cc.topop.gacha.ui.mine.order.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.bean.responsebean.FeedBackResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * 反馈信息提交Contract
 */
interface FeedBackContract {

    interface IModel {
        fun commitFeedBack(request: FeedBackRequest): Observable<BaseBean<FeedBackResponse>>
    }

    interface IPresenter {
        fun commitFeedBack(request: FeedBackRequest)
    }

    interface IView : BaseView {
        fun commitSuccess()
    }
}
