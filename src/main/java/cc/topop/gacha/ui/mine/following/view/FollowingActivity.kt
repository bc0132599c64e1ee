/*
 * Following list screen: refresh and load more both query followed users, differing only by the
 * isLoadMore flag.
 */
package cc.topop.gacha.ui.mine.following.view

class FollowingActivity : BaseFansActivity() {

    override val pageTitle: String
        get() = "关注"

    override fun refreshData(userId: Long?) {
        mFollowingPresenter.getMeFollowing(userId, false)
    }

    override fun loadMoreData(userId: Long?) {
        mFollowingPresenter.getMeFollowing(userId, true)
    }
}
