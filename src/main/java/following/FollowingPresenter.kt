/*
 * Runs follow and unfollow actions and the paged follower and following lists, and passes each
 * result to the view through viewOf. Each call needs an attached context and view and quietly does
 * nothing without them. Both list methods read and advance the same inherited pageIndex. On the
 * first page they also fetch the viewer's relation to the user and attach it to the list.
 */
package following

import app.remote.BlackListModel
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.local.enumtype.UserRelationFollowingType
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.bean.responsebean.UserRelation
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import io.reactivex.Observable
import app.mvp.BasePresenter

class FollowingPresenter(view: FollowingContract.IView, model: FollowingContract.IModel) : BasePresenter<FollowingContract.IView, FollowingContract.IModel>(view, model), FollowingContract.IPresenter {
    override fun followingMe(userId: Long?, index: Int?) {
        val context = attachedContext ?: return
        val view = view ?: return
        // A null userId sends no request and gives the view no callback at all.
        if (userId == null) return
        // If model is null the safe calls skip the whole chain. index is passed through unchanged
        // so the view can tell which row was acted on.
        model?.followingMe(userId)?.compose(RxHttpReponseCompat.normalTransformer())?.subscribe(object : ProgressSubscriber<Any>(context, view) {
            override fun onNext(t: Any) {
                viewOf()?.onFollowingMeSuccess(userId, index)
            }
        })
    }

    override fun followingMeCancel(userId: Long?, index: Int?) {
        val context = attachedContext ?: return
        val view = view ?: return
        if (userId == null) return
        model?.followingMeCancel(userId)?.compose(RxHttpReponseCompat.normalTransformer())?.subscribe(object : ProgressSubscriber<Any>(context, view) {
            override fun onNext(t: Any) {
                viewOf()?.onUnFollowingMeSuccess(userId, index)
            }
        })
    }

    override fun getMeFollowers(userId: Long?, pagingLoad: Boolean) {
        // The reset runs before the context and view checks, so it takes effect even if the method
        // then returns early.
        if (!pagingLoad) {
            pageIndex = 0
        }
        val context = attachedContext ?: return
        val view = view ?: return
        // attachedContext must be a BaseActivity here, or the cast throws.
        model?.getMeFollowers(userId, pageIndex)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.flatMap {
                    // Only page 0 gets the relation lookup, and every later page is emitted as it
                    // came.
                    if (pageIndex == 0) {
                        // A null userId asks for the relation of user 0.
                        BlackListModel().getUserRelation(userId ?: 0)
                                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                .onErrorReturn {
                                    // If the relation request fails, the list is still delivered
                                    // with relation None/NONE instead of failing the load.
                                    UserRelationResponse(
                                            relation = UserRelation(
                                                    UserRelationFollowingType.None,
                                                    UserRelationBlackType.NONE
                                            )
                                    )
                                }
                                .flatMap { resp ->
                                    it.userRelation = resp.relation
                                    // The same list object is emitted again after userRelation has
                                    // been set on it.
                                    Observable.just(it)
                                }
                    } else Observable.just(it)
                }
                ?.doOnNext {
                    // The counter moves on only when a page arrives, so a failed request retries
                    // the same page. For example, a fresh load asks for page 0 and leaves
                    // pageIndex at 1, and the next paging load asks for page 1.
                    pageIndex = pageIndex + 1
                }
                ?.subscribe(object : ProgressSubscriber<FansUserList>(context, view) {
                    override fun onNext(t: FansUserList) {
                        viewOf()?.onGetMeFollowersSuccess(t, pagingLoad)
                    }
                })
    }

    /**
     * Mirrors getMeFollowers step for step, calling the following endpoint and
     * onGetMeFollowingSuccess instead.
     */
    override fun getMeFollowing(userId: Long?, pagingLoad: Boolean) {
        if (pagingLoad == false) {
            pageIndex = 0

        }
        val context = attachedContext ?: return
        val view = view ?: return
        model?.getMeFollowing(userId, pageIndex)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.flatMap {
                    if (pageIndex == 0) {
                        BlackListModel().getUserRelation(userId ?: 0)
                                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                .onErrorReturn {
                                    UserRelationResponse(
                                            relation = UserRelation(
                                                    UserRelationFollowingType.None,
                                                    UserRelationBlackType.NONE
                                            )
                                    )
                                }
                                .flatMap { resp ->
                                    it.userRelation = resp.relation
                                    Observable.just(it)
                                }
                    } else Observable.just(it)
                }
                ?.doOnNext {
                    pageIndex = pageIndex + 1
                }
                ?.subscribe(object : ProgressSubscriber<FansUserList>(context, view) {
                    override fun onNext(list: FansUserList) {
                        viewOf()?.onGetMeFollowingSuccess(list, pagingLoad)
                    }
                })
    }

    /**
     * Reads view when the callback runs, not the local taken at the start, so a view that has
     * become null by then gets no callback.
     */
    private fun viewOf(): FollowingContract.IView? = view

}
