/*
 * Declares the MVP roles for loading feedback types: the presenter's call takes no arguments, the
 * model exposes the types as a BaseBean stream, and the view receives FeedbackTypes on success.
 */
package cc.topop.gacha.ui.mine.setting.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FeedbackTypes
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface FeedbackTypeContract {
    interface IPresenter {
        fun getFeedbackType()

    }

    interface IView : BaseView {
        fun onGetFeedbackTypeSuccess(types: FeedbackTypes)

    }


    interface IModel {
        fun getFeedbackType(): Observable<BaseBean<FeedbackTypes>>
    }
}
