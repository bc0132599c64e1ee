/*
 * Loads a user's posts one page at a time. Each group keeps its own page counter: null means all
 * posts, and there is one counter each for trade and default posts. The counter is sent as the
 * offset and goes up after each response that arrives. PostListSubscriber passes every page to the
 * view with the refresh flag and the group type. If posts is null, the view gets an empty list
 * instead.
 */
package user

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.user.contract.UserPostContract.IModel
import cc.topop.gacha.ui.user.contract.UserPostContract.IPresenter
import cc.topop.gacha.ui.user.contract.UserPostContract.IView

class UserPostPresenter(view: IView, model: IModel):BasePresenter<IView,IModel>(view,model),IPresenter {

    class PostListSubscriber(context: Context,
                             private val presenter: UserPostPresenter,
                             private val refresh: Boolean,
                             private val groupType: Int?,
                             view:IView): ProgressSubscriber<PostNewContainer>(context, view){
        override  fun onNext(t: PostNewContainer) {
            t.posts?.let {
                presenter.view?.onGetUserPostList(refresh, it.toMutableList(), groupType)
            }?: presenter.view?.onGetUserPostList(refresh, arrayListOf(), groupType)
        }
    }

    private var  defaultPostCount = 0
    private var  allPostCount = 0
    private var  tradePostCount = 0

    override fun getUserPostList(refresh: Boolean, userId: Long, groupType: Int?) {
        // A call with refresh false resets the counter of its group to 0, so it asks for the first
        // page.
        if(!refresh) {
            if(groupType == null) allPostCount = 0
            else if(groupType == PostGroupType.POST_TRADE.value) tradePostCount = 0
            else if(groupType == PostGroupType.POST_DEFAULT.value) defaultPostCount = 0
        }

        (attachedContext?:return).let {
            (model?:return)
                .getUserPostList(userId,if(groupType == PostGroupType.POST_DEFAULT.value)defaultPostCount else if(groupType == PostGroupType.POST_TRADE.value) tradePostCount else allPostCount,groupType)
                ?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                ?.doOnNext {
                    // The counter goes up only when a response arrives, so after an error the next
                    // call asks for the same offset again. Example: a trade call with refresh
                    // false sends 0 and then moves the counter to 1; a following call with refresh
                    // true sends 1. A non-null group type other than trade or default sends
                    // allPostCount but never resets or advances any counter.
                    if(groupType == null) allPostCount++
                    else if(groupType == PostGroupType.POST_TRADE.value) tradePostCount++
                    else if(groupType == PostGroupType.POST_DEFAULT.value) defaultPostCount++
                }
                ?.subscribe(PostListSubscriber(it,this,refresh,groupType,view!!).showProgress(consumeLoadingPending()))
        }
    }
}
