/*
 * Loads illustration pages through the model, hands each result to the view and tracks the page
 * number in pageIndex from BasePresenter. A fresh load resets the index to 0 before the request,
 * while load-more reuses the current value. The index advances only after a page arrives.
 */
package app.illustration.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.illustration.contract.IllustrationContract

class IllustrationPresenter(
    view: IllustrationContract.IView,
    model: IllustrationContract.IModel
) : BasePresenter<IllustrationContract.IView, IllustrationContract.IModel>(view, model),
    IllustrationContract.IPresenter {
    override fun getIllustration(categoryId: Int?, isCollected: Int?, loadMore: Boolean) {
        if (!loadMore) {
            pageIndex = 0
        }
        // pageIndex is read here, when the request is built. If model is null, nothing is
        // requested.
        model?.getIllustration(categoryId, isCollected, pageIndex)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<IllustrationResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: IllustrationResponseBean) {
                    view?.onGetIllustrationSuccess(responseBean, loadMore)
                    // The index is incremented only on success, so a failed load-more retries the
                    // same page. A first load fetches page 0, and page 1 comes next.
                    pageIndex++
                }
            }.showProgress(consumeLoadingPending()))
    }
}
