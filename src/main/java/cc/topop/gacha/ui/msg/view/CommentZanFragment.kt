package cc.topop.gacha.ui.msg.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment

import app.message.MessageRepository
import app.message.adapter.CommentLikeAdapter
import app.popup.PopupPresenter
import unnamed.MessageView

class CommentZanFragment : BaseLazyFragment(), MessageView {
    private var adapter: CommentLikeAdapter? = null
    lateinit var mPresenter: PopupPresenter
    private var notifyType = 2

    override fun onMessagesError() {

    }

    override fun getLayoutId() = R.layout.notify_fragment

    fun withType(type:Int):CommentZanFragment{
        notifyType = type
        return this@CommentZanFragment
    }

    override fun loadData() {
        super.loadData()
        initSwipeRefresh()
        initRecyclerView()
        mPresenter = PopupPresenter(this, MessageRepository())
        refreshData()
    }

    override fun showMessages(response: MessageResponseBean, isLoadMore: Boolean) {
        bindNotifications(response, isLoadMore)
        EventTracker.UserSession.setUnreadCount(notifyType, 0)
        RxBus.getDefault()?.post(RefreshNotifyBean())
    }

    /**
     *  数据绑定
     */
    private fun bindNotifications(datas: MessageResponseBean, isLoadMore: Boolean) {
        if (isLoadMore) {
            datas.notifications?.let {
                adapter?.addData(it as Collection<MessageResponseBean.NotificationsBean>)
            }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
            this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        } else {
            this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            datas.notifications?.let {
                adapter!!.setNewData(it)
            }
        }

    }

    /**
     *  初始化列表
     */
    private fun initRecyclerView() {
        adapter = CommentLikeAdapter()
        adapter?.setMode(this.notifyType)
        this@CommentZanFragment.view!!.findViewById<RecyclerView>(R.id.recy_data).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this@CommentZanFragment.view!!.findViewById<RecyclerView>(R.id.recy_data).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            val notifyBean: MessageResponseBean.NotificationsBean = adapter.getData()[position] as MessageResponseBean.NotificationsBean
            val targetUri = notifyBean.target_uri
            if (targetUri != null) {
                RouterUtils.startActivity(context, targetUri)
            }
        }
        adapter?.bindToRecyclerView(this@CommentZanFragment.view!!.findViewById<RecyclerView>(R.id.recy_data))
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun initSwipeRefresh() {
        this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeColors(Constants.refreshColor)
        this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { refreshData() }
        this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

    }

    /**
     *  加载数据
     */
    fun refreshData() {
        adapter?.setEnableLoadMore(false)
        mPresenter.loadMessages(false, this.notifyType)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
