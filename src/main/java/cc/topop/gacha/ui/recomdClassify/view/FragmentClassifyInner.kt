/*
 * Shows a two-column grid of catalogue items that ClassifyPresenter loads using the current filter
 * state: shop, price range, sort and category. The outer fragment calls onFilterChanged or
 * onCategorySelected, which change one part of that state and reload the first page.
 * Pull-to-refresh and a tap on the empty view also reload the first page, while scrolling to the
 * end appends the next page. Favourite toggles go through CollectionPresenter, and the row
 * position comes back in the success callbacks so that row's count can be updated. Both presenters
 * are created in initListener and must exist before any reload.
 */
package cc.topop.gacha.ui.recomdClassify.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CategoryFilterBean
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.local.PriceFilter
import cc.topop.gacha.bean.local.SortFilter
import cc.topop.gacha.bean.responsebean.Category
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils as MTA
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract.ClassifyView
import cc.topop.gacha.ui.recomdClassify.model.ClassifyModel
import cc.topop.gacha.ui.recomdClassify.presenter.ClassifyPresenter
import cc.topop.gacha.ui.recomdClassify.view.adapter.ClassifyAdapter

import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter

class FragmentClassifyInner: BaseLazyFragment(),
        CollectionContract.IView,
        ClassifyView {


    /**
     * Both are lateinit, so reading them before initListener runs throws.
     */
    lateinit var presenter: ClassifyPresenter
    lateinit var mCollectionPresenter: CollectionPresenter

    private var adapter: ClassifyAdapter? = null

    /**
     * All start null and are passed unchanged to every loadData call. Only onFilterChanged and
     * onCategorySelected change them, so a chosen filter stays in force across refreshes and
     * load-more.
     */
    private var categoryId: Int? = null
    private var shopFilter: Boolean? = null
    private var priceFrom: Int? = null
    private var priceTo: Int? = null
    private var sortValue:Int? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_classify_inner
    }

    private var cachedViews: HashMap<Int, View>? = null

    // 缓存 findViewById 的结果
    private inline fun <reified T : View> findCachedView(cacheId: Int): T? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        val foundView = cachedViews!![cacheId]
        if (foundView != null) {
            return foundView as T?
        } else {
            val v = view ?: return null
            val toCache = v.findViewById<T>(cacheId)
            cachedViews!![cacheId] = toCache
            return toCache
        }
    }

    /**
     * The views are set up before the presenters are created, and refreshData comes last because
     * it needs presenter.
     */
    override fun initListener() {
        super.initListener()
        super.initView()
        initSwipeRefresh()
        initRecycler()
        presenter = ClassifyPresenter(this, ClassifyModel())
        mCollectionPresenter = CollectionPresenter(this,CollectionModel())
        refreshData()
    }
    private fun initRecycler() {
        adapter = ClassifyAdapter()
        findCachedView<RecyclerView>(R.id.recy_data)!!.layoutManager = GridLayoutManager(context, 2)
        adapter?.bindToRecyclerView(findCachedView<RecyclerView>(R.id.recy_data))
        adapter?.setEnableLoadMore(true)
        adapter!!.setOnLoadMoreListener({ loadMoreData() }, findCachedView<RecyclerView>(R.id.recy_data))
        findCachedView<RecyclerView>(R.id.recy_data)!!.addItemDecoration(
                GridItemDecoration.Builder(context)
                        .color(resources.getColor(R.color.gacha_color_bg))
                        .setHead(false)
                        .size(resources.getDimension(R.dimen.gacha_space_small_x).toInt())
                        .setHor(true)
                        .setDrawFirstTopLine(true)
                        .build())
        // Records a product-detail statistics event typed by the item's is_shop, then opens the
        // detail screen for that item.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ClassifyCombinBean
            MTA.eventProductDetail(context, MtaProductType.Catalog, null, MtaTargetType.judgeMachineTargetType(item.machinesBean.is_shop))
            DIntent.showSwitchTwistEggDirectBuyActivity(context, item.machinesBean)
        }
        // Whether to add or remove the favourite depends on the row's current is_favorite. The
        // position is passed along so the matching success callback updates that row.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_like, R.id.tv_like_num -> {
                    val bean = (adapter.data[position] as ClassifyCombinBean).descMachineBeans
                    if (bean.is_favorite) {
                        mCollectionPresenter.cancelCollection(bean.id, position)
                    } else {
                        mCollectionPresenter.addCollection(bean.id, position)
                    }
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.setColorSchemeColors(Constants.refreshColor)
        findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.setOnRefreshListener {
            refreshData()
        }
        findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = false
    }

    override fun initView() {

    }

    /**
     * The trailing false asks for the first page. loadMoreData passes true to ask for the next
     * page.
     */
    fun refreshData() {
        presenter.loadData(shopFilter,priceFrom,priceTo,sortValue,categoryId,false)
    }



    fun loadMoreData() {
        presenter.loadData(shopFilter,priceFrom,priceTo,sortValue,categoryId,true)
    }

    /**
     * The flag is true for load-more results. For example, a load-more page with 0 items calls
     * loadMoreEnd and stops further paging, while 3 items are appended and paging continues. A
     * false flag replaces the whole list. The empty view appears only when a first-page load
     * leaves the list empty. A null data field leaves the list as it was.
     */
    override fun showClassifyData(classifyCombineBean: ClassifyCombineListBean, isRefresh: Boolean) {
        if (classifyCombineBean.data != null) {
            if (isRefresh) {
                if (classifyCombineBean.data.size == 0)
                    adapter?.loadMoreEnd()
                else {
                    adapter?.addData(classifyCombineBean.data)
                    adapter?.loadMoreComplete()
                }
                findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = false
            } else {
                //是否刷新
                findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = false
                adapter?.setNewData(classifyCombineBean.data)
            }
        }
        if (adapter?.data != null && adapter!!.data.size == 0 && !isRefresh) {
            adapter?.setEmptyView(R.layout.no_data_empty_view)
        }
    }

    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {}

    /**
     * Clears the flag and lowers the count by one, for example 5 to 4, then redraws only that row.
     */
    override fun onCancelCollectionSuccess(position: Int) {
        adapter?.data?.get(position)?.descMachineBeans?.is_favorite = false
        val num = adapter?.data?.get(position)?.descMachineBeans?.favorite?.minus(1)
        if (num != null) adapter?.data?.get(position)?.descMachineBeans?.favorite = num
        adapter?.notifyItemChanged(position)
        context?.let {
            ToastUtils.show(it, getString(R.string.cancel_collection_success))
        }
    }


    /**
     * Sets the flag and raises the count by one, for example 4 to 5, then redraws only that row.
     */
    override fun onAddCollectionSuccess(position: Int) {
        adapter?.data?.get(position)?.descMachineBeans?.is_favorite = true
        val num = adapter?.data?.get(position)?.descMachineBeans?.favorite?.plus(1)
        if (num != null) adapter?.data?.get(position)?.descMachineBeans?.favorite = num
        adapter?.notifyItemChanged(position)
        context?.let {
            ToastUtils.show(it, getString(R.string.collection_success))
        }
    }

    private fun clearViewCache() {
        if (cachedViews != null) {
            cachedViews!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * A tap on the empty view retries the first-page load with the current filters.
     */
    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        refreshData()
    }

    /**
     * Stops the spinner and empties the list.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        findCachedView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
                .isRefreshing = false
        adapter?.setNewData(kotlin.collections.ArrayList())
    }


    /**
     * For example, titleIndex 0 with filterIndex 2 sets shopFilter to true. In rows 1 and 2 only
     * PriceFilter or SortFilter objects change the state, and any other bean keeps the earlier
     * values. The spinner is then shown and the first page is reloaded with every current value.
     */
    fun onFilterChanged(titleIndex: Int, filterIndex: Int, filter: CategoryFilterBean?){
        when(titleIndex){
            0->{
                shopFilter = when(filterIndex){
                    0->{ null}
                    1->{ false}
                    else->{ true}
                }
            }
            1->{
                if(filter is PriceFilter){
                    priceFrom = filter.from
                    priceTo = filter.to
                    TLog.d("category", "from=" + priceFrom+" ,to="+priceTo)
                }
            }
            2->{
                if(filter is SortFilter){
                    sortValue = filter.value
                    TLog.d("category", "sort=" + sortValue)
                }
            }
        }
        findCachedView<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = true
        TLog.d("category", "isshop="+shopFilter+",sort="+sortValue+",from=" + priceFrom+",to="+priceTo)
        presenter.loadData(shopFilter,priceFrom,priceTo,sortValue,categoryId,false)
    }

    /**
     * A null category clears categoryId. The other filters are kept, and the first page is
     * reloaded.
     */
    fun onCategorySelected(position: Int, category: Category?) {
        findCachedView<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing = true
        categoryId = category?.id
        presenter.loadData(shopFilter,priceFrom,priceTo,sortValue,categoryId,false)
    }



}
