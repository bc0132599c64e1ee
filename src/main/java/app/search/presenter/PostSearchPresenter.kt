/*
 * Runs a paged post search. A fresh search resets the inherited pageIndex to 0, and each emitted
 * response advances it by one. Results, with the load-more flag, go to PostSearchSubscriber, and
 * the progress indicator is shown only when showProgress is true.
 */
package app.search.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.search.contract.PostSearchContract

class PostSearchPresenter(view: PostSearchContract.IView, model: PostSearchContract.IModel) : BasePresenter<PostSearchContract.IView, PostSearchContract.IModel>(view, model),
    PostSearchContract.IPresenter {
    override fun getSearchPostList(text: String?, loadMore: Boolean, showProgress: Boolean) {
        if (!loadMore) {
            pageIndex = 0
        }

        attachedContext?.let { context ->
            view?.let { view ->
                model?.getSearchPostList(text, pageIndex)?.let {
                    // Inside let the observable is non-null, so the chain needs no further safe
                    // calls. Example: a search for page 0 succeeds, pageIndex becomes 1, and the
                    // next load-more fetches page 1.
                    it.compose(
                        RxHttpReponseCompat.compatResult<PostNewContainer>(context as BaseActivity))
                        .doOnNext { pageIndex++ }
                        .subscribe(PostSearchSubscriber(context, view, this, loadMore).showProgress(showProgress))
                }
            }
        }
    }
}
