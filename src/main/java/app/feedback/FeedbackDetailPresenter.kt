/*
 * Loads one feedback entry by its id and passes the response to FeedbackDetailSubscriber, which
 * forwards it to the view.
 */
package app.feedback

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.FeedbackDetailContract

class FeedbackDetailPresenter(view: FeedbackDetailContract.IView, model: FeedbackDetailContract.IModel) :
        BasePresenter<FeedbackDetailContract.IView, FeedbackDetailContract.IModel>(view, model), FeedbackDetailContract.IPresenter {
    override fun feedbackDetail(feedbackId: Int) {
        attachedContext?.run context@{
            view?.run {
                // The labels let the nested blocks reach the context, which is cast to
                // BaseActivity, and the view; no request is sent if either of these or the model
                // is null.
                model?.feedbackDetail(feedbackId)?.compose(RxHttpReponseCompat.compatResult(this@context as BaseActivity))?.subscribe(FeedbackDetailSubscriber(this@context, this@run, this@FeedbackDetailPresenter))
            }
        }
    }
}
