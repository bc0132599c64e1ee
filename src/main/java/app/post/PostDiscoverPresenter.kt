/*
 * Loads the discover feed page by page and delivers it to the view as a PostNewContainer.
 * getPostDiscover resets the inherited pageIndex on a fresh load and requests that page. It then
 * runs the response through a chain: unwrap, advance the page, extract posts, pass them through
 * the machine-feed post transformer, and rewrap only the PostNew items. DiscoverSubscriber
 * forwards the container to the view together with the load-more flag.
 */
package app.post

import android.content.Context
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.PostDiscoverContract
import cc.topop.gacha.ui.post.contract.PostDiscoverContract.IModel
import cc.topop.gacha.ui.post.contract.PostDiscoverContract.IView
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.Observable

class PostDiscoverPresenter(view: IView, model: IModel) :
    BasePresenter<IView, IModel>(view, model),
    PostDiscoverContract.IPresenter {

    override fun getPostDiscover(isLoadMore: Boolean) {
        // Reset before the guards, so a fresh load zeroes pageIndex even if no request is then
        // made.
        if (!isLoadMore) pageIndex = 0
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        val observable = model.getPostDiscover(pageIndex)
            ?: return
        // First, compatResult unwraps the response and doOnNext bumps pageIndex only when a page
        // arrives. Then null posts become an empty list and postListTransformer reworks the list.
        // Finally, filterIsInstance drops every element that is not a PostNew. With pageIndex 0, a
        // successful fresh load leaves it at 1 for the next load-more.
        observable
            .compose(
                RxHttpReponseCompat
                    .compatResult(context as BaseActivity)
            )
            ?.doOnNext { pageIndex++ }
            ?.flatMap { Observable.just<List<MultiItemEntity>>(it.posts.orEmpty()) }
            ?.compose(MachineFeedTransformers().postListTransformer(context))
            ?.flatMap { Observable.just(PostNewContainer(it.filterIsInstance(PostNew::class.java))) }
            ?.subscribe(
                DiscoverSubscriber(
                    context,
                    view,
                    this,
                    isLoadMore
                )
            )
    }

    class DiscoverSubscriber(
        contexts: Context, view: IView,
        private val presenter: PostDiscoverPresenter,
        private val isLoadMore: Boolean
    ) : ProgressSubscriber<PostNewContainer>(contexts, view) {
        /**
         * Success callback
         */
        override fun onNext(data: PostNewContainer) {
            // Reads the presenter's view when the data arrives, so nothing is delivered if the
            // view has been cleared by then.
            presenter.view?.onGetPostDiscoverSuccess(isLoadMore, data)
        }
    }
}
