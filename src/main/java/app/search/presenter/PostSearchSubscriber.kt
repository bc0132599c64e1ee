/*
 * Hands a post search result and the load-more flag to the presenter's current view, dropping it
 * if the presenter or view is gone.
 */
package app.search.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.search.contract.PostSearchContract

class PostSearchSubscriber(context: Context, view: PostSearchContract.IView,
                           private val presenter: PostSearchPresenter?,
                           private val loadMore: Boolean) : ProgressSubscriber<PostNewContainer>(context, view) {
    override fun onNext(postNewContainer: PostNewContainer) {
        presenter?.view?.onGetSearchPostList(postNewContainer, loadMore)
    }
}
