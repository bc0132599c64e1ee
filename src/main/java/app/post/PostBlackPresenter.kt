/*
 * Handles blacklist actions for the post screens: adding, removing, checking a user's relation,
 * and paging through the blacklist. Each method takes the attached activity, view and model. If
 * any is missing or the model yields no observable, it returns without effect; otherwise it
 * subscribes a ProgressSubscriber that forwards success to the view. Add and remove use the normal
 * transformer, while the list and relation calls use compatResult bound to the activity. The list
 * call keeps a page counter between calls, so load-more continues from the last page that arrived.
 */
package app.post

import app.mvp.BasePresenter
import app.remote.BlackListModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.post.contract.PostBlackContract.IView

class PostBlackPresenter(view: IView, model: BlackListModel) :
    BasePresenter<IView, BlackListModel>(view, model),PostBlackContract.IPresenter {

    /**
     * Index of the next page to request; a fresh load resets it and each page that arrives
     * advances it.
     */
    private var page = 0

    override fun deleteBlack(userId: Long) {
        // The safe cast yields null for a context that is not a BaseActivity, so the call is
        // skipped rather than throwing.
        val mContext = attachedContext as? BaseActivity ?: return
        val view = view ?: return
        val model = model ?: return
        val observable = model.removeFromBlackList(userId) ?: return
        observable
                .compose(RxHttpReponseCompat.normalTransformer())
                ?.subscribe(DeleteBlackSubscriber(mContext, view))
    }

    override fun getBlackList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // The reset happens before the guards below, so a fresh load zeroes the counter even
            // if no request is then sent.
            page = 0
        }
        val mContext = attachedContext as? BaseActivity ?: return
        val view = view?:return
        val model = model?: return
        val observable = model.getBlackList2(page) ?: return
        // page advances only when a page actually arrives, so a failed request leaves it unchanged
        // and the same page is asked for next time; a fresh load asks for page 0, success sets 1,
        // and the next load-more asks for page 1. Only this call sets its progress display, using
        // consumeLoadingPending().
        observable.compose(RxHttpReponseCompat.compatResult(mContext))
                ?.doOnNext{ page++ }
                ?.subscribe(BlackListSubscriber(mContext,view,isLoadMore).showProgress(consumeLoadingPending()))
    }

    override fun joinBlackList(userId: Long) {
        val mContext = attachedContext as? BaseActivity ?: return
        val view = view?:return
        val model = model?: return
        val observable = model.addToBlackList(userId) ?: return
        // userId is handed to the subscriber so the view is told which user was added once the
        // server responds.
        observable
                .compose(RxHttpReponseCompat.normalTransformer())
                ?.subscribe(JoinBlackSubscriber(mContext,view,userId))
    }

    override fun judgeIsInBlackList(userId: Long) {
        val mContext = attachedContext as? BaseActivity ?: return
        val view = view?:return
        val model = model?: return
        val observable = model.getUserRelation(userId) ?: return
        observable.compose(RxHttpReponseCompat.compatResult(mContext))
                ?.subscribe(JudgeBlackSubscriber(mContext, view))
    }

    //删除黑名单的回调
    class DeleteBlackSubscriber(activity: BaseActivity,private val view: IView):
            ProgressSubscriber<BaseBeanNoData>(activity, view) {
        override fun onNext(data: BaseBeanNoData) {
                // The response carries no data; its arrival alone signals success.
                view.deleteBlackSuccess()
        }
    }
    //获取黑名单列表的回调
    class BlackListSubscriber(activity: BaseActivity,private val view: IView, val isLoadMore: Boolean)
        : ProgressSubscriber<BlackList>(activity, view) {

        override fun onNext(data: BlackList) {
            // The view receives the same isLoadMore flag the request was made with.
            view.getBlackListSuccess(data,isLoadMore)
        }
    }
    //把用户加入黑名单的回调
    class JoinBlackSubscriber(activity: BaseActivity,private val view: IView,private val userId: Long)
        : ProgressSubscriber<BaseBeanNoData>(activity, view) {

        override fun onNext(t: BaseBeanNoData) {
            view.joinBlackListSuccess(userId)
        }
    }
    //判断用户是否已经在黑名单里
    class JudgeBlackSubscriber(activity: BaseActivity,private val view: IView)
        : ProgressSubscriber<UserRelationResponse>(activity, view) {

        override fun onNext(data: UserRelationResponse) {
            // The relation response goes to the view unchanged; this presenter does not itself
            // decide whether the user is blacklisted.
            view.onJudgeIsInBlackListSuccess(data)
        }
    }
}
