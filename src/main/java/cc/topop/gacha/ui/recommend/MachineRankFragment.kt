/*
 * Shows one machine ranking as a two-column list that loads more rows as the user scrolls, and
 * lets the user like or unlike a machine from its row. initView2 reads the rank id from the
 * arguments, builds both presenters and the adapter, then asks for page one. Results come back
 * through onGetRankDataSuccess, which replaces the rows for a first page or a refresh and appends
 * them for a later page. Like toggles go to the collection presenter, whose success callbacks
 * update the row at the clicked position.
 */
package cc.topop.gacha.ui.recommend

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentMachineRankBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recommend.contract.MachineRankContract
import gacha.list.MachineListAdapter
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import app.recommend.presenter.MachineRankPresenter
import ui.home.model.MachineRankModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MachineRankFragment : BaseFragment(), MachineRankContract.IView, CollectionContract.IView {

    /**
     * Read from the "id" argument in initView2 and sent with every rank request; stays 0 when no
     * arguments were set.
     */
    private var rankId: Int = 0
    lateinit var mMachineRankPresenter: MachineRankContract.IPresenter
    /**
     * Null until initAdapter runs; the callbacks use safe calls, so a result that arrives before
     * then changes no rows.
     */
    private var adapter: MachineListAdapter? = null
    lateinit var mCollectionPresenter: CollectionPresenter

    // Binding is created from the fragment view on first access and cleared when the view lifecycle is destroyed
    val binding by object : ReadOnlyProperty<Fragment, FragmentMachineRankBinding> {
        /**
         * Cached binding for the current view; null before the first access and again after the
         * view is destroyed.
         */
        private var value: FragmentMachineRankBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMachineRankBinding {
            value?.let { return it }
            // requireView throws when no view exists, so access before onCreateView or after
            // onDestroyView fails with this fragment's own message instead.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentMachineRankBinding.bind(view)
            value = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // A fragment can outlive its view and later get a new one, so dropping the cache here
            // makes the next access bind the new view rather than a stale one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    value = null
                }
            })
            return created
        }
    }

    companion object{
        fun newInstance(id: Int) = MachineRankFragment().apply {
            arguments = Bundle().apply {
                putInt("id", id)
            }
        }
    }

    override fun initView2() {
        // getInt returns 0 for a missing key; the elvis only covers arguments being null.
        rankId = arguments?.getInt("id") ?: 0

        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
        mMachineRankPresenter = MachineRankPresenter(this, MachineRankModel())
        initAdapter()

        // Pull-to-refresh asks again for the first page, so the list is replaced rather than
        // extended.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshData()
        }
        mMachineRankPresenter.getHomeRankData(rankId, false)

    }

    private fun initAdapter() {
        adapter = MachineListAdapter().apply {
            setShowRank(true)
        }
        binding.rvData.layoutManager = GridLayoutManager(context, 2)
        adapter?.bindToRecyclerView(binding.rvData)
        adapter?.setEnableLoadMore(true)
        // Fires when the list is scrolled to its end and requests with isAddMore true, so the
        // result is appended.
        adapter?.setOnLoadMoreListener({
            loadMoreData()
        }, binding.rvData)

        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_color_bg))
                .setHead(false)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHor(true)
                .setDrawFirstTopLine(true)
                .build()
        )
        adapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            val data = baseQuickAdapter.data[i] as LocalMachine
            // Rows whose machine is null ignore the click: no statistics event is sent and no
            // screen opens.
            data.machine?.let {
                StatisticsUtils.eventProductDetail(
                    context,
                    MtaProductType.Catalog,
                    null,
                    MtaTargetType.judgeMachineTargetType(it.is_shop)
                )
                DIntent.showSwitchTwistEggDirectBuyActivity(context, it)
            }
        }

        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.tv_like_num,
                R.id.iv_like -> {
                    val data = baseQuickAdapter.data[i] as LocalMachine
                    // Inside run, id and is_favorite belong to descMachine; the row position i
                    // goes along so the success callback can update that row.
                    data.descMachine?.run {
                        if (is_favorite) {
                            mCollectionPresenter.cancelCollection(
                                id,
                                i, data.machine?.source_type
                            )
                        } else {
                            mCollectionPresenter.addCollection(id, i, data.machine?.source_type)
                        }
                    }
                }
            }
        }
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun loadMoreData() {
        mMachineRankPresenter.getHomeRankData(rankId, true)
    }

    @Suppress("DEPRECATION")
    override fun dismissLoading() {
        super.dismissLoading()
        finishRefresh(binding.swipeRefreshLayout)
    }

    fun refreshData() {
        mMachineRankPresenter.getHomeRankData(rankId, false)
    }

    override fun getLayoutId() = R.layout.fragment_machine_rank

    override fun onAddCollectionSuccess(position: Int) {
        // With no context, such as after the fragment is detached, the row is left unchanged.
        context?.run {
            adapter?.favorite(this, position)
        }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        context?.run {
            adapter?.unFavorite(this, position)
        }
    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
    }

    override fun onGetRankDataSuccess(
        mLocalMachineList: LocalMachineList,
        isAddMore: Boolean
    ) {
        // A null list changes no rows. Example: a later page of 0 items ends paging; 3 items are
        // appended and paging stays open; a first page replaces all rows.
        mLocalMachineList.mLocalMachines?.run {
            if (isAddMore) {
                if (size == 0)
                    adapter?.loadMoreEnd()
                else {
                    adapter?.addData(this)
                    adapter?.loadMoreComplete()
                }
            } else {
                adapter?.setNewData(this)
            }
        }
        // The empty view is shown only for a first page or refresh that leaves zero rows.
        if (adapter?.data?.size == 0 && !isAddMore) {
            adapter?.setEmptyView(R.layout.no_data_empty_view)
        }

        @Suppress("DEPRECATION")
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Any failed request, first page or later, stops the spinner and clears every row.
        @Suppress("DEPRECATION")
        finishRefresh(binding.swipeRefreshLayout)
        adapter?.setNewData(ArrayList())
    }
}
