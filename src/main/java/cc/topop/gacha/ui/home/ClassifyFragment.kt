/*
 * Shows a two-column staggered grid of machines for one navigation entry, with a header that
 * carries filter and sort controls, pull-to-refresh and paged loading. initView2 sets things up in
 * a fixed order: it reads the arguments, sets up the list and the filter callbacks, creates the
 * three presenters, then makes the first refreshData call. Filter and sort choices write the
 * shared sortId and params fields and then call reloadFilterData. The presenters answer through
 * the IView callbacks, which fill or extend the adapter and stop the refresh spinner. A scroll
 * offset built from list scrolls and refresh drags decides whether the sort bar stays in the
 * header or is handed to scrollListener to be pinned.
 */
package cc.topop.gacha.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragClassifyInnerBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.view.ClassifyHeadView
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract
import cc.topop.gacha.ui.sort.contract.SortContract
import cc.topop.gacha.ui.sort.view.fragment.SortBean
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import gacha.list.MachineListAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import app.machine2.MachineFilterRepository
import app.sort.presenter.SortPresenter
import sort.SortModel
import tabs.RouteNames
import filterpresenter.FilterPresenter

/**
 * Acts as the view for the filter, collection and sort contracts. The lateinit presenters are only
 * assigned in initView2, so no presenter call may run before it.
 */
class ClassifyFragment : BaseFragment(R.layout.frag_classify_inner), ClassifyContract.IView, CollectionContract.IView, SortContract.IView, OnScrollTopListener {
    private var adapter: MachineListAdapter? = null


    lateinit var presenter: FilterPresenter
    lateinit var mCollectionPresenter: CollectionPresenter

    var disposable: Disposable? = null
    /**
     * The delegate caches one binding per view lifecycle, so binding may only be read while the
     * fragment's view exists.
     */
    private val bindingDelegate = FragmentViewBindingDelegate()
    private val binding: FragClassifyInnerBinding by bindingDelegate

    var filterConfig: FilterConfig? = null

    /**
     * Assigned from outside this class; while it is null, the pin and unpin calls on the sort bar
     * are skipped.
     */
    var scrollListener: OnScrollListener? = null

    /**
     * Set from the header's current sort once the filter config arrives, or from the params of a
     * chosen sort; it is passed unchanged into every filter request.
     */
    var sortId: Int? = null
    private var navigation: Navigation? = null
    var params: HashMap<String, String>? = null
    private var index: Int? = null

    /**
     * Running sum of vertical scroll deltas. For example, scrolling down 300 and then up 120
     * leaves 180. A refresh drag with delta 0 resets it to 0.
     */
    var scrollOffset: Int = 0

    var headView: ClassifyHeadView? = null

    private fun parseArguments() {
        // The safe cast gives null when the argument is missing or has another type.
        navigation = arguments?.get("navigation") as? Navigation
        // Gives -1 when newInstance was called with a null index, because the key is then never
        // written; it is null only when arguments itself is null.
        index = arguments?.getInt("index", -1)
    }

