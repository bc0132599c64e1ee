package cc.topop.gacha.ui.msg.view.fragment

import app.message.adapter.FollowingMessageAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RefreshNotifyBean
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.NotifyFragmentBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.TotalNotifyDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.message.MessageRepository
import app.popup.PopupPresenter
import app.user.UserSession
import unnamed.MessageView

class FollowingMessageFragment : BaseFragment(R.layout.notify_fragment), MessageView {

    // Binding is created from the fragment's view on first access and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, NotifyFragmentBinding> {
        private var cached: NotifyFragmentBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): NotifyFragmentBinding {
            cached?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = NotifyFragmentBinding.bind(view)
            cached = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cached = null
                }
            })
            return created
        }
    }

    private var pageType = 6

    private var adapter: FollowingMessageAdapter? = null

    lateinit var mPresenter: PopupPresenter

    private fun initAdapter() {
        adapter = FollowingMessageAdapter()
        binding.recyData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyData.adapter = adapter
        adapter
            ?.setOnItemClickListener { baseAdapter, view, position ->
                val notificationsBean = baseAdapter.data[position] as MessageResponseBean.NotificationsBean
                val message = notificationsBean.error_msg
                if (message != null) {
                    val activity = activity as BaseActivity?
                    val totalDialog = if (activity != null) {
                        TotalNotifyDialogFragment()
                            .setTotalWidth(resources.getDimension(R.dimen.dp_318).toInt())
                            .setContainerPL(resources.getDimension(R.dimen.dp_9).toInt())
                            .setContainerPR(resources.getDimension(R.dimen.dp_9).toInt())
                            .setCenterMsg(message) //设置显示内容
                            .setTitleTxt(getString(R.string.tip)) //设置标题文本
                            .showCancelBtn(false) //是否显示取消按钮
                            .showDialogFragment(activity)
                    } else {
                        null
                    }
                    if (totalDialog != null) {
                        return@setOnItemClickListener
                    }
                }
                notificationsBean.target_uri?.let {
                    RouterUtils.startActivity(context, it)
                }
            }
        adapter
            ?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.id == R.id.iv_avatar) {
                    val notificationsBean = adapter?.getItem(position) as MessageResponseBean.NotificationsBean?
                    if (notificationsBean?.from != null) {
                        DIntent.showUserDetailActivity(context, notificationsBean.from?.id?.toLong(),
                            notificationsBean.from?.nickname)
                    }
                }
            }
        adapter?.bindToRecyclerView(binding.recyData)
        adapter?.setEmptyView(DefaultEmptyView(requireContext()).showMessageNoData())
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshLayout ->
            loadFirstPage()
        }
    }

    /**
     * 接口返回设置列表
     */
    private fun bindNotifications(bean: MessageResponseBean, isLoadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        val notifications = bean.notifications
        if (isLoadMore) {
            notifications?.let { adapter?.addData(it) }
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
        } else {
            notifications?.let { adapter!!.setNewData(it) }
        }
    }

    fun setPageType(type: Int): FollowingMessageFragment {
        this.pageType = type
        return this
    }

    override fun showMessages(response: MessageResponseBean, isLoadMore: Boolean) {
        bindNotifications(response, isLoadMore)
        UserSession.setNotifyNumber(pageType, 0)
        ///通知消息弹窗更新未读数
        RxBus.getDefault()?.post(RefreshNotifyBean())
    }

    override fun onMessagesError() {

    }

    override fun initView2() {
        initRefreshLayout()
        initAdapter()
        mPresenter = PopupPresenter(this, MessageRepository())
        loadFirstPage()
    }

    /**
     * 刷新重置 page和模式
     */
    fun loadFirstPage() {
        adapter?.setEnableLoadMore(false)
        mPresenter.loadMessages(false, pageType)
    }
}
