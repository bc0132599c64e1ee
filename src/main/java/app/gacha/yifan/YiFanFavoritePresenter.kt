/*
 * Handles liking, un-liking and listing the boxes the user liked. Each call needs an attached
 * context and view, runs the model's request through RxHttpReponseCompat with the context as a
 * BaseActivity, and reports success to the view. The list keeps its page number in pageIndex,
 * shared across calls.
 */
package app.gacha.yifan

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract

/**
 * 一番赏收藏 presenter: like / un-like a box, and page through the boxes the user liked.
 */
class YiFanFavoritePresenter(view: YiFanFavoriteContract.IYiFanView, model: YiFanFavoriteContract.IYiFanModel) :
    BasePresenter<YiFanFavoriteContract.IYiFanView, YiFanFavoriteContract.IYiFanModel>(view, model),
    YiFanFavoriteContract.IYiFanPresenter {

    override fun addYiFanFavorite(id: Long, position: Int) {
        // Without an attached context or view the call returns at once and no request is sent.
        val context = attachedContext ?: return
        val currentView = view ?: return
        // The no-data compat form is used, so onNext carries no payload; success is reported with
        // the id and position the caller passed, letting the view update that row.
        model?.addYiFanFavorite(id)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, currentView) {
                override fun onNext(t: Any) {
                    view?.onAddYiFanFavoriteSuccess(id, position)
                }
            })
    }

    override fun deleteYiFanFavorite(id: Long, position: Int) {
        val context = attachedContext ?: return
        val currentView = view ?: return
        model?.deleteYiFanFavorite(id)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, currentView) {
                override fun onNext(t: Any) {
                    view?.onDeleteYiFanFavoriteSuccess(id, position)
                }
            })
    }

    override fun getMeFavoriteYiFan(isLoadMore: Boolean) {
        val context = attachedContext ?: return
        val currentView = view ?: return
        // A first-page load starts again at page 0; the page advances only when a page arrives.
        if (!isLoadMore) pageIndex = 0
        model?.getMeFavoriteYiFan(pageIndex)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<YiFanResponse>(context, currentView) {
                override fun onNext(t: YiFanResponse) {
                    // Example: a refresh sends page 0 and on success leaves pageIndex at 1, so the
                    // next load-more asks for page 1; a failed request leaves it unchanged, so the
                    // same page is asked for again.
                    pageIndex++
                    view?.onGetMeFavoriteYiFanSuccess(isLoadMore, t)
                }
            }.showProgress(consumeLoadingPending()))
    }
}
