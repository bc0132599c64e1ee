package cc.topop.gacha.ui.msg.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.tracker.EventTracker
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.reponsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.msg.model.MsgModel
import cc.topop.gacha.ui.msg.presenter.MsgPresenter
import cc.topop.gacha.ui.msg.view.adapter.NotifyAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import unnamed.NotifyContract

class NotifycationFragment: BaseLazyFragment(), NotifyContract.View2 {

    lateinit var mPresenter: MsgPresenter
    private var adapter: NotifyAdapter? = null

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        adapter = NotifyAdapter()
        requireView().findViewById<RecyclerView>(R.id.recy_data).layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy_data).adapter = adapter
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    R.id.tv_see_detail -> {
                        // Positions index straight into the adapter data; an item with a null
                        // target_uri ignores the click.
                        val notificationsBean = adapter.data as List<MessageResponseBean.NotificationsBean>
                        val uri = notificationsBean[position].target_uri
                        if (uri != null) {
                            RouterUtils.startActivity(context, uri)
                        }
                    }
                }
            }
        })
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding comes
        // first.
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
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    override fun hideLoading() {
    }

    /**
     * refresh=true appends the page and turns load-more back on; false replaces the whole list,
     * which is the path refreshNotifications uses.
     */
    override fun showNotifications(messageResponseBean: MessageResponseBean, refresh: Boolean) {
        if (refresh) {
            messageResponseBean.notifications?.let { adapter?.addData(it) }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            messageResponseBean.notifications?.let { adapter!!.setNewData(it) }
        }

        // Runs on both paths, even when notifications is null: counts are zeroed and a
        // RefreshNotifyBean is posted for any bus subscriber.
        EventTracker.UserSession.updateCounts(0 , 0)
        RxBus.getDefault()?.post(RefreshNotifyBean())

    }

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        initSwipeRefresh()
        initRecyclerView()
        // mPresenter is lateinit, so refreshNotifications throws if called before this assignment.
        mPresenter = MsgPresenter(this, MsgModel())
        refreshNotifications()
    }

    /**
     * 刷新消息中心中各项消息条目
     */
    fun refreshNotifications() {
        // Load-more stays off during a full reload; only the appending branch turns it back on.
        adapter?.setEnableLoadMore(false)
        mPresenter.loadNotifications(false, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
