/*
 * Loads recommended items for one box page by page and hands each page to the view together with
 * the isRefresh flag, using the pageIndex inherited from BasePresenter.
 */
package mine.collection.presenter

import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.YiFanRelateContract

class YiFanRelatePresenter(view: YiFanRelateContract.IView, model: YiFanRelateContract.IModel)
    : BasePresenter<YiFanRelateContract.IView, YiFanRelateContract.IModel>(view, model),
        YiFanRelateContract.IPresenter {

    override fun getYiFanBoxRecommend(boxId: Long, isRefresh: Boolean) {
        // When isRefresh is false, paging restarts at 0. When it is true, the current pageIndex is
        // requested.
        if (!isRefresh) {
            pageIndex = 0
        }
        // These checks return silently before any request is made, but only after the index reset
        // above.
        val context = attachedContext ?: return
        val currentView = view ?: return
        val currentModel = model ?: return
        currentModel.getYiFanBoxRecommend(boxId, pageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.doOnNext { pageIndex++ }
                ?.compose(MachineFeedTransformers().yiFanTransformer(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<YiFanResponse>(context, currentView) {
                    override fun onNext(t: YiFanResponse) {
                        // The qualifier makes the call use the presenter's current view.
                        this@YiFanRelatePresenter.view?.onGetYiFanBoxRecommendSuccess(isRefresh, t)
                    }
                })
    }
}
