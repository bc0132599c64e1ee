/*
 * Asks the model for the unread feedback count and routes the response to
 * FeedbackUnreadSubscriber, which stores the count and reports it through this presenter's view.
 */
package app.feedback

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.FeedbackUnreadContract

class FeedbackUnreadPresenter(view: FeedbackUnreadContract.IView, model: FeedbackUnreadContract.IModel) :
        BasePresenter<FeedbackUnreadContract.IView, FeedbackUnreadContract.IModel>(view, model), FeedbackUnreadContract.IPresenter {

    override fun fetchFeedbackUnread() {
        attachedContext?.run context@{
            view?.run {
                // The captured view goes to the progress base, while the result goes to whatever
                // view the presenter holds when the response arrives.
                model?.fetchFeedbackUnread()?.compose(RxHttpReponseCompat.compatResult(this@context as BaseActivity))?.subscribe(FeedbackUnreadSubscriber(this@context, this@run, this@FeedbackUnreadPresenter))
            }
        }
    }
}
