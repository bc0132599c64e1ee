/*
 * Follower list screen: refresh asks the presenter for followers with isLoadMore false, and load
 * more asks with true.
 */
package cc.topop.gacha.ui.mine.following.view

class FansActivity : BaseFansActivity() {

    override fun loadMoreData(userId: Long?) {
        mFollowingPresenter.getMeFollowers(userId, true)
    }

    override fun refreshData(userId: Long?) {
        mFollowingPresenter.getMeFollowers(userId, false)
    }

    override val pageTitle: String
        get() = "粉丝"
}
