/*
 * Runs a paged yifan search: it resets or keeps the inherited pageIndex, unwraps the response and
 * hands it to OuQiSearchSubscriber. The request is made only while both a context and a view are
 * attached.
 */
package app.search.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.search.contract.OuQiSearchContract

class OuQiSearchPresenter(
    view: OuQiSearchContract.IView,
    model: OuQiSearchContract.IModel
) : BasePresenter<OuQiSearchContract.IView, OuQiSearchContract.IModel>(view, model), OuQiSearchContract.IPresenter {
    override fun getSearchYifanData(text: String?, loadMore: Boolean, showProgress: Boolean) {
        // A new search starts from page 0; load-more continues from the stored index.
        if (!loadMore) {
            pageIndex = 0
        }

        attachedContext?.let { context ->
            view?.let { view ->
                model?.getSearchYifanData(text, pageIndex)
                    ?.compose(
                        RxHttpReponseCompat.compatResult<YiFanResponse>(context as BaseActivity))
                    ?.doOnNext { pageIndex++ }
                    ?.subscribe(OuQiSearchSubscriber(context, view, this, loadMore).showProgress(showProgress))
            }
        }

    }
}
