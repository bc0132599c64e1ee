/*
 * Shows the user's collected machines in a paged list, in shop or non-shop mode chosen by the
 * isShop argument, and lets the user open a machine, find related items for it, or uncollect it.
 * Setup happens lazily in onLazyLoad. It wires pull-to-refresh and the adapter, creates the
 * presenter and requests the first page, and the presenter then answers through the IView
 * callbacks here. A refresh replaces the list and a load-more appends to it. Cancel requests are
 * recorded in pendingDeletes so each reply removes the right row even if the list shifted
 * meanwhile.
 */
package cc.topop.gacha.ui.mine.collection.view

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.collection.model.CollectionModel
import app.collection.adapter.MachineCollectionAdapter
import mine.collection.presenter.CollectionPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragCollectionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class CollectionFragment : BaseLazyFragment(R.layout.frag_collection), CollectionContract.IView {

    // 首次访问时绑定视图并缓存，视图销毁时清空
    private val binding: FragCollectionBinding by object : ReadOnlyProperty<Fragment, FragCollectionBinding> {
        // Holds the binding for the current view only; the observer below resets it to null, so a
        // recreated view gets a fresh bind instead of the old one.
        private var cachedBinding: FragCollectionBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragCollectionBinding {
            cachedBinding?.let { return it }
            // requireView throws before onCreateView or after onDestroyView; that exception is
            // replaced by one whose message names the binding access.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val binding = FragCollectionBinding.bind(view)
            cachedBinding = binding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding; when the view lifecycle is destroyed it
            // drops the cache, so the next access binds the new view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return binding
        }
    }

    companion object {

        /**
         * The flag goes into arguments so it survives fragment recreation; onLazyLoad reads it
         * back, with false as the default when it is absent.
         */
        fun newInstance(isShop: Boolean): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putBoolean("isShop", isShop)
            fragment.arguments = bundle
            return fragment
        }


    }

    private lateinit var mPresenter: CollectionPresenter

    fun getPresenter() = mPresenter

    fun setPresenter(presenter: CollectionPresenter) {
        this.mPresenter = presenter
    }

    private var isShop = false

    override fun onAddCollectionSuccess(position: Int) {
        context?.let { ToastUtils.show(it, getString(R.string.collection_success)) }
    }

    /**
     * Removes the row for a finished cancel request and then shows a toast.
     */
    override fun onCancelCollectionSuccess(position: Int) {
        TLog.d("collection_position", "position=${position}")
        // The recorded machine is found by id in the current data, because rows removed earlier
        // may have shifted it. For example, if position 3 was sent and row 1 was removed before
        // the reply, the machine now sits at index 2, so index 2 is removed. With no record the
        // raw position is used, and if the id is gone nothing is removed, though the toast still
        // shows.
        val machine = pendingDeletes.remove(position)
        val index = if (machine != null) {
            adapter?.data?.indexOfFirst { it.id == machine.id } ?: -1
        } else position
        if (index >= 0) adapter?.remove(index)
        context?.let { ToastUtils.show(it, getString(R.string.cancel_collection_success)) }
    }

    //空视图被点击时触发
    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        refreshData()
    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
        // Stops the spinner for both refresh and load-more replies.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            responseBean.machines?.let { adapter?.addData(it) }
            // Null or zero machines end paging through loadMoreEnd. For example, 10 machines are
            // appended and loadMoreComplete lets the next scroll request another page.
            if ((responseBean.machines?.size ?: 0) > 0) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        } else {
            // A refresh replaces the whole list, which also drops rows appended by earlier pages.
            adapter!!.setNewData(responseBean.machines)
        }
    }

    /**
     * setPresenter must come before refreshData because mPresenter is lateinit and would throw if
     * read unset. The adapter must exist before the first reply arrives.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()

        isShop = arguments?.getBoolean("isShop", false) ?: false
        setupRefresh()
        setupAdapter()
        setPresenter(CollectionPresenter(this, CollectionModel()))
        refreshData()

    }

    private var adapter: MachineCollectionAdapter? = null//声明适配器

    // Rows with a cancel request in flight, keyed by the position sent with that request
    private val pendingDeletes = HashMap<Int, Machine>()

    //初始化适配器
    private fun setupAdapter() {
        adapter = MachineCollectionAdapter()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter!!.setLoadMoreView(BradeLiaLoadMoreView())
        adapter!!.bindToRecyclerView(binding!!.recyclerView)
        adapter!!.setEnableLoadMore(true)
        // Reaching the end of this RecyclerView calls loadMore, which asks the presenter for the
        // next page with isLoadMore true.
        adapter!!.setOnLoadMoreListener({ loadMore() }, binding!!.recyclerView)
        // The footer is inserted at index 1 among the adapter's footer views.
        adapter!!.addFooterView(FootViewFactory.createFootViewForTopBlackLine(context), 1)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_cancel_collect -> {

                    // Any exception while building or showing the dialog, such as a host activity
                    // that is not a BaseActivity, is logged rather than thrown.
                    runCatching {
                        val dialog = AlertDialogFragmentNew()
                            .setCancelText("确认")
                            .setConfirmText("否")
                            .setCenterMsg("确认取消收藏?")
                            .setOnAlertBtnListener(object :
                                DlgFragmentBuilder.OnAlertBtnClickListener {
                                // The button set through setCancelText ("确认") sends the uncollect
                                // request; the other button only closes the dialog.
                                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                    // The row is read when the button is pressed, using the
                                    // position captured when the row was clicked.
                                    val machine: Machine =
                                        this@CollectionFragment.adapter!!.data[position] as Machine
                                    // The position is the one captured at click time;
                                    // onCancelCollectionSuccess finds the recorded row by it.
                                    pendingDeletes[position] = machine
                                    // A later request sent with the same position replaces this
                                    // map entry before the earlier reply arrives.
                                    mPresenter.cancelCollection(machine.id, position)
                                    alertDlg.dismissAllowingStateLoss()
                                }

                                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                    alertDlg.dismissAllowingStateLoss()
                                }

                            })
                        dialog.showDialogFragment((activity as BaseActivity))
                    }.getOrElse {
                        Log.e("error", "have a error ->${it.message}")
                    }


                }
                R.id.tv_play_egg, R.id.cl_container -> {
                    // A null machine skips both the statistics event and the navigation.
                    val machine: Machine? = this@CollectionFragment.adapter?.data?.get(position) as Machine?
                    machine?.let {
                        // The product-detail event is recorded before the page opens, with the
                        // target type derived from is_shop.
                        StatisticsUtils.eventProductDetail(
                            context,
                            MtaProductType.Favorites,
                            null,
                            MtaTargetType.judgeMachineTargetType(machine.is_shop)
                        )
                        DIntent.showSwitchTwistEggDirectBuyActivity(
                            context,
                            it
                        )
                    }
                }

                R.id.tv_find_relate -> {
                    // Unlike the branch above, a null machine still opens the related page, with
                    // null title and head, 0 for id and price, and false for is_shop.
                    val machine: Machine? = this@CollectionFragment.adapter?.data?.get(position) as Machine?
                    DIntent.showMachineRelateActiviy(
                        context,
                        RelateBox(
                            machine?.title,
                            machine?.head,
                            machine?.id ?: 0,
                            machine?.price ?: 0,
                        ),
                        machine?.is_shop ?: false
                    )
                }
            }

        }
        (adapter as MachineCollectionAdapter).setEmptyView(R.layout.no_data_empty_view)
    }

    private fun refreshData() {
        // Load-more is turned off during a refresh so a scroll cannot request the next page while
        // the first page is being fetched; false tells the presenter to replace the list rather
        // than append to it.
        adapter?.setEnableLoadMore(false)
        mPresenter.getCollection(false, isShop)
    }

    private fun loadMore() {
        // Passes true so onGetCollectionSuccess appends the result and updates the load-more
        // state.
        mPresenter.getCollection(true, isShop)
    }

    // 下拉刷新
    private fun setupRefresh() {
        // Pull-to-refresh takes the same path as a click on the empty view.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }
}
