/*
 * Drives a post's detail screen: it loads one post, adds deal data to it according to its card
 * kind, pages recommended posts, and sends likes and unlikes. Each request builds an Rx chain and
 * unwraps the server response through RxHttpReponseCompat. The result then goes to a small private
 * subscriber that calls back into the view held by this presenter. The subscribers read
 * presenter.view only when a result arrives, so a view that is null at that moment gets no
 * callback. Unliking is gated by the mutable canUnLike flag.
 */
package app.post

import android.annotation.SuppressLint
import android.content.Context
import app.bradelia.BradeLiaSwapModel
import app.mvp.BasePresenter
import app.recommend.PostRecommendApi
import app.remote.PostLikeModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetail
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.PostDetailContract

@SuppressLint("CheckResult")
class PostDetailPresenter(view: PostDetailContract.IView, model: PostDetailContract.IModel)
    : BasePresenter<PostDetailContract.IView, PostDetailContract.IModel>(view, model), PostDetailContract.IPresenter {
    override fun fetchRecommendData(id: String, isRefresh: Boolean) {
        // The request lambda reads pageIndex each time it runs, so the page comes from the
        // presenter's paging state rather than from a parameter. The reset flag is passed
        // unchanged to the view with the page.
        super.requestData({ PostRecommendApi().getRecommendPosts(id, pageIndex) }, isRefresh) { data: PostNewContainer, reset: Boolean ->
            view?.onGetPostsSuccess(reset, data)
        }
    }

    /**
     * Receives the post only after any enrichment in getPostDetail has finished, and reaches the
     * view only through the presenter reference it is given.
     */
    private class PostDetailSubscriber(context: Context,
                                       iView: PostDetailContract.IView,
                                       private val presenter: PostDetailPresenter
    ) : ProgressSubscriber<PostNew>(context, iView) {
        override fun onNext(post: PostNew) {
            presenter.view?.onGetPostDetailSuccess(post)
        }
    }

    override fun getPostDetail(id: String) {
        // A missing context, view, model or observable ends the call silently, with no request and
        // no error shown.
        val context = attachedContext ?: return
        val iView = view ?: return
        val iModel = model ?: return
        val observable: Observable<BaseBean<PostNew>> = iModel.getPostDetail(id) ?: return
        val compose: Observable<PostNew> = observable.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
        compose
                .flatMap<PostNew> { post ->
                    when (post.content?.kind) {
                        // For this kind the post is emitted only after its deal detail has been
                        // fetched and stored in mBradeLiaSwapDealDetail. A missing deal_id emits
                        // the post as it came.
                        PostCardKind.Post_Card_Kind_JiShou -> {
                            post.content?.card?.deal_id?.let {
                                // If model has become null by now, the safe calls yield null and
                                // the elvis below emits the post without deal data.
                                model?.bradeLiaDealDetail(it.toLong())
                                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                        ?.flatMap { response ->
                                            post.mBradeLiaSwapDealDetail = response.detail
                                            // Re-emitting the same post instance keeps every
                                            // branch typed as PostNew, so the subscriber always
                                            // receives one post.
                                            Observable.just(post)
                                        }
                            } ?: Observable.just(post)
                        }

                        // This branch uses a new BradeLiaSwapModel rather than model, so it does
                        // not depend on the presenter's model.
                        PostCardKind.Post_Card_Kind_JiaoHuan -> {
                            post.content?.card?.deal_id?.let {
                                // Both card kinds end up in mBradeLiaSwapDealDetail, so the swap
                                // preview is copied field by field into a BradeLiaDealDetail. A
                                // null wish_list leaves card.swap as it was.
                                BradeLiaSwapModel().getBradeLiaSwapDetailDealPreview(it.toLong())
                                        .map { bean -> bean as BaseBean<BradeLiaSwapDetailResponse> }
                                        .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                        .flatMap { response ->
                                            post.mBradeLiaSwapDealDetail = BradeLiaDealDetail(response.deal_id,
                                                    response.expired_at,
                                                    response.price,
                                                    response.cabinet_id,
                                                    response.deal_state,
                                                    response.product_image,
                                                    response.isMachineReserve(),
                                                    response.free_shipping_quantity)
                                            // only wished products with an image are shown on the card
                                            response.wish_list?.let { wishList ->
                                                post.content?.card?.let { card ->
                                                    card.swap = wishList
                                                            .filter { it.product_image != null }
                                                            .map { it.product_image ?: "" }.toMutableList()
                                                }
                                            }
                                            // A wish list of three products where one has no image
                                            // leaves two images in card.swap. An empty list gives
                                            // an empty swap. An error in either deal lookup fails
                                            // the whole stream, so the post never reaches the
                                            // subscriber.
                                            Observable.just(post)
                                        }
                            } ?: Observable.just(post)
                        }

                        else -> Observable.just(post)
                    }
                }
                .doOnNext {
                }
                .subscribe(PostDetailPresenter.PostDetailSubscriber(context, iView, this)
                        .showProgress(consumeLoadingPending()))
    }

    /**
     * Reports a successful like to the view with the liked id and the optional position, then logs
     * a circle-like statistics event.
     */
    private class LikeSubscriber(context: Context,
                                 private val presenter: PostDetailPresenter,
                                 private val likeId: String,
                                 private val position: Int?,
                                 iView: PostDetailContract.IView) : ProgressSubscriber<BaseBeanNoData>(context, iView) {
        override fun onNext(t: BaseBeanNoData) {
            presenter.view?.onLikeAdapterSuccess(likeId, position)
            StatisticsUtils.eventCircleLike(mContext)
        }
    }

    /**
     * A new PostLikeModel is created for each call. The position is never read here; it may be
     * null and is only echoed back on success.
     */
    override fun likeAdapter(id: String, positon: Int?) {
        val context = attachedContext ?: return
        PostLikeModel().likePost(id)
                .compose(RxHttpReponseCompat.normalTransformer<BaseBeanNoData>())
                .subscribe(PostDetailPresenter.LikeSubscriber(context, this, id, positon, view!!))
    }

    /**
     * Starts false, so unLikeAdapter makes no request until this is set to true.
     */
    var canUnLike = false

    /**
     * Forwards a successful unlike to the view; unlike LikeSubscriber, it logs no statistics
     * event.
     */
    private class UnlikeSubscriber(context: Context,
                                   private val presenter: PostDetailPresenter,
                                   private val likeId: String,
                                   private val position: Int?,
                                   iView: PostDetailContract.IView) : ProgressSubscriber<BaseBeanNoData>(context, iView) {
        override fun onNext(t: BaseBeanNoData) {
            presenter.view?.onUnLikeAdapterSuccess(likeId, position)
        }
    }

    override fun unLikeAdapter(id: String, positon: Int?) {
        if (!canUnLike)
            // 不允许取消赞
            return
        val context = attachedContext ?: return
        PostLikeModel().unlikePost(id)
                .compose(RxHttpReponseCompat.normalTransformer<BaseBeanNoData>())
                .subscribe(PostDetailPresenter.UnlikeSubscriber(context, this, id, positon, view!!))
    }

}
