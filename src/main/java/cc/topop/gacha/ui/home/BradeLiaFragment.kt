/*
 * Shows a market home screen as one three-column RecyclerView grid whose header view carries the
 * banner, hot machines, a tab strip and a sort/filter bar. Each of the three tabs (refer, swap,
 * wanted) loads through its own presenter. The presenters answer through the contract IView
 * callbacks, which fill the shared adapter and save its list in tabData so a later tab switch can
 * show it again without a request. Scroll callbacks add up the scrolled distance; past the sort
 * bar's top they move the filter layout out of the header into topContainer so it stays pinned,
 * and they move it back when the list scrolls above that point. initView2 sets everything up in a
 * fixed order and triggers the first load, and RxBus RefreshType events set a flag that onResume
 * consumes to reload.
 */
package cc.topop.gacha.ui.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bradelia.BradeLiaConfigModel
import app.bradelia.BradeLiaReferModel
import app.bradelia.BradeLiaSwapModel
import app.bradelia.BradeLiaWantedListModel
import app.bradelia.adapter.BradeLiaMultiTypeAdapter
import app.bradelia.presenter.BradeLiaConfigPresenter
import app.bradelia.presenter.BradeLiaReferPresenter
import app.bradelia.presenter.BradeLiaSwapPresenter
import app.bradelia.presenter.BradeLiaWantedListPresenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.WantedListSortType
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.bean.responsebean.BradeLiaWanted
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.expand.checkTradeUpgrading
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.BradeLiaGrideLayoutManager
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentBradeLiaBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.bradelia.contract.BradeLiaConfigContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaReferContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedListContract
import cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaHeadView
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaPublishStartDialogFragment
import cc.topop.gacha.ui.bradelia.widget.OnWantedSortViewItemClickListener
import cc.topop.gacha.ui.home.listener.OnTitleSearchClickListener
import cc.topop.gacha.ui.sort.view.fragment.SortBean
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tabs.RouteNames

