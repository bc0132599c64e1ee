/*
 * Shows a pull-to-refresh list of notifications and opens each one as a dialog or a routed screen.
 * initView2 sets up the refresh layout and the list, creates the PopupPresenter, then asks for the
 * first page. The presenter answers through showMessages, which replaces or appends rows, stops
 * the spinner and posts RefreshNotifyBean on RxBus. onPause clears both unread counters and posts
 * the same event.
 */
package cc.topop.gacha.ui.msg.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import app.message.adapter.MessageCoverAdapter
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.TotalNotifyDialogFragment
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.message.MessageRepository
import app.popup.PopupPresenter
import app.user.UserSession
import unnamed.MessageView

/**
 * System-notification list screen; PopupPresenter reports the pages through showMessages.
 */
class NotifycationFragment : BaseFragment(), MessageView {

    /**
     * Assigned in initView2, so calling refreshData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: PopupPresenter

    /**
     * Stays null until initRecyclerView runs. Most uses go through ?., but the full-refresh branch
     * of showMessages uses !!, so a reply that arrives earlier would throw.
     */
    private var adapter: MessageCoverAdapter? = null

    /**
     * 初始化视图
     */
    private fun initRecyclerView() {
        adapter = MessageCoverAdapter()
        // Inside apply, a bare adapter means the RecyclerView's own property, so the fragment's
        // field is reached through this@NotifycationFragment.
        requireView().findViewById<RecyclerView>(R.id.recy_data).apply {
            layoutManager = LinearLayoutManager(this@NotifycationFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@NotifycationFragment.adapter
        }
        // The RecyclerView is looked up again by the same id, so the adapter binds to the view
        // configured just above.
        adapter?.bindToRecyclerView(requireView().findViewById(R.id.recy_data))
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemChildClick(this, baseQuickAdapter, view, position)
        }
        // The adapter shows this view while its data list is empty, for example when the first
        // load returns no notifications.
        adapter?.setEmptyView(DefaultEmptyView(requireContext()).showMessageNoData())

    }

    /**
     * Reacts only to taps on the two ids below; other row types are ignored. If error_msg is set
     * and the host activity exists, the dialog path returns whenever showDialogFragment's result
     * is non-null, and target_uri is then skipped. If the activity is null, let yields null and
     * the code falls through to routing.
     */
    private fun onItemChildClick(fragment: NotifycationFragment, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == com.le.videoplayer.R.id.container ||
                view.id == R.id.tv_see_detail) {
            // position indexes the adapter's data list directly, so it must match a row of that
            // list.
            when (val bean = baseQuickAdapter.data[position]) {
                is MessageResponseBean.NotificationsBean -> {
                    bean.error_msg?.let {
                        if ((fragment.activity as BaseActivity?)?.let{ _ ->
                                    TotalNotifyDialogFragment()
                                            .setTotalWidth(fragment.resources.getDimension(R.dimen.dp_318).toInt())
                                            .setContainerPL(fragment.resources.getDimension(R.dimen.dp_9).toInt())
                                            .setContainerPR(fragment.resources.getDimension(R.dimen.dp_9).toInt())
                                            .setCenterMsg(it)
                                            .setTitleTxt(fragment.getString(R.string.tip))
                                            .showCancelBtn(false)
                                            .showDialogFragment(fragment.activity as BaseActivity)
                                } != null) return
                    }
                    // Reached when there is no error_msg or the dialog branch did not return; a
                    // null target_uri does nothing.
                    bean.target_uri?.let {
                        RouterUtils.startActivity(fragment.context, it)
                    }
                }
            }
        }

    }

    private fun initRefreshLayout() {
        val swipeRefreshLayout = requireView().findViewById<GachaSwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnGachaRefreshListener{
            refreshData()
        }
    }

    /**
     * Order matters: the views and the adapter are created first, and mPresenter is assigned
     * before refreshData reads it.
     */
    override fun initView2() {
        initRefreshLayout()
        initRecyclerView()
        mPresenter = PopupPresenter(this, MessageRepository())
        refreshData()
    }

    override fun onMessagesError() {
    }

    /**
     * With isLoadMore, rows are appended and load-more is turned on again, so a first page of 20
     * plus a second of 20 shows 40. Otherwise the list is replaced. A null notifications leaves
     * the list as it was, but the spinner still stops and the event is still posted.
     */
    override fun showMessages(response: MessageResponseBean, isLoadMore: Boolean) {
        if (isLoadMore) {
            response.notifications?.let { adapter?.addData(it) }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
        } else response.notifications?.let { adapter!!.setNewData(it) }
        finishRefresh(requireView().findViewById<GachaSwipeRefreshLayout>(R.id.swipe_refresh_layout))
        // Tells RxBus subscribers that notification state may have changed after each load.
        RxBus.getDefault()?.post(RefreshNotifyBean())
    }

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment
    }

    fun refreshData() {
        // Load-more is switched off during a full refresh; only the load-more branch of
        // showMessages turns it back on.
        adapter?.setEnableLoadMore(false)
        // The result comes back asynchronously through showMessages or onMessagesError.
        mPresenter.loadMessages(false, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen counts everything as read: both counters are set to 0, then
        // subscribers are told.
        UserSession.setUnreadCount(0, 0)
        RxBus.getDefault()?.post(RefreshNotifyBean())
    }

}
