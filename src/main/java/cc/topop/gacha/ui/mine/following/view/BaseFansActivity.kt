/*
 * Shared screen for a user's follower or following list; subclasses supply the title and choose
 * which presenter query runs on refresh and on load more. init wires the binding, adapter,
 * presenters, pull-to-refresh and RecyclerView, then starts the first load. Results arrive through
 * the FollowingContract.IView callbacks, which reset the empty-view text and feed updateList.
 * There a load-more page is appended and a refresh replaces the data. Follow buttons in rows call
 * the follow or unfollow presenter method, and the matching success callback updates that row by
 * position.
 */
package cc.topop.gacha.ui.mine.following.view

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.remote.BlackListModel
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.FansUser
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.expand.following
import cc.topop.gacha.common.expand.followingCancel
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityFansBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.fans.FansListAdapter
import following.FollowingPresenter
import app.following.FollowingModel
import kotlin.LazyThreadSafetyMode
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.post.PostBlackPresenter

abstract class BaseFansActivity : BaseActivity(), FollowingContract.IView, PostBlackContract.IView {

    /**
     * Inflated on first access, which getPageView triggers; NONE skips locking, so it is only
     * correct when first touched from a single thread.
     */
    val binding: ActivityFansBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityFansBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View? {
        return binding.root
    }

    lateinit var mFollowingPresenter: FollowingContract.IPresenter
    lateinit var blackPresenter: PostBlackContract.IPresenter

    lateinit var mAdapter: FansListAdapter

    var userId: Long? = null

    /**
     * Order matters: mAdapter and both presenters are lateinit and must be assigned before
     * initRecyclerView and refreshData use them, or access throws
     * UninitializedPropertyAccessException; userId is read first so the first refresh uses it.
     */
    override fun init(bundle: Bundle?) {
        readUserId()
        initTitle()
        initAdapter()
        initPresenters()
        initRefresh()
        initRecyclerView()
        refreshData(userId)
    }


    private fun readUserId() {
        // A missing extra yields 0, so userId is 0L rather than null after this; the id is read as
        // an Int extra and widened to Long.
        userId = intent.getIntExtra("userId", 0).toLong()
    }

    private fun initPresenters() {
        mFollowingPresenter = FollowingPresenter(this, FollowingModel())
        blackPresenter = PostBlackPresenter(this, BlackListModel())
    }

    private fun initRecyclerView() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = mAdapter
        mAdapter.emptyView = DefaultEmptyView(this)
        mAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        mAdapter.setOnLoadMoreListener(
            { loadMoreData(userId) },
            binding.rvData
        )
        mAdapter.mOnPostItemChildViewClickListener = object : OnPostItemChildViewClickListener {
            override fun onClickFollowButton(
                userId: Int?,
                isFollowing: Boolean?,
                position: Int?
            ) {
                // follow or cancel following
                if (isFollowing != true) {
                    mFollowingPresenter.followingMe(userId?.toLong(), position)
                } else {
                    mFollowingPresenter.followingMeCancel(userId?.toLong(), position)
                }
            }

            override fun onClickLikeButton(item: PostNew?, position: Int?) {
            }

            override fun onClickPostImageClick(
                imageView: ImageView?,
                imageViews: SparseArray<ImageView>,
                images: MutableList<String>?,
                item: PostNew?
            ) {
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout?.setOnGachaRefreshListener {
            refreshData(userId)
        }
    }

    private fun initTitle() {
        binding.title.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.title.tvTitle.text = "$pageTitle"
    }

    abstract val pageTitle: String
    abstract fun refreshData(userId: Long?)
    abstract fun loadMoreData(userId: Long?)

    private fun initAdapter() {
        mAdapter = FansListAdapter()
    }

    // Update RecyclerView with fans or following data
    fun updateList(list: List<FansUser?>?, isLoadMore: Boolean) {
        // The refresh indicator is stopped on every result, whether refresh or load more.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            // An empty or null page ends paging; for example, a load-more page of 0 users calls
            // loadMoreEnd, then addData receives the empty list and adds nothing.
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            if (list != null) {
                mAdapter.addData(list)
            }
        } else {
            // A refresh replaces all rows and passes null through when the response list is null.
            mAdapter.setNewData(list)
        }
    }

    override fun onGetMeFollowersSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
        super.onGetMeFollowersSuccess(mFansUserList, isLoadMore)
        // A new empty view is built on each response so its text follows the latest block
        // description, which may be null.
        mAdapter.emptyView = DefaultEmptyView(this).apply {
            showText(mFansUserList.userRelation?.black?.getBlockDesc())
        }
        updateList(mFansUserList.followers, isLoadMore)
    }

    override fun onGetMeFollowingSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
        super.onGetMeFollowingSuccess(mFansUserList, isLoadMore)
        mAdapter.emptyView = DefaultEmptyView(this).apply {
            showText(mFansUserList.userRelation?.black?.getBlockDesc())
        }
        updateList(mFansUserList.following, isLoadMore)
    }


    /**
     * The row is updated by position through the adapter extension, with no reload of the list.
     */
    override fun onFollowingMeSuccess(userId: Long?, position: Int?) {
        mAdapter.following(position)
    }

    override fun onUnFollowingMeSuccess(userId: Long?, position: Int?) {
        mAdapter.followingCancel(position)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the refresh indicator so a failed load does not leave it spinning.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun joinBlackListSuccess(userId: Long?) {

    }

    override fun deleteBlackSuccess() {
    }

    override fun onJudgeIsInBlackListSuccess(mUserRelationResponse: UserRelationResponse) {
        val emptyView = mAdapter.emptyView
        // Only a DefaultEmptyView can show text; the check skips the update if emptyView holds
        // another type.
        if (emptyView is DefaultEmptyView) {
            emptyView.showText(mUserRelationResponse.relation?.black?.getBlockDesc())
        }
    }

    override fun getBlackListSuccess(list: BlackList, isLoadMore: Boolean) {
        // The qualified super selects the PostBlackContract.IView default, since this class has
        // more than one supertype.
        super<PostBlackContract.IView>.getBlackListSuccess(list, isLoadMore)
    }

}