class BradeLiaFragment : BaseFragment(),
    BradeLiaReferContract.IView,
    BradeLiaConfigContract.IView,
    BradeLiaSwapContract.IView,
    BradeLiaWantedListContract.IView {

    // Binding bound to the view lifecycle; cleared when the view is destroyed
    private val binding: FragmentBradeLiaBinding by object : ReadOnlyProperty<Fragment, FragmentBradeLiaBinding> {
        // Null before the first access and again after the view lifecycle reaches onDestroy, so a
        // recreated view gets a fresh binding.
        private var cached: FragmentBradeLiaBinding? = null

        // Returns the cached binding if there is one; otherwise it binds to the current view,
        // caches the result and registers a clearing observer, so the observer is added once per
        // created binding.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentBradeLiaBinding {
            val current = cached
            if (current != null) {
                return current
            }
            // requireView throws when no view exists; that exception is replaced by one with this
            // delegate's own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // DESTROYED is the only state below INITIALIZED, so this throws only once the view
            // lifecycle has already been destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            // bind attaches to the already inflated view instead of inflating, so the layout
            // returned by getLayoutId must contain the views this binding class expects.
            val created = FragmentBradeLiaBinding.bind(view)
            cached = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing on the view's onDestroy keeps the binding from outliving its view; the next
            // access after the view is recreated binds the new view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cached = null
                }
            })
            return created
        }
    }
    /**
     * All six are assigned in initPresenters and initHeadAndSort, called from initView2; touching
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var referPresenter: BradeLiaReferContract.IPresenter
    lateinit var configPresenter: BradeLiaConfigContract.IPresenter
    lateinit var swapPresenter: BradeLiaSwapContract.IPresenter
    lateinit var wantedListPresenter: BradeLiaWantedListContract.IPresenter
    lateinit var headView: BradeLiaHeadView
    lateinit var adapter: BradeLiaMultiTypeAdapter

    /**
     * Null until the user picks a sort in the wanted sort view; loadWantedList then falls back to
     * SortTimeDown.
     */
    var wantedSortType: WantedListSortType? = null

    /**
     * Running sum of dy from onScrolled, compared with headView.sortLayoutTop to decide whether
     * the filter layout is pinned; recalculateScrollOffset resets it from on-screen positions to
     * undo drift.
     */
    var scrollDistance: Int = 0
    /**
     * Set before a sort or filter popup opens and after a filter is applied; the next scroll or
     * idle callback then runs recalculateScrollOffset, which clears it.
     */
    var scrollPending = false
    /**
     * Holds the raw index from the tab strip, so referTab, swapTab and wantedTab (0, 1, 2) must
     * match the order of tabs in slidingTabStrip.
     */
    var currentTab: Int = 0
    var referTab: Int = 0
    val swapTab = 1
    val wantedTab = 2

    /**
     * Set by any RefreshType event on RxBus and consumed once in onResume, so several events
     * before a resume cause a single reload.
     */
    private var needsRefresh = false

    /**
     * Both flags are set only by newInstance and read in initListener.
     */
    private var applyInsets = false
    private var clearPadding = false



    /**
     * Keeps every sort key chosen so far; choosing a sort overwrites only the value under its own
     * key.
     */
    val sortParams = HashMap<String, String>()
    /**
     * applyFilter replaces this with the SortBean's map object itself, so later changes to that
     * map show up here.
     */
    var filterParams = HashMap<String, String>()

    /**
     * Per-tab copy of the adapter list, refreshed by each success callback. An empty result is
     * stored as a one-item list holding BlockEmptyView (size 1), so switching back to that tab
     * shows the empty view instead of loading again.
     */
    val tabData = HashMap<Int, MutableList<MultiItemEntity>>().apply {
        put(referTab, ArrayList())
        put(swapTab, ArrayList())
        put(wantedTab, ArrayList())
    }

    /**
     * Works in two cases. If the filter layout is still in the header and the header is the first
     * visible item, it sets scrollDistance to sortLayoutTop minus the bar's current offset below
     * the search bar; for example a top of 600 and an offset of 200 give 400. If the layout is
     * pinned and the header is visible, it scrolls the sort bar to the top, moves the layout back
     * and recomputes the same way. It always clears scrollPending.
     */
    private fun recalculateScrollOffset() {
        if (headView.filterLayoutChildCount > 0) {
            val layoutManager = binding.dataList.layoutManager as GridLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == 0) {
                val layoutTop = headView.sortLayoutTop ?: 0
                scrollDistance = layoutTop - getSortLayoutOffset()
            }
        } else {
            val layoutManager = binding.dataList.layoutManager as GridLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == 0) {
                val layoutTop = headView.sortLayoutTop ?: 0
                val lm = binding.dataList.layoutManager as GridLayoutManager
                // An offset of -layoutTop puts the header's top layoutTop pixels above the list,
                // so the sort bar sits exactly at the top edge.
                lm.scrollToPositionWithOffset(0, -layoutTop)
                if (headView.filterLayoutChildCount < 1) {
                    val childAt = binding.topContainer.getChildAt(0)
                    if (childAt != null) {
                        binding.topContainer.removeAllViews()
                        headView.addFilterLayout(childAt)
                    }
                    scrollDistance = (headView.sortLayoutTop ?: 0) - getSortLayoutOffset()
                }
            }
        }
        scrollPending = false
    }

    /**
     * Distance of layoutContainer below the search bar: its screen Y minus the status bar and
     * search layout heights. For example Y 500, status bar 60 and search 140 give 300; it turns
     * negative once the bar has scrolled above the search bar.
     */
    fun getSortLayoutOffset(): Int {
        val location = IntArray(2)
        headView.binding.layoutContainer.getLocationOnScreen(location)
        val heightSearch = binding.searchLayout.height
        val heightStatus = SystemBarUtils.getStatusBarHeight(requireContext())
        val offset = location[1] - heightStatus - heightSearch
        TLog.d("second_hand_scroll", "location x = ${location[0]}, y = ${location[1]} ,y-heightstatubar = $offset}")
        return offset
    }

    /**
     * The empty click listener makes the visible mask consume taps, so views beneath it get no
     * clicks.
     */
    private fun updateTradeUpgradingMask(announce: Boolean) {
        if (announce) {
            binding.flTradeUpgradingMask.visible()
            binding.flTradeUpgradingMask.setOnClickListener { }
        } else {
            binding.flTradeUpgradingMask.gone()
        }
    }

    /**
     * The event type is only logged; every RefreshType triggers the same full reload in onResume.
     */
    private fun markNeedsRefresh(type: RefreshType) {
        TLog.d("SecondHandMarketActivity---->", "refresh -> $type")
        needsRefresh = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_flea_market
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, so the cached filter config
     * survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        FilterConfigManager.getInstance().clearBradeLiaCache()
    }

    /**
     * Each presenter gets this fragment as its view plus a fresh model; this must run before
     * loadData or any listener uses a presenter.
     */
    private fun initPresenters() {
        swapPresenter = BradeLiaSwapPresenter(this, BradeLiaSwapModel())
        referPresenter = BradeLiaReferPresenter(this, BradeLiaReferModel())
        configPresenter = BradeLiaConfigPresenter(this, BradeLiaConfigModel())
        wantedListPresenter = BradeLiaWantedListPresenter(this, BradeLiaWantedListModel())
    }

    /**
     * Builds the header and its sort/filter listeners, then the adapter with the header at
     * position 0, the three-span grid, the span lookup, the scroll pinning and the click and
     * load-more handlers.
     */
    private fun initHeadAndSort() {
        headView = BradeLiaHeadView(requireContext(), null)
        headView.setSelectListeners(
            object : OnSortSelectListener {
                override fun onSorDependOnLayout(): View {
                    return headView.binding.filterLayout
                }

                // Only the first entry of the sort's params is used. It is merged with
                // filterParams, which is copied in last and so wins on a shared key, and the first
                // page of the refer tab is reloaded. An empty params map makes first() throw
                // NoSuchElementException, which the catch discards, so no request is sent.
                override fun onSortClick(sort: Sort?) {
                    try {
                        val params = sort?.params
                        val totalParams = HashMap<String, String>()
                        if (params != null) {
                            val key = params.keys.first()
                            val v = params.values.first()
                            sortParams[key] = v
                            totalParams[key] = v
                        }
                        for (mutableEntry in filterParams) {
                            totalParams[mutableEntry.key] = mutableEntry.value ?: ""
                        }

                        referPresenter.bradeLiaFilterGacha(false, totalParams)
                    } catch (_: Throwable) {
                    }
                }

                // Scrolls the sort bar to the top before the popup opens and marks the offset for
                // recalculation on the next scroll callback.
                override fun onSortShowWindowBefore(senderType: Int?) {
                    scrollToTop(0)
                    scrollPending = true
                }
            },
            object : OnFilterSelectListener {
                override fun onFilterClick(sortBean: SortBean) {
                    applyFilter(sortBean)
                }

                override fun onFilterDependOnActivity(): BaseActivity {
                    return activity as BaseActivity
                }

                override fun onFilterJumpDependOnParams(): SortIntentParams {
                    // The route key identifies this screen's filter config to the filter screen
                    // opened from the header.
                    return SortIntentParams(FilterKey(RouteNames.bradeLia), SortIntentParams.TYPE_BRADELIA)
                }

                override fun onFilterShowWindowBefore(senderType: Int?) {
                    scrollToTop(0)
                    scrollPending = true
                }
            }
        )
        adapter = BradeLiaMultiTypeAdapter()
        // With the header at adapter position 0, data item i sits at adapter position i + 1, which
        // the span lookup and click positions rely on.
        adapter.setHeaderView(headView)
        val gridLayoutManager = BradeLiaGrideLayoutManager(requireContext(), 3)

        binding.dataList.layoutManager = gridLayoutManager
        binding.dataList.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .size(this.resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .color(this.resources.getColor(R.color.gacha_interal_line))
                .setHead(true)
                .build()
        )

        binding.dataList.adapter = adapter
        // The header, empty view and any unlisted type span all three columns; default, swap and
        // wanted cards take one column each, three to a row. For example position 4 looks up item
        // 3.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position == 0) {
                    return 3
                }

                val itemP = position - 1
                // getItem gives null past the end of data (such as a footer position), and null
                // falls through to a full-width span.
                val item = adapter.getItem(itemP) as MultiItemEntity?
                if (item != null && item.itemType == BradeLiaLayoutType.TYPE_ITEM_EMPTY) {

                    return 3
                } else {


                    val item1 = adapter.getItem(itemP) as MultiItemEntity?
                    if (item1 != null && item1.itemType == BradeLiaLayoutType.TYPE_ITEM_DEFAULT) {

                        return 1
                    } else {


                        val item2 = adapter.getItem(itemP) as MultiItemEntity?
                        if (item2 != null && item2.itemType == BradeLiaLayoutType.TYPE_ITEM_SWAP) {

                            return 1
                        } else {

                            val item3 = adapter.getItem(itemP) as MultiItemEntity?

                            return if (item3 != null && item3.itemType == BradeLiaLayoutType.TYPE_ITEM_WANTED) {
                                1
                            } else {
                                3
                            }
                        }
                    }
                }
            }
        })
        binding.dataList.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recalculateScrollOffset()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulated deltas can drift from the true offset, which is why the idle
                // callback recomputes it.
                scrollDistance += dy
                val layoutTop = headView.sortLayoutTop ?: 0
                TLog.d("second_hand_scroll", "onScroll listener   ,distance = $scrollDistance layout_top = $layoutTop")
                // With sortLayoutTop at 600, scrolling to 650 moves the filter layout into
                // topContainer; scrolling back to 580 returns it to the header. The child-count
                // checks make each move happen only once per crossing.
                if (scrollDistance > layoutTop) {
                    if (binding.topContainer.childCount < 1) {
                        val view = headView.removeFilterLayout()
                        if (view != null) {
                            binding.topContainer.removeAllViews()
                            binding.topContainer.addView(view)
                        }
                    }
                } else if (headView.filterLayoutChildCount < 1) {
                    val childAt = binding.topContainer.getChildAt(0)
                    if (childAt != null) {
                        binding.topContainer.removeAllViews()
                        headView.addFilterLayout(childAt)
                    }
                }
                if (scrollPending) {
                    recalculateScrollOffset()
                }
            }
        })

        // Routes child clicks by view id and item type. A wanted card opens its deal users with
        // product_id or 0, a product card opens the buy screen built from its source and product
        // ids, and the swap container asks for login before opening swap users.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.container_wanted -> {
                    val item = adapter1.getItem(position)
                    if (item is BradeLiaWanted) {
                        DIntent.showWantedDealUserActivity(context, item.product_id ?: 0L)
                    }
                }

                R.id.ccl_container -> {
                    val item = adapter1.getItem(position)
                    if (item is BradeLiaMachineProduct) {
                        DIntent.showMachineDealBradeLiaBuyActivity(requireContext(),
                            BradeLiaBuyRequest(item.source_id, item.source_type, item.product_id))
                    }
                }
                R.id.container -> {
                    val item = adapter1.getItem(position)
                    if (item is BradeLiaWanted) {
                        if (UserSession.isLoggedIn()) {
                            DIntent.showBradeLiaSwapUsersActivity(requireContext(),
                                item.product_id?.toInt() ?: 0)
                        } else {
                            DIntent.showGuideLoginActivity(context)
                        }
                    }
                }
            }
        }

        // Asks the current tab's presenter for more data; the answer reaches the matching success
        // callback with loadMore true, which appends to the adapter or ends loading.
        adapter.setOnLoadMoreListener {
            when (currentTab) {
                referTab -> {
                    loadReferData(true)
                }
                swapTab -> {
                    loadSwapProducts(true)
                }
                wantedTab -> {
                    loadWantedList(true)
                }
            }
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh reloads the header data and the first page of the current tab only.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadData()
        }
    }

    private fun initTitleAndButtons() {
        binding.titleSearch.mOnTitleSearchClickListener = (object : OnTitleSearchClickListener {
            override fun onClickSearch() {
                DIntent.showBradeLiaSearchActivity(requireContext());
            }
        })
        // The search bar keeps only its flipping hint text; a click anywhere on it opens the
        // search screen.
        binding.titleSearch.hideIcons()
        val searchHintText = this@BradeLiaFragment.resources.getString(R.string.second_hand_search_hint);
        binding.titleSearch.setFlipText(searchHintText)

        binding.messageIcon.setOnClickListener {
            DIntent.showMessageActivity(requireContext())
        }
        // The publish dialog opens only when the host activity is a BaseActivity; otherwise the
        // click does nothing.
        binding.publishIcon.setOnClickListener {
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                val startDialog = BradeLiaPublishStartDialogFragment()
                startDialog.showDialogFragment(baseActivity)
            }
        }
    }

    /**
     * Builds the request from the filter first and the sort second, so here the sort wins on a
     * shared key, the opposite of onSortClick. It reloads the refer tab's first page and the
     * filter config and marks the offset for recalculation. A null mParams does nothing.
     */
    fun applyFilter(bean: SortBean) {
        val bParams = bean.mParams
        if (bParams != null) {
            val p = HashMap<String, String>()
            for (mutableEntry in bParams) {
                p[mutableEntry.key] = (mutableEntry.value ?: "")
            }
            filterParams = bParams
            for (mutableEntry in sortParams) {
                p[mutableEntry.key] = mutableEntry.value
            }
            referPresenter.bradeLiaFilterGacha(false, p)
            configPresenter.bradeLiaFilterConfig()
            scrollPending = true
        }
    }



    /**
     * Sort params go in first and filter params second, so the filter value wins when both use a
     * key.
     */
    private fun loadReferData(loadMore: Boolean = false) {
        val params = HashMap<String, String>()
        for (mutableEntry in sortParams) {
            params[mutableEntry.key] = mutableEntry.value
        }
        for (mutableEntry in filterParams) {
            params[mutableEntry.key] = mutableEntry.value
        }
        referPresenter.bradeLiaFilterGacha(loadMore, params)
    }

    private fun loadSwapProducts(loadmore: Boolean = false) {
        swapPresenter.getBradeLiaSwapProducts(loadmore)
    }

    private fun loadWantedList(loadMore: Boolean = false) {
        wantedListPresenter.getBradeLiaList((wantedSortType ?: WantedListSortType.SortTimeDown).sort, loadMore)
    }

    /**
     * Always reloads hot machines, banner and filter config for the header, but only the current
     * tab's list; cached lists of other tabs stay as they are.
     */
    private fun loadData() {
        referPresenter.bradeLiaHotMachines()
        configPresenter.bradeLiaConfig()
        configPresenter.bradeLiaFilterConfig()
        when (currentTab) {
            referTab -> {
                loadReferData()
            }
            swapTab -> {
                loadSwapProducts()
            }
            wantedTab -> {
                loadWantedList()
            }
        }
    }

    /**
     * Does nothing for null. It scrolls only while scrollDistance is below sortLayoutTop, that is
     * while the bar is not pinned, placing item integer at offset -sortLayoutTop; with 0 the sort
     * bar lands at the top. If a pinned layout is left in topContainer, it is moved back to the
     * header.
     */
    fun scrollToTop(integer: Int?) {
        if (integer != null) {
            val layoutTop = headView.sortLayoutTop ?: 0
            if (scrollDistance < layoutTop) {
                val layoutTop1 = headView.sortLayoutTop ?: 0
                val lm = binding.dataList.layoutManager as GridLayoutManager
                lm.scrollToPositionWithOffset(integer, -layoutTop1)
                if (headView.filterLayoutChildCount < 1) {
                    val childAt = binding.topContainer.getChildAt(0)
                    if (childAt != null) {
                        binding.topContainer.removeAllViews()
                        headView.addFilterLayout(childAt)
                    }
                }
            }
            TLog.d("second_hand_scroll", "scroll to top ,distance = $scrollDistance layout_top = $layoutTop")
        }
    }

    override fun initListener() {
        if (clearPadding) {
            // Posting runs the padding reset after the pending layout pass.
            binding.containerLayout.post {
                binding.containerLayout.setPadding(0, 0, 0, 0)
            }
        }
        if (applyInsets) {
            requireContext().asBaseActivity()?.applySystemBarInsets(
                binding.searchLayout,
                true,
                false,
                true
            )
        }
    }

    /**
     * The order matters: presenters before loadData, headView before the tab and sort listeners
     * attach to it, and the first load after the adapter exists.
     */
    override fun initView2() {
        initPresenters()
        initRefresh()
        initHeadAndSort()
        initTitleAndButtons()
        loadData()
        context?.checkTradeUpgrading { announce ->
            updateTradeUpgradingMask(announce)
        }

        headView.binding.slidingTabStrip.setTabSelectedListener(object :
            PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
            override fun onTabSelected(index: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
                // Shows the tab's cached list when it has items, otherwise loads its first page.
                // The filter layout is visible only on the refer tab and the wanted sort view only
                // on the wanted tab; layoutContainer is px_84 high for refer and wanted and px_44
                // for swap.
                currentTab = index
                var size = tabData[index]
                if (index == referTab) {
                    if ((size?.size ?: 0) > 0) {
                        adapter.setNewData(size)
                    } else {
                        loadReferData()
                    }
                    headView.binding.filterLayout.visibility = View.VISIBLE
                    headView.setWantedSortViewVisible(false)
                    val layoutParams = headView.binding.layoutContainer.layoutParams
                    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.height = this@BradeLiaFragment.resources.getDimension(R.dimen.px_84).toInt()
                    }
                } else if (index == swapTab) {
                    if ((size?.size ?: 0) > 0) {
                        adapter.setNewData(size)
                    } else {
                        loadSwapProducts()
                    }
                    headView.binding.filterLayout.visibility = View.GONE
                    headView.setWantedSortViewVisible(false)
                    val layoutParams = headView.binding.layoutContainer.layoutParams
                    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.height = this@BradeLiaFragment.resources.getDimension(R.dimen.px_44).toInt()
                    }
                } else if (index == wantedTab) {
                    if ((size?.size ?: 0) > 0) {
                        adapter.setNewData(size)
                    } else {
                        loadWantedList()
                    }
                    headView.binding.filterLayout.visibility = View.GONE
                    headView.setWantedSortViewVisible(true)
                    val layoutParams = headView.binding.layoutContainer.layoutParams
                    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.height = this@BradeLiaFragment.resources.getDimension(R.dimen.px_84).toInt()
                    }
                }
            }

            override fun onTabUnselected(index: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
            }
        })

        // A new wanted sort is stored and then reloads that list from the first page.
        headView.mOnWantedSortViewItemClickListener = (object : OnWantedSortViewItemClickListener {
            override fun onItemClick(type: WantedListSortType?) {
                wantedSortType = type
                loadWantedList(false)
            }
        })
        // The subscription is handed to addDisposable; events only set the flag, and the reload
        // waits for onResume.
        RxBus.default?.toObservable(RefreshType::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe { refresh ->
                markNeedsRefresh(refresh)
            }?.let {
                addDisposable(it)
            }
    }

    override fun onBradeLiaConfigSuccess(mBradeLiaBanner: BradeLiaBanner) {
        headView.setBanner(mBradeLiaBanner)
    }

    override fun onBradeLiaFilterConfigSuccess(mFilterConfig: FilterConfig) {
        headView.bindFilterConfig(mFilterConfig)
    }

    /**
     * With loadMore, a non-empty page is appended and an empty one ends loading. Otherwise the
     * list is replaced, and an empty or null result becomes a single full-width BlockEmptyView.
     * The adapter's list is then stored as the refer tab's cache.
     */
    override fun onBradeLiaFilterGacha(
        loadMore: Boolean,
        mBradeLiaMachineProducts: BradeLiaMachineProducts
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            if (!mBradeLiaMachineProducts.products.isNullOrEmpty()) {
                adapter.addData(mBradeLiaMachineProducts.products as List<MultiItemEntity>)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            if ((mBradeLiaMachineProducts.products?.size ?: 0) < 1) {
                val list: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
                val empty = BlockEmptyView()
                list.add(empty)
                adapter.setNewData(list)
            } else {
                adapter.setNewData(mBradeLiaMachineProducts.products as MutableList<MultiItemEntity>)
            }
        }
        tabData[referTab] = adapter.data
    }

    /**
     * Hot machines go to the header only, so the tab's list is left untouched.
     */
    override fun onBradeLiaHotMachinesSuccess(mBradeLiaHotMachines: BradeLiaHotMachines, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        TLog.d(TAG, "mBradeLiaHotMachines -> $mBradeLiaHotMachines")
        headView.setData(mBradeLiaHotMachines)
    }

    /**
     * Same append, replace and empty-view rules as the refer tab, with the result cached under
     * wantedTab.
     */
    override fun onGetBradeLiaListSuccess(response: BradeLiaWantedListResponse, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            if (response.products.isNotEmpty()) {
                adapter.addData(response.products)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }

        } else {
            if (response.products.isEmpty()) {
                val list = ArrayList<MultiItemEntity>()
                list.add(BlockEmptyView())
                adapter.setNewData(list)
            } else {
                adapter.setNewData(response.products)
            }
        }

        tabData[wantedTab] = adapter.data
    }


    /**
     * Each product is flagged isSwap before it reaches the adapter; map changes the response
     * objects themselves, not copies. The append, replace and empty rules match the other tabs,
     * and the result is cached under swapTab.
     */
    override fun onGetBradeLiaSwapProductsSuccess(mBradeLiaWantedListResponse: BradeLiaWantedListResponse, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        val list = mBradeLiaWantedListResponse.products.map {
            it.isSwap = true
            it as MultiItemEntity
        }

        if (loadMore) {

            if (list.isNotEmpty()) {
                adapter.addData(list)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else if (list.isEmpty()) {
            val list = ArrayList<MultiItemEntity>()
            list.add(BlockEmptyView())
            adapter.setNewData(list)
        } else {
            adapter.setNewData(list)
        }
        tabData[swapTab] = (adapter.getData())
    }


    /**
     * Runs the deferred reload at most once per flag and then clears it. The cast to BaseActivity
     * throws ClassCastException on other hosts, which the catch discards. The message badge shows
     * whenever a value is stored under messageKey.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            loadData()
            needsRefresh = false
        }
        try {
            (activity as BaseActivity).hideMask()
        } catch (_: Throwable) {
        }

        if (UserSession.read(UserSession.messageKey()) != null) {
            binding.notifyMsgCountText.visibility = View.VISIBLE
        } else {
            binding.notifyMsgCountText.visibility = View.GONE
        }
    }

    /**
     * Stops the refresh spinner so a failed request does not leave it running.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    companion object {
        /**
         * The flags are written straight into fields and take effect when initListener runs.
         */
        fun newInstance(applyInsets: Boolean = false, clearPadding: Boolean = false): BradeLiaFragment {
            val fragment = BradeLiaFragment()
            fragment.applyInsets = applyInsets
            fragment.clearPadding = clearPadding
            return fragment
        }
    }
}
