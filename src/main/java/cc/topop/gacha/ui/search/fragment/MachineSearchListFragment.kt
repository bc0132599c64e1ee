/*
 * Shows keyword search results as a two-column staggered grid of machines and lets the user open
 * or favorite each one. A host calls startSearch, which stores the keyword and asks the search
 * presenter for results. The presenter answers through showSearchData for a first page or
 * showMoreSearchData for an appended page. Pull-to-refresh and the adapter's load-more callback
 * reuse the stored keyword to request page one or the next page. Like-button taps go to the
 * collection presenter, whose success callbacks update the same row by position.
 */
package cc.topop.gacha.ui.search.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentDefaultBinding
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.search.contract.SearchContract
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.machine.MixedMachineAdapter
import app.search.ApiSearchModel
import app.search.presenter.SearchPresenter

/**
 * Description：搜索的列表页
 */
class MachineSearchListFragment : BaseSearchDialogFragment(R.layout.fragment_default), SearchContract.IView, CollectionContract.IView {

    /**
     * Empties the adapter's list and redraws every row; a null data list leaves nothing to clear,
     * but the adapter is still notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clearSearchResults() {
        mAdapter.data?.clear()
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Last keyword passed to startSearch; it stays null until then, so refresh and load-more do
     * nothing before the first search.
     */
    private var keyword: String? = null
    private var collectionPresenter: CollectionPresenter? = null
    private var searchPresenter: SearchContract.ISearchPresenter? = null
    /**
     * Assigned in initAdapter during initView2; any presenter callback that touches it must arrive
     * after that.
     */
    private lateinit var mAdapter: MixedMachineAdapter
    /** ViewBinding 委托，随视图生命周期销毁时清空 */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDefaultBinding> {
        /**
         * Holds the binding for one view lifecycle; it is reset to null when that lifecycle is
         * destroyed, so the next view gets a fresh bind.
         */
        private var cachedBinding: FragmentDefaultBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDefaultBinding {
            // Once a binding exists, it is returned without checking the view again.
            cachedBinding?.let { return it }
            // requireView throws when there is no view, that is, before onCreateView or after
            // onDestroyView; the exception is rethrown with its own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Rejects a view lifecycle that has reached DESTROYED, the only state below
            // INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDefaultBinding.bind(view).also { cachedBinding = it }
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding, so each view lifecycle clears its own
            // cache on destroy.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    /**
     * Runs after the collection presenter succeeds; position is the row index handed over in
     * onItemChildClick. Nothing happens when the fragment has no context.
     */
    override fun onAddCollectionSuccess(position: Int) {
        context?.let { mAdapter.favorite(it, position) }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        context?.let { mAdapter.unFavorite(it, position) }
    }


    override fun onGetCollectionSuccess(bean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    private fun initRecyclerView() {
        // Two columns, laid out from top to bottom.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_color_bg))
                .setHead(false)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHor(true)
                .setDrawFirstTopLine(true)
                .build()
        )
    }

    override fun initView2() {
        // Order matters: initRecyclerView and initAdapter both use the binding, and mAdapter must
        // be assigned before any presenter callback reaches it.
        searchPresenter = SearchPresenter(this, ApiSearchModel())
        collectionPresenter = CollectionPresenter(this, CollectionModel())
        initSwipeRefresh()
        initRecyclerView()
        initAdapter()
    }

    private fun initSwipeRefresh() {
        // A refresh re-runs page one for the stored keyword; showSearchData later stops the
        // indicator.
        binding.swipeRefreshLayout.setOnRefreshListener { searchFirstPage() }
        binding.swipeRefreshLayout.finishRefresh()
    }

    private fun searchFirstPage() {
        keyword?.let {
            searchPresenter?.search(it, false, false)
        }
    }

    private fun initAdapter() {
        mAdapter = MixedMachineAdapter()
        with(binding.recyclerView) {
            adapter = this@MachineSearchListFragment.mAdapter
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            onItemClick(baseQuickAdapter, position)
            StatisticsUtils.eventDefault(context, MtaEventConstants.souSuo_Gacha_XiangQingYe)
            StatisticsUtils.eventDefault(context, TrackData.Search.searchItemGacha)
        }
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemChildClick(baseQuickAdapter, view, position)
        }
        // The adapter calls onLoadMore when the list nears its end; showMoreSearchData reports
        // back with loadMoreComplete or loadMoreEnd.
        mAdapter.setOnLoadMoreListener({
            onLoadMore()
        }, binding.recyclerView)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Any failure, such as an item that is not a LocalMachine or a stale position, is caught
        // and the click is ignored.
        runCatching {
            // Only the like count and the like icon toggle favorites, and a row without
            // descMachine is skipped. The current is_favorite picks the call: true cancels and
            // false adds. The position is passed on so that the success callback updates that same
            // row.
            if (view.id == R.id.tv_like_num || view.id == R.id.iv_like) {
                baseQuickAdapter.data[position].let {
                    val localMachine = it as LocalMachine
                    localMachine.descMachine?.let { desc ->
                        if (desc.is_favorite) {
                            collectionPresenter?.cancelCollection(desc.id, position,localMachine.machine?.source_type)
                        } else {
                            collectionPresenter?.addCollection(desc.id, position,localMachine.machine?.source_type)
                        }
                    }
                }
            }
        }
    }

    fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int
    ) {
        // A cast or index failure is swallowed, so a bad row does nothing.
        runCatching {
            val localMachine = adapter.data[position] as LocalMachine
            // A row without a machine logs no event and opens no screen.
            localMachine.machine?.let {
                StatisticsUtils.eventProductDetail(
                    context,
                    MtaProductType.SearchResult,
                    it.id.toString(),
                    MtaTargetType.judgeMachineTargetType(it.is_shop)
                )
                DIntent.showSwitchTwistEggDirectBuyActivity(context, it)
            }
        }
    }

    /**
     * The keyword is stored first so that later refreshes and load-more calls reuse it; the query
     * is also logged as an event parameter.
     */
    override fun startSearch(keyword: String?, isLoadNext: Boolean, keepPage: Boolean) {
        this.keyword = keyword
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["query"] = keyword.toString()
        StatisticsUtils.eventDefault(context, "v3_search", paramsMap)
        searchPresenter?.search(keyword, isLoadNext, keepPage)
    }

    private fun onLoadMore() {
        keyword?.let {
            searchPresenter?.search(it, true, false)
        }
    }


    /**
     * Appends the page even when it is empty. An empty page tells the adapter that no more data
     * exists; any other result ends only the current load. For example, 10 items lead to
     * loadMoreComplete and 0 items to loadMoreEnd.
     */
    override fun showMoreSearchData(machines: List<LocalMachine>) {
        mAdapter.addData(machines)
        if (machines.isEmpty()) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    /**
     * Replaces the whole list with the first page and stops the refresh indicator.
     */
    override fun showSearchData(machines: List<LocalMachine>) {
        binding.swipeRefreshLayout.finishRefresh()
        mAdapter.setNewData(machines)
    }

}
