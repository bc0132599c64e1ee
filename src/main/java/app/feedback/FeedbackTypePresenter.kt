/*
 * Fetches the feedback types and passes them to FeedbackTypeSubscriber together with the view
 * captured when the call was made.
 */
package app.feedback

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.FeedbackTypeContract

class FeedbackTypePresenter(view: FeedbackTypeContract.IView, model: FeedbackTypeContract.IModel) :
        BasePresenter<FeedbackTypeContract.IView, FeedbackTypeContract.IModel>(view, model), FeedbackTypeContract.IPresenter {
    override fun getFeedbackType() {
        attachedContext?.run context@{
            view?.run {
                // Nothing is sent when the context, view or model is missing; the context must be
                // a BaseActivity for the response wrapper.
                model?.getFeedbackType()?.compose(RxHttpReponseCompat.compatResult(this@context as BaseActivity))?.subscribe(FeedbackTypeSubscriber(this@context, this@run))
            }
        }
    }
}
