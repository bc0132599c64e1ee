/*
 * Loads what a post author's user info screen shows: the author's post collections, and the
 * author's profile merged with the follow and block relation. Each call unwraps the server
 * response through RxHttpReponseCompat and hands the result to a private subscriber that forwards
 * it to the view. The profile request is chained: the relation is fetched only after the profile
 * arrives. It is then written onto that same PostUser before the view sees it.
 */
package app.post

import android.content.Context
import app.mvp.BasePresenter
import app.remote.BlackListModel
import io.reactivex.Observable
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.local.enumtype.UserRelationFollowingType
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserRelation
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.user.contract.PostUserInfoContract

class PostUserInfoPresenter(view: PostUserInfoContract.IView, model: PostUserInfoContract.IModel)
    : BasePresenter<PostUserInfoContract.IView, PostUserInfoContract.IModel>(view, model), PostUserInfoContract.IPresenter {
    private class CollectionsSubscriber(context: Context, private val presenter: PostUserInfoPresenter, iView: PostUserInfoContract.IView) : ProgressSubscriber<CollectionResponseBean>(context, iView) {
        /**
         * Passes the unwrapped collections straight to the view, if a view is still held.
         */
        override fun onNext(t: CollectionResponseBean) {
            presenter.view?.onGetPostCollectionsSuccess(t)
        }
    }

    /**
     * The limit goes to the model unchanged. A null context, model or observable returns without
     * making a request.
     */
    override fun getPostCollections(limit: Long) {
        val context = attachedContext ?: return
        val iModel = model ?: return
        val observable: Observable<BaseBean<CollectionResponseBean>> = iModel.getPostCollections(limit) ?: return
        val compose: Observable<CollectionResponseBean> = observable
                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        compose
                .subscribe(PostUserInfoPresenter.CollectionsSubscriber(context, this, view!!))
    }

    private class PostUserSubscriber(context: Context, private val presenter: PostUserInfoPresenter, iView: PostUserInfoContract.IView) : ProgressSubscriber<PostUser>(context, iView) {
        override fun onNext(t: PostUser) {
            presenter.view?.onGetPostUserSuccess(t)
        }
    }

    /**
     * The same id is used for both the profile request and the relation request.
     */
    override fun getPostUserInfo(id: Long) {
        val context = attachedContext ?: return
        val model = model ?: return
        val observable: Observable<BaseBean<PostUser>> = model.getCircleUserInfo(id) ?: return
        val compose: Observable<PostUser> = observable.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        compose
                .flatMap { postUser ->
                    // a failed relation request falls back to "no relation"
                    fun defaultSetInfo(it: Throwable): UserRelationResponse {
                        // The throwable is ignored; every failure maps to not following and not
                        // blocked.
                        return UserRelationResponse(UserRelation(UserRelationFollowingType.None, UserRelationBlackType.NONE))
                    }

                    // onErrorReturn sits after the unwrap, so any error in the relation chain,
                    // including the unwrap step, becomes the default relation. A failed profile
                    // request is not covered by it and still fails the stream.
                    BlackListModel().getUserRelation(id)
                            .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            .onErrorReturn { defaultSetInfo(it) }
                            .flatMap { relationResponse ->
                                postUser.userRelation = relationResponse.relation
                                // Emitting the changed postUser means the subscriber receives the
                                // profile with userRelation already set.
                                Observable.just(postUser)
                            }
                }
                .subscribe(PostUserInfoPresenter.PostUserSubscriber(context, this, view!!))
    }

}
