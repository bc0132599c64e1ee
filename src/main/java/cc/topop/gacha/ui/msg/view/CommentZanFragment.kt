package cc.topop.gacha.ui.msg.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.reponsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.msg.model.MsgModel
import cc.topop.gacha.ui.msg.presenter.MsgPresenter
import cc.topop.gacha.ui.msg.view.adapter.NotificationAdapter

import unnamed.NotifyContract

class CommentZanFragment : BaseLazyFragment(), NotifyContract.View2 {
    private var adapter: NotificationAdapter? = null
    lateinit var mPresenter: MsgPresenter
    private var notifyType = 2

    override fun onLoadEmpty() {

    }

    override fun getLayoutId() = R.layout.notify_fragment

    fun withType(type:Int):CommentZanFragment{
        notifyType = type
        return this@CommentZanFragment
    }

    override fun initData() {
        super.initData()
        initSwipeRefresh()
        initRecyclerView()
        mPresenter = MsgPresenter(this, MsgModel())
        refreshData()
    }

    override fun showNotifications(bean: MessageResponseBean, isRefresh: Boolean) {
        bindNotifications(bean, isRefresh)
        EventTracker.UserSession.setUnreadCount(notifyType, 0)
        RxBus.getDefault()?.post(RefreshNotifyBean())
    }

    /**
     *  数据绑定
     */
    private fun bindNotifications(datas: MessageResponseBean, isRefresh: Boolean) {
        if (isRefresh) {
            datas.notifications?.let {
                adapter?.addData(it as Collection<MessageResponseBean.NotificationsBean>)
            }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
            this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        } else {
            this@CommentZanFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            datas.notifications?.let {
                adapter!!.a(it)
            }
        }

    }

    /**
     *  初始化列表
     */
    private fun initRecyclerView() {
        adapter = NotificationAdapter()
        adapter?.setNotifyType(this.notifyType)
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
        mPresenter.loadData(false, this.notifyType)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