    private fun initRecyclerView() {

        adapter = MachineListAdapter()
        // Keeps the header visible while the empty view is shown, so the filter and sort controls
        // stay usable on an empty result.
        adapter?.setHeaderAndEmpty(true)
        headView = ClassifyHeadView(requireContext())
        adapter?.setHeaderView(headView)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter?.bindToRecyclerView(binding.recyclerView)
        adapter?.setEnableLoadMore(true)
        // Each load-more trigger asks for the next page through loadMore.
        adapter?.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        binding.recyclerView.addItemDecoration(GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_color_bg))
                .setHead(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHor(true)
                .setDrawFirstTopLine(true).build())

        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val localMachine = adapter.data[position] as LocalMachine
            val descMachine = localMachine.machine
            if (descMachine != null) {
                // The statistics event is sent before navigating, using the machine's is_shop flag
                // to pick the target type.
                StatisticsUtils.eventProductDetail(context, MtaProductType.Catalog, null, MtaTargetType.judgeMachineTargetType(descMachine.is_shop))
                DIntent.showSwitchTwistEggDirectBuyActivity(context, descMachine)
            }
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    val data = adapter.data[position] as LocalMachine
                    // The favorite state and id come from descMachine, but source_type comes from
                    // machine.
                    val localMachine = data.descMachine
                    if (localMachine != null) {
                        if (localMachine.is_favorite) {
                            // The row position is passed along so that onAddCollectionSuccess or
                            // onCancelCollectionSuccess can update that exact row.
                            mCollectionPresenter.cancelCollection(localMachine.id, position, data.machine?.source_type)

                        } else {
                            mCollectionPresenter.addCollection(localMachine.id, position, data.machine?.source_type)

                        }
                    }
                }
            }
        }


        binding.recyclerView.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // With a sort layout top of 400, an offset of 250 keeps the bar inside the header,
                // while 450 moves it out to scrollListener so it stays on screen.
                if ((headView?.getSortLayoutTop() ?: 0) > scrollOffset) {
                    scrollListener?.removeSortLayout()
                    headView?.ensureSortLayout()
                } else {
                    headView?.clearSortLayout()
                    headView?.binding?.sortLayout?.let { scrollListener?.addSortLayout(it) }
                }
            }

        })

        adapter?.emptyView = DefaultEmptyView(requireContext())
        // Pushes the empty view down by dp_100 so it sits below the header instead of under it.
        val layoutParams = adapter?.emptyView?.layoutParams
        (layoutParams as RecyclerView.LayoutParams).topMargin = resources.getDimension(R.dimen.dp_100).toInt()

    }

    fun initFilter() {
        // The key is built from the current navigation and params. On success the config is
        // stored, the header renders it, and sortId is read back from the header. Errors are
        // ignored, so the previous config stays in place.
        FilterConfigManager.getInstance().fetchMachineConfig(createFilterKey(), requireActivity(), object : FilterConfigManager.OnSuccessFilterData {
            override fun onSuccess(result: FilterConfig?) {
                this@ClassifyFragment.filterConfig = result
                headView?.setFilterConfig(result)
                sortId = headView?.getSort()
            }

            override fun onError(e: Throwable) {
            }

        })
        headView?.binding?.sortLayout?.setOnFilterSelectListener(object : OnFilterSelectListener {
            override fun onFilterJumpDependOnParams(): SortIntentParams {
                return SortIntentParams(createFilterKey(), SortIntentParams.TYPE_MACHINE)
            }

            override fun onFilterDependOnActivity(): BaseActivity {
                // The host activity must be a BaseActivity, or this cast throws.
                return activity as BaseActivity
            }


            override fun onFilterShowWindowBefore(senderType: Int?) {
            }

            override fun onFilterClick(config: SortBean) {

                // On the first filter click params simply points to config.mParams. Later clicks
                // rebuild a fresh map from config.mParams, so keys from earlier params that the
                // new config lacks are dropped.
                params =if (params != null) {
                    val hashMap = HashMap<String, String>()
                    config.mParams?.forEach() {
                        if ("tags" == it.key&&hashMap.containsKey(it.key)) {
                            val tags = config.mParams?.get(it.key)?.split(",")
                            tags?.joinToString(",")?.let { it1 -> hashMap[it.key] = it1 }
                        } else {
                            hashMap[it.key] = it.value
                        }

                    }
                    hashMap
                } else {
                    config.mParams
                }
                reloadFilterData()
                // The stored config is applied to the header again after the reload is requested.
                headView?.setFilterConfig(filterConfig)
            }
        })
        headView?.binding?.sortLayout?.setOnSortSelectListener(object : OnSortSelectListener {
            override fun onSorDependOnLayout(): View? {
                return null
            }

            override fun onSortShowWindowBefore(senderType: Int?) {
            }

            override fun onSortClick(sort: Sort?) {
                // Takes the first value of the sort's params, so {"sort":"3"} gives 3. A null
                // sort, null params or an empty map gives a null sortId.
                sortId = runCatching {
                    sort?.params?.values?.first()
                }.getOrNull()?.toInt()
                reloadFilterData()
            }
        })
    }

    fun loadMore() {
        // Differs from reloadFilterData only in the first boolean, which is true here.
        presenter.getFilterData(sortId, navigation, params, true, false)

    }

    fun reloadFilterData() {
        presenter.getFilterData(sortId, navigation, params, false, false)

    }

    /**
     * Category navigation also requests sort data, using category 0 when the navigation has no
     * category_id; its answer shows or hides the header's tag buttons.
     */
    fun refreshData() {
        presenter.getFilterData(sortId, navigation, params, false, false)
        if (navigation?.type == "category") {
            mSortPresenter.getSortData(navigation?.value?.category_id ?: 0, true, false)
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshData() }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Order matters. parseArguments must run before anything reads navigation or index, and
     * initRecyclerView creates headView, which initFilter uses. The presenters must exist before
     * refreshData and before any filter or sort callback fires.
     */
    override fun initView2() {
        TLog.d("ClassifyFragment =====>", "onVisibleLazyLoadData")
        parseArguments()
        initRefresh()
        initRecyclerView()
        initFilter()
        presenter = FilterPresenter(this, MachineFilterRepository())
        mSortPresenter = SortPresenter(this, SortModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())

        showRefresh(binding.swipeRefreshLayout)
        refreshData()

        // A positive drag puts the sort bar back into the header. A zero delta resets scrollOffset
        // and then re-checks, so after that only a negative sort layout top would pin the bar.
        binding.swipeRefreshLayout.setOnGachaDragListener { _, _, delta, _, _ ->
            if (delta > 0) {
                scrollListener?.removeSortLayout()
                headView?.ensureSortLayout()
            } else {
                if (delta == 0) {
                    scrollOffset = 0
                }
                if (scrollOffset > (headView?.getSortLayoutTop() ?: 0)) {
                    headView?.clearSortLayout()
                    headView?.binding?.sortLayout?.let { scrollListener?.addSortLayout(it) }

                }
            }


        }

        // Favorite changes made on other screens arrive here. The subscription is stored in
        // disposable and released in onDestroy.
        RxBus.getDefault()?.toObservable(MachineFavoriteEvent::class.java)?.subscribe(object : Observer<MachineFavoriteEvent> {
            override fun onComplete() {
            }
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(machineFavoriteEvent: MachineFavoriteEvent) {
                // Any exception from updating the adapter is swallowed, so a bad event cannot end
                // the subscription.
                runCatching {
                    adapter?.updateFavorite(machineFavoriteEvent)
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    override fun onAddCollectionSuccess(position: Int) {
        // Skipped when the fragment is detached, since favorite and unFavorite need a context.
        context?.let {
            adapter?.favorite(it, position)
        }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        context?.let {
            adapter?.unFavorite(it, position)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposed with the fragment itself, not with its view, so events can still arrive between
        // onDestroyView and onDestroy.
        disposable?.dispose()
    }

    override fun onGetClassifyBeanSuccess(responseBean: LocalMachineList, isMore: Boolean) {
        responseBean.mLocalMachines?.let {
            // When a next page comes back empty, load-more is ended for good. A page with items is
            // appended and load-more is re-armed.
            if (isMore) {
                if (it.size == 0) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.addData(it)
                    adapter?.loadMoreComplete()
                }
            } else {
                (it as? ArrayList<LocalMachine>)?.let { list -> adapter?.setNewData(list) }
            }
        }
        // An empty first page switches to the no-data layout; an empty next page does not.
        if (adapter?.data?.size == 0 && !isMore) {
            adapter?.setEmptyView(R.layout.no_data_empty_view)
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {

    }

    lateinit var mSortPresenter: SortContract.IPresenter

    override fun onGetSortCategorySuccess(responseBean: SortCategoryBean) {

    }

    override fun onGetSortDataSuccess(responseBean: GetSortDataResponseBean, isMore: Boolean) {
        // Null and empty tags are both treated as zero tags and hide the button.
        if (responseBean.tags?.size ?: 0 == 0) {
            headView?.hideHomeButton()
        } else {
            headView?.showHomeButton()
            headView?.setDataButtonData(responseBean.tags)

        }
    }

    override fun onScrollTop() {
        binding.recyclerView.scrollToPosition(0)
    }


    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        // Clears the list so that stale rows are not shown after a failed request.
        adapter?.setNewData(ArrayList())
    }


    /**
     * Three outcomes. With navigation present and index 2, the key is commonMachine plus 2, filled
     * with the navigation's non-null params. With navigation present and index -1, or with neither
     * navigation nor a tags param, the key is sortDetailList filled with a copy of params.
     */
    private fun createFilterKey(): FilterKey {
        return if (navigation != null || params?.get("tags") != null) {
            if (index == null || index != -1) {
                val filterKey = FilterKey(RouteNames.commonMachine + index)
                navigation?.value?.params?.forEach { entity ->
                    entity.value?.let {
                        filterKey.params[entity.key] = it
                    }
                }
                filterKey
            } else {
                val filterKey = FilterKey(RouteNames.sortDetailList)
                params?.forEach {
                    filterKey.params[it.key] = it.value
                }
                filterKey
            }
        } else {
            val filterKey = FilterKey(RouteNames.sortDetailList)
            params?.forEach {
                filterKey.params[it.key] = it.value
            }
            filterKey
        }
    }


    companion object Factory {

        fun newInstance(navigation: Navigation?, index: Int?): ClassifyFragment {
            val fragment = ClassifyFragment()
            val args = Bundle()
            args.putSerializable("navigation", navigation)
            // A null index is left out of the bundle, so parseArguments falls back to -1.
            index?.let { args.putInt("index", index) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Creates FragClassifyInnerBinding lazily from the fragment's view and drops it when that view
     * is destroyed, so a new view gets a new binding.
     */
    class FragmentViewBindingDelegate : ReadOnlyProperty<Fragment, FragClassifyInnerBinding> {

        /**
         * Holds the binding between reads; it is null before the first read and after the view
         * lifecycle's onDestroy.
         */
        private var binding: ViewBinding? = null


        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragClassifyInnerBinding {
            // 1. 先返回缓存
            val tempBinding = binding
            if (tempBinding != null) {
                return tempBinding as FragClassifyInnerBinding
            }

            // 2. 获取布局 View，如果在销毁或未创建，这里必须抛出异常
            val view: View = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // 3. 校验生命周期状态
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }

            // 4. 创建新的 Binding
            val newBinding = FragClassifyInnerBinding.bind(view)
            binding = newBinding

            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

            // 5. 监听 Fragment 的 View 生命周期，在 onDestroyView 时清理引用
            thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingLifecycleObserver(thisRef, this))

            return newBinding
        }

        private class BindingLifecycleObserver(
            private val fragment: Fragment,
            private val delegate: FragmentViewBindingDelegate
        ) : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            /**
             * The view lifecycle reaches onDestroy during the fragment's onDestroyView, so
             * clearing here makes the next read bind the new view.
             */
            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
                delegate.binding = null
            }
            override fun onPause(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        }
    }
}
