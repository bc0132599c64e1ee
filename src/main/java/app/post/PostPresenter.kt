/*
 * Loads a post feed and circle banner settings for a view, reporting results through
 * PostContract.IView callbacks. The setters store filter state that getPostData reads each time it
 * builds a request, so they must be called before a load for their values to apply. getPostData
 * picks one of two sources. When postType is -1 it loads followed posts and falls back to
 * recommendations; otherwise it loads a filtered list. Either stream passes through the feed
 * transformer, and PostListSubscriber hands the list to the view with the load-more flag.
 */
package app.post

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import app.remote.PostFeedModel
import app.user.UserSession
import cc.topop.gacha.bean.local.PostListRecommendHead
import cc.topop.gacha.bean.local.PostListRequest
import cc.topop.gacha.bean.local.PostRecommendTitle
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.PostContract
import io.reactivex.Observable

class PostPresenter(view: PostContract.IView, model: PostFeedModel) :
    BasePresenter<PostContract.IView, PostFeedModel>(view, model), PostContract.IPresenter {

    /**
     * Page counter for recommendations, separate from the inherited pageIndex; it only advances
     * when a recommended page is emitted.
     */
    private var recommendPageIndex: Int = 0
    /**
     * Null or any value other than -1 selects the filtered list in getPostData, and -1 selects the
     * followed-then-recommended feed.
     */
    private var postType: Int? = null
    private var sortType: Int? = null
    private var circleId: Long? = null
    private var keyword: String? = null

    fun setPostType(type: Int?) {
        postType = type
    }

    fun setSortType(type: Int?) {
        sortType = type
    }

    fun setCircleId(circleId: Long?) {
        this.circleId = circleId
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Both config subscribers report their banner through the same onGetCircleConfigSuccess
     * callback.
     */
    internal class CircleConfigSubscriber(context: Context, private val view: PostContract.IView) :
        ProgressSubscriber<BradeLiaBanner>(context, view) {
        override fun onNext(circleConfig: BradeLiaBanner) {
            view.onGetCircleConfigSuccess(circleConfig)
        }
    }

    internal class CircleNavSubscriber(context: Context, private val view: PostContract.IView) :
        ProgressSubscriber<BradeLiaBanner>(context, view) {
        override fun onNext(navConfig: BradeLiaBanner) {
            view.onGetCircleConfigSuccess(navConfig)
        }
    }

    override fun circleConfig(roomType: Int) {
        // If the context, view or model is missing, the method returns without sending any
        // request.
        val context = attachedContext  ?: return
        val view = view  ?:  return
        val model = model ?: return
        model.getCircleConfig(roomType)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.onErrorReturn { BradeLiaBanner() }
            ?.subscribe(CircleConfigSubscriber(context, view))
    }

    override fun circleOnlyConfigNav() {
        val context = attachedContext  ?: return
        val view = view  ?:  return
        val model = model ?: return
        model.getCircleOnlyConfigNav()
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.onErrorReturn { BradeLiaBanner() }
            ?.subscribe(CircleNavSubscriber(context, view))
    }
    override fun getPostData(isLoadMore: Boolean) {
        // Refresh restarts both counters: pageIndex pages followed or filtered posts,
        // recommendPageIndex pages recommendations.
        if (!isLoadMore) {
            pageIndex = 0
            recommendPageIndex = 0
        }
        val context = attachedContext  ?:  return

        var observable: Observable<out List<MultiItemEntity>>? = null

        // Logged-out users get an empty container, so the fallback below goes straight to
        // recommendations.
        fun loadFollowingDynamics() = if (UserSession.current.isLogin()) {
            model?.getFollowingPosts(pageIndex)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        } else {
            Observable.just(PostNewContainer(ArrayList()))
        }

        fun loadRecommendDynamics() =
            model?.getRecommendedPosts(recommendPageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.flatMap {
                    val posts = ArrayList<MultiItemEntity>()

                    // The title is added only to the first recommended page, and the head only if
                    // no followed page has been consumed either. For example, a refresh with no
                    // follows emits the head, the title and then the posts, while the next
                    // load-more with recommendPageIndex 1 emits only posts.
                    if (recommendPageIndex == 0) {
                        //头部需要空白显示
                        if (pageIndex == 0) {
                            posts.add(PostListRecommendHead(""))
                        }
                        posts.add(PostRecommendTitle())
                    }

                    it.posts?.apply { posts.addAll(this) }

                    Observable.just(posts)
                            .doOnNext {
                                // The counter advances only after a page is emitted, so a failed
                                // request asks for the same page again on the next load.
                                recommendPageIndex++
                            }
                }
        // A null postType also takes this filtered branch.
        if (postType == null || postType != -1) {
            observable = model?.getPosts2(pageIndex, PostListRequest(
                    topic = keyword,
                    machineId = circleId,
                    sourceType = sortType,
                    group = postType
            ))
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.flatMap { Observable.just(it.posts.orEmpty()) }
                    ?.doOnNext { pageIndex += 1 }
        } else {
            // Followed posts first; fall back to recommendations when there are none
            observable = loadFollowingDynamics()?.flatMap {
                // An empty followed page does not advance pageIndex, so every later load-more asks
                // for that same followed page first and then pages on through recommendations with
                // recommendPageIndex.
                if (it.posts.isNullOrEmpty()) {
                    loadRecommendDynamics()
                } else {
                    Observable.just(it.posts).doOnNext { pageIndex++ }
                }
            }
        }
        // If the model was missing, observable stays null and nothing is subscribed, so the view
        // gets no callback.
        observable
                ?.compose(MachineFeedTransformers().postListTransformer(this.attachedContext as BaseActivity))
                ?.subscribe(PostListSubscriber(context, this, isLoadMore))
    }

    /**
     * Reads presenter.view at delivery time, so a result that arrives after the view is gone is
     * dropped.
     */
    internal class PostListSubscriber(
        context: Context,
        private val presenter: PostPresenter,
        private val isLoadMore: Boolean
    ) : ErrorHandlerSubscriber<List<MultiItemEntity>>(context) {
        override fun onNext(response: List<MultiItemEntity>) {
            presenter.view?.onGetPostSuccess(response, isLoadMore)
        }
    }
}
