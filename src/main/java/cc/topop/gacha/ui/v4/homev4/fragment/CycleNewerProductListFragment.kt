/*
 * Lists the machines of one category in a two-column staggered grid and lets the user favorite or
 * unfavorite each one. newInstance puts the category into the arguments. initView2 reads it,
 * creates both presenters, sets up the list and the pull-to-refresh listener, and asks for the
 * first load. CycleNewerProductPresenter answers through onGetUserNewerMachineListSuccess, which
 * stops the refresh indicator and replaces the adapter's data. CollectionPresenter answers through
 * the add and cancel callbacks, which update the row at the position that was sent with the
 * request. The binding is created lazily from the fragment's view, cached, and cleared when the
 * view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.v4.homev4.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapter.home.RecommendMultiAdapter
import app.collection.model.CollectionModel
import app.homev4.CycleNewerProductModel

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.CycleNewerProductListBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.v4.homev4.contract.CycleNewerProductContract

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlin.properties.ReadOnlyProperty

import kotlin.reflect.KProperty

import mine.collection.presenter.CollectionPresenter
import presenter.CycleNewerProductPresenter

class CycleNewerProductListFragment : BaseFragment(R.layout.cycle_newer_product_list), CollectionContract.IView,
    CycleNewerProductContract.IView {
    /**
     * The first read after the view exists binds it. Reads before the view exists, or whose view
     * lifecycle is below INITIALIZED, throw IllegalStateException.
     */
    private val binding: CycleNewerProductListBinding by object :
        ReadOnlyProperty<Fragment, CycleNewerProductListBinding> {
        private var cachedBinding: CycleNewerProductListBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): CycleNewerProductListBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val newBinding = CycleNewerProductListBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // 视图销毁时清除缓存的 Binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }
    /**
     * Assigned in initPresenters. Any use before initView2 runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: CycleNewerProductContract.IPresenter
    /**
     * Readable from outside but only assigned here. It stays null until initRecyclerView runs,
     * which is why every use goes through ?.
     */
    var adapter: RecommendMultiAdapter? = null
        private set
    lateinit var mCollectionPresenter: CollectionPresenter

    /**
     * Sent with every list request. It stays 0 unless the arguments say otherwise.
     */
    private var category: Int = 0

    /**
     * A refresh reloads the whole list for the current category. No page or offset is sent.
     */
    private fun refreshList() {
        requestMachineList()
    }

    private fun readArguments() {
        // Falls back to 0 when there are no arguments or the key is missing.
        category = arguments?.getInt("category", 0) ?: 0
    }

    private fun initPresenters() {
        // Both presenters must exist before requestMachineList or any like click, because both
        // reach them through lateinit fields.
        mPresenter = CycleNewerProductPresenter(this, CycleNewerProductModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun initRecyclerView() {
        adapter = RecommendMultiAdapter().apply {
            // RecyclerView only accepts this flag before the adapter gets observers, so it is set
            // before the adapter is attached below.
            setHasStableIds(true)
        }
        binding.rvData.adapter = adapter
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvData.layoutManager = manager
        // This adds transparent gaps of gacha_interval_medium between cells, so it gives spacing
        // rather than visible lines.
        val spaceDecoration = GridItemDecoration.Builder(context)
            .setHor(true)
            .setHead(false)
            .setDrawFirstTopLine(true)
            .color(resources.getColor(R.color.transparent))
            .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
            .build()
        binding.rvData.addItemDecoration(spaceDecoration)
        // Does something only when both the LocalMachine and its inner machine are non-null. It
        // records the product-detail and home-area statistics first, then opens the machine
        // screen.
        adapter?.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
            override fun onClickMachine(machine: LocalMachine?, position: Int) {
                machine?.let {
                    it.machine?.let { machine ->
                        StatisticsUtils.eventProductDetail(
                            context, MtaProductType.RecommendMachine, machine.id.toString(),
                            MtaTargetType.judgeMachineTargetType(machine.is_shop)
                        )
                        StatisticsUtils.eventHomeDetail(context, TrackData.Home.recommendedCommodityArea)
                        DIntent.showSwitchTwistEggDirectBuyActivity(context, machine)
                    }
                }
            }
        }
        // The like icon and the like count share one handler. Only LocalMachine rows that have a
        // descMachine react, and the current is_favorite value decides whether the request adds or
        // cancels.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    val item = adapter.data[position] as MultiItemEntity
                    if (item is LocalMachine) {
                        item.let { local_machine ->
                            local_machine.descMachine?.let { describe_machine ->
                                if (describe_machine.is_favorite) {
                                    // The row position goes along with the request so that the
                                    // success callback can update that same row.
                                    mCollectionPresenter.cancelCollection(describe_machine.id, position, local_machine.machine?.source_type)
                                } else {
                                    mCollectionPresenter.addCollection(describe_machine.id, position, local_machine.machine?.source_type)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRefreshListener() {
        // The refresh layout passed in is not used. The request is the same as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshList()
        }
    }

    private fun requestMachineList() {
        mPresenter.getUserNewerMachineList(category)
    }

    /**
     * readArguments has to run before requestMachineList so the request carries the right
     * category.
     */
    override fun initView2() {
        readArguments()
        initPresenters()
        initRecyclerView()
        initRefreshListener()
        requestMachineList()
    }

    /**
     * The position is the one that was passed to addCollection.
     */
    override fun onAddCollectionSuccess(position: Int) {
        context?.let {
            // The favorite extension needs a Context, so nothing changes when the fragment is
            // detached.
            adapter?.favorite(it, position)
        }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        context?.let {
            adapter?.unFavorite(it, position)
        }
    }

    /**
     * This callback from the collection contract does nothing on this page.
     */
    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    override fun onGetUserNewerMachineCategoriesSuccess(categories: CycleNewerCategoriesResponse) {}

    override fun onGetUserNewerMachineListSuccess(localMachineList: LocalMachineList) {
        // The refresh indicator is stopped before the data is swapped.
        finishRefresh(binding.swipeRefreshLayout)
        // Replaces the previous data instead of appending to it.
        adapter?.setNewData(localMachineList.mLocalMachines)
    }

    companion object {
        /**
         * The category is stored under the "category" key, which is where readArguments reads it
         * back. This way it survives fragment recreation.
         */
        fun newInstance(category: Int): CycleNewerProductListFragment {
            val fragment = CycleNewerProductListFragment()
            val args = Bundle()
            args.putInt("category", category)
            fragment.arguments = args
            return fragment
        }
    }
}
