/*
 * Shows one sorted or filtered category of machines as a two-column staggered grid with
 * pull-to-refresh, paging and favoriting. The fragment is the view for three presenters. The
 * filter presenter fetches pages and reports back through onGetClassifyBeanSuccess or showError.
 * The home presenter fills an optional header through onGetHomeBanners, and the collection
 * presenter toggles favorites and reports the row position back. initView2 builds everything in a
 * fixed order, so the flags, params and filterType must be set before it runs.
 */
package cc.topop.gacha.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.collection.model.CollectionModel
import app.homev4.HomeV4Model
import app.machine2.MachineFilterRepository
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragClassifyInnerForSortBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract
import cc.topop.gacha.ui.recommend.view.itemview.HomeCheapReserveView
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import cc.topop.gacha.ui.v4.shop.view.ShopMemberButtonView
import presenter.HomeV4Presenter
import mine.collection.presenter.CollectionPresenter
import gacha.list.MachineListAdapter
import filterpresenter.FilterPresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ClassifyFragmentForSort : BaseFragment(R.layout.frag_classify_inner_for_sort),
    HomeV4Contract.IView, ClassifyContract.IView, CollectionContract.IView,
    OnScrollTopListener {
    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    val binding: FragClassifyInnerForSortBinding by object :
        ReadOnlyProperty<Fragment, FragClassifyInnerForSortBinding> {
        // Holds the binding for the current view. It is null before the first access and again
        // after the view lifecycle ends, so the next access binds the new view.
        private var cachedBinding: FragClassifyInnerForSortBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragClassifyInnerForSortBinding {
            cachedBinding?.let { return it }
            // requireView fails when there is no view yet or no longer one, and that failure is
            // rethrown as an IllegalStateException with its own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragClassifyInnerForSortBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is registered on the view lifecycle, not the fragment lifecycle, so a
            // fragment whose view is recreated gets a fresh binding instead of one still pointing
            // at the old view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }
    lateinit var homePresenter: HomeV4Contract.IPresenter
    private var adapter: MachineListAdapter? = null
    lateinit var filterPresenter: FilterPresenter
    lateinit var collectionPresenter: CollectionPresenter
    /**
     * Keeps the favorite-event subscription received in onSubscribe so that onDestroy can dispose
     * it.
     */
    var subscription: Disposable? = null
    /**
     * filterType, navigation and params are passed unchanged to every getFilterData call, and
     * params also decides in setupRecyclerView whether the adapter is compact.
     */
    var filterType: Int? = null
    var navigation: Navigation? = null
    var params: HashMap<String, String>? = null
    /**
     * Must be set before initView2, because it decides both the header view and whether the grid
     * decoration reserves a header.
     */
    var showCheapReserve = false
    var cheapReserveView: HomeCheapReserveView? = null

    /**
     * Only takes effect when showCheapReserve is false, because initView2 checks the cheap-reserve
     * case first.
     */
    var showShopMember = false
    private var shopMemberButtonView: ShopMemberButtonView? = null

    /**
     * Running sum of vertical scroll deltas: for example, scrolling down 120 px and then up 40 px
     * leaves 80.
     */
    var scrollOffset = 0

    companion object {
        /**
         * Stores navigation as a Serializable argument under the key that initArguments reads
         * back; a null navigation is stored as null.
         */
        fun newInstance(navigation: Navigation?): ClassifyFragmentForSort {
            val fragment = ClassifyFragmentForSort()
            val args = Bundle()
            args.putSerializable("navigation", navigation)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initArguments() {
        val value = arguments?.get("navigation")
        // A missing argument, or one of another type, leaves navigation null, and it is then
        // passed on to the filter presenter as is.
        navigation = if (value != null && value is Navigation) {
            value
        } else {
            null
        }
    }

    private fun setupRecyclerView() {
        adapter = MachineListAdapter().apply {
            // Compact mode is turned on only when params contain the sku-type key; with null
            // params the adapter stays in its default mode.
            params?.also {
                if (it.keys?.contains(ConstantsV4.skuTypeParams) == true) {
                    setCompact(true)
                }
            }
        }
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter?.bindToRecyclerView(binding.recyclerView)
        adapter?.setEnableLoadMore(true)
        // loadMore uses filterPresenter, which initView2 creates only after this setup, so the
        // lateinit field is read when the callback fires, not here.
        adapter?.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_color_bg))
                .setHead(showCheapReserve || showShopMember)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHor(true)
                .setDrawFirstTopLine(true)
                .build()
        )
        adapter?.setOnItemClickListener { adapter, view, position ->
            val linData = adapter.data[position] as LocalMachine
            linData.machine?.also {
                StatisticsUtils.eventProductDetail(
                    context, MtaProductType.Catalog, null,
                    MtaTargetType.judgeMachineTargetType(it.is_shop)
                )
                DIntent.showSwitchTwistEggDirectBuyActivity(context, it)
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            if (viewId == R.id.tv_like_num || viewId == R.id.iv_like) {
                // 收藏商品
                val classifyItemData = adapter.data[position] as LocalMachine
                val linData = classifyItemData.descMachine

                if (linData != null) {
                    val sourceType = classifyItemData.machine?.source_type
                    // Only an is_favorite of exactly true cancels, while false or null adds; the
                    // presenter answers with the same position in onAddCollectionSuccess or
                    // onCancelCollectionSuccess.
                    if (linData.is_favorite == true) { //已经收藏过，需要取消收藏
                        collectionPresenter.cancelCollection(linData.id, position, sourceType)
                    } else {
                        collectionPresenter.addCollection(linData.id, position, sourceType)
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
            }
        })
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshAll() }
    }

    /**
     * loadMore, refreshList and refreshAll all reload through the same presenter call; only
     * loadMore passes true as the fourth argument.
     */
    fun loadMore() {
        filterPresenter.getFilterData(filterType, navigation, params, true, false)
    }

    fun refreshList() {
        filterPresenter.getFilterData(filterType, navigation, params, false, false)
    }

    fun refreshAll() {
        filterPresenter.getFilterData(filterType, navigation, params, false, false)
        // The header banners are reloaded only when a header is shown.
        if (showCheapReserve || showShopMember) homePresenter.getHomeBanners()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Also ends the pull-to-refresh spinner, so it stops even when the presenter only
        // dismisses loading.
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Order matters: the adapter must exist before a header is set, and the presenters must exist
     * before the first getFilterData call at the end, which is the only call here that passes true
     * as the fifth argument.
     */
    override fun initView2() {
        TLog.d("ClassifyFragment =====>", "onVisibleLazyLoadData")
        initArguments()
        setupRefresh()
        setupRecyclerView()
        filterPresenter = FilterPresenter(this,  MachineFilterRepository())
        homePresenter = HomeV4Presenter(this,  HomeV4Model())
        collectionPresenter = CollectionPresenter(this,  CollectionModel())

        // If both flags are set, only the cheap-reserve header is created; the banner request is
        // made in either branch.
        if (showCheapReserve) {
            homePresenter.getHomeBanners() //刷新头部请求资源位
            cheapReserveView = HomeCheapReserveView(requireContext())
            adapter?.setHeaderView(cheapReserveView)
        } else if (showShopMember) {
            homePresenter.getHomeBanners() //刷新头部请求资源位
            shopMemberButtonView = ShopMemberButtonView(requireContext())
            adapter?.setHeaderView(shopMemberButtonView)
        }
        filterPresenter.getFilterData(filterType, navigation, params, false, true)
        // Subscribes on the default RxBus when it exists, and each MachineFavoriteEvent updates
        // the adapter's favorite state; any exception from that update is dropped by runCatching.
        RxBus.default?.toObservable(MachineFavoriteEvent::class.java)?.subscribe(object : Observer<MachineFavoriteEvent> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                subscription = d
            }

            override fun onNext(t: MachineFavoriteEvent) {
                runCatching {
                    adapter?.updateFavorite(t)
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    override fun onGetClassifyBeanSuccess(mLocalMachineList: LocalMachineList, isLoadMore: Boolean) {
        // A null machine list changes no rows. For example, a load-more page of 0 items ends
        // paging, while a page of 5 items is appended and paging resumes; a refresh replaces the
        // data, but only when the list is an ArrayList.
        mLocalMachineList.mLocalMachines?.also {
            if (isLoadMore) {
                if (it.size == 0) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.addData(it)
                    adapter?.loadMoreComplete()
                }
            } else {
                (it as? ArrayList<LocalMachine>)?.also { list -> adapter?.setNewData(list) }
            }
        }
        adapter?.also {
            // The empty view is set again only after a refresh that left no rows, not after an
            // empty load-more page.
            if (it.data?.size == 0 && !isLoadMore) {
                it.setEmptyView(R.layout.no_data_empty_view)
            }
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
        // Only the header created in initView2 is non-null, so only that header receives the
        // banner data.
        cheapReserveView?.setData2(homeBanner)
        shopMemberButtonView?.setData(homeBanner.member_shop_buttons)
    }

    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
    }

    override fun onAddCollectionSuccess(position: Int) {
        // Skipped when the fragment has no context, which leaves the row unchanged.
        context?.also { adapter?.favorite(it, position) }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        context?.also { adapter?.unFavorite(it, position) }
    }

    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        // After an error the list is replaced with an empty ArrayList, so stale rows are not
        // shown.
        adapter?.setNewData(arrayListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy, not when the view is destroyed, so favorite events keep reaching
        // the adapter for as long as the fragment exists.
        subscription?.dispose()
    }

    override fun onScrollTop() {
        binding.recyclerView?.scrollToPosition(0)
    }
}
