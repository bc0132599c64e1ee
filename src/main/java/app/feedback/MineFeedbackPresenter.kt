/*
 * Pages through the user's feedback list, with an optional filter by type id, and hands each page
 * to MineFeedbackSubscriber along with whether it was a load-more.
 */
package app.feedback

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.MineFeedbackContract

class MineFeedbackPresenter(view: MineFeedbackContract.IView, model: MineFeedbackContract.IModel) :
        BasePresenter<MineFeedbackContract.IView, MineFeedbackContract.IModel>(view, model), MineFeedbackContract.IPresenter {

    override fun fetchFeedbackList(feedbackTypeId: Int?, loadMore: Boolean) {
        // A fresh load resets pageIndex, so the first request asks for page 0, while a load-more
        // keeps the current index.
        if (!loadMore) {
            pageIndex = 0
        }
        attachedContext?.run context@{
            view?.run {
                // pageIndex moves forward only after a page arrives, so a failed request asks for
                // the same page again; after pages 0 and 1 have loaded, it holds 2.
                model?.fetchFeedbackList(feedbackTypeId, pageIndex)?.compose(RxHttpReponseCompat.compatResult(this@context as BaseActivity))?.doOnNext {
                    //成功回调，pageIndex +1
                    pageIndex++
                }?.subscribe(MineFeedbackSubscriber(this@context, this@run, loadMore))
            }
        }
    }
}
