/*
 * Reuses PostListFragment's list and adds two things: refreshing on follow events, and its own
 * handling of paging results. loadData calls the parent first and then subscribes to FollowEvent
 * on RxBus. An event refreshes the list only when its user has a post currently shown. onDestroy
 * disposes that subscription before calling the parent.
 */
package cc.topop.gacha.ui.post.view

import android.os.Bundle
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.disposables.Disposable

class PostFollowingFragment: PostListFragment() {

    private var eventDisposable: Disposable? = null
    private fun subscribeFollowEvent(){
        // Disposing first keeps repeated loadData calls from stacking duplicate subscriptions.
        eventDisposable?.dispose()
        eventDisposable = RxBus.getDefault()?.toObservable(FollowEvent::class.java)?.subscribe {
            // Collects the user ids of the PostNew items only; other item types are skipped, and a
            // post without a user adds null.
            val ids = (adapter?.data?.filterIsInstance<PostNew>())?.map {
                it.user?.id
            }
            val userId = it.userId
            // The event's userId is turned into a Long and then an Int to match the ids. For
            // example, a userId of 42 matches a list holding 42 and triggers refreshPosts, while
            // any other id does nothing.
            if(userId != null && ids?.contains(userId.toLong().toInt()) == true){
                refreshPosts()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        subscribeFollowEvent()
    }

    override fun onDestroy() {
        eventDisposable?.dispose()
        eventDisposable = null
        super.onDestroy()
    }

    override fun onGetPostSuccess(list: List<MultiItemEntity>, isLoadMore: Boolean) {
        // When paging, a non-empty page is appended and marked complete, and an empty page ends
        // paging; a refresh stops the spinner and replaces the list.
        if(isLoadMore){
            if(list.isNotEmpty()){
                adapter?.addData(list)
                adapter?.loadMoreComplete()
            }else{
                adapter?.loadMoreEnd()
            }
        }else{
            finishRefresh(binding.swipeRefreshLayout)
            adapter?.setNewData(list)
        }
    }

    companion object{

        fun newInstance(params: PostIntentParams): PostFollowingFragment {
            val fragment = PostFollowingFragment()
            val bundle = Bundle()
            // Stored in the arguments bundle, which the platform keeps when it recreates the
            // fragment.
            bundle.putSerializable(PostIntentParams.INTENT_KEY_PARAMS, params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
