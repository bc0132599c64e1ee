/*
 * Shows a pull-to-refresh list of notifications whose views and presenter are only built on the
 * first lazy load. onLazyLoad sets up the swipe layout and list, creates the PopupPresenter, then
 * requests messages. Results come back through showMessages, which fills the adapter, zeroes the
 * user-session counts and posts a RefreshNotifyBean on RxBus. A "see detail" tap on a row opens
 * that notification's target_uri through RouterUtils.
 */
package cc.topop.gacha.ui.msg.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.message.MessageRepository
import app.message.adapter.MessageCoverAdapter
import app.popup.PopupPresenter
import unnamed.MessageView

class NotifycationFragment: BaseLazyFragment(), MessageView {

    /**
     * Assigned only in onLazyLoad, so calling refreshNotifications before the lazy load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: PopupPresenter
    /**
     * Stays null until initRecyclerView runs, so the ?. calls on it do nothing before then.
     */
    private var adapter: MessageCoverAdapter? = null

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        adapter = MessageCoverAdapter()
        requireView().findViewById<RecyclerView>(R.id.recy_data).layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy_data).adapter = adapter
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    R.id.tv_see_detail -> {
                        // The unchecked cast assumes every adapter item is a NotificationsBean,
                        // and position indexes that same list.
                        val notificationsBean = adapter.data as List<MessageResponseBean.NotificationsBean>
                        val uri = notificationsBean[position].target_uri
                        // Rows without a target_uri do nothing when tapped.
                        if (uri != null) {
                            RouterUtils.startActivity(context, uri)
                        }
                    }
                }
            }
        })
        // The adapter is bound before setEmptyView because the layout-id overload inflates the
        // empty view against the bound RecyclerView.
        adapter?.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recy_data))
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun initSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeColors(Constants.refreshColor)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refreshNotifications()
            }
        })
        // Hides the spinner at setup, so the first load from onLazyLoad runs without it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    /**
     * Errors are not handled, so the list and the refresh indicator keep their current state.
     */
    override fun onMessagesError() {
    }

    /**
     * isLoadMore=true appends the page and turns load-more back on; false replaces the whole list,
     * which is the path refreshNotifications uses.
     */
    override fun showMessages(response: MessageResponseBean, isLoadMore: Boolean) {
        if (isLoadMore) {
            response.notifications?.let { adapter?.addData(it) }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            response.notifications?.let { adapter!!.setNewData(it) }
        }

        // Runs after both branches, even when notifications is null, so every result zeroes the
        // counts and notifies RxBus subscribers.
        EventTracker.UserSession.updateCounts(0 , 0)
        RxBus.getDefault()?.post(RefreshNotifyBean())

    }

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Views must exist before the presenter is created, and the presenter before
        // refreshNotifications, which uses it.
        initSwipeRefresh()
        initRecyclerView()
        mPresenter = PopupPresenter(this, MessageRepository())
        refreshNotifications()
    }

    /**
     * 刷新消息中心中各项消息条目
     */
    fun refreshNotifications() {
        // Load-more stays off during a full refresh; only the load-more branch of showMessages
        // turns it back on.
        adapter?.setEnableLoadMore(false)
        mPresenter.loadMessages(false, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
