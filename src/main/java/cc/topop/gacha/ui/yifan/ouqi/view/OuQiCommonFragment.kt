/*
 * Shows a paged list of boxes that a home presenter loads, with a favorite presenter for liking
 * and unliking them. loadData sets up the views in a fixed order, and the filter-config fetch then
 * makes the first list request. After that, sort, filter, second-level tab, swipe refresh,
 * load-more and being shown again all call getOuQiCommonList with a map from buildRequestParams.
 * That map is built from the shared fields sortIndex, label, sortBean and extraParams plus the
 * fragment arguments, so each handler sets its field before it requests.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.OuQiTag
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentOuqiCommonBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.home.FilterConfigManager
import cc.topop.gacha.ui.home.FilterKey
import cc.topop.gacha.ui.sort.view.fragment.SortBean
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import ouqi.OuQiAdapter
import ouqi.ViewTypes
import app.gacha.yifan.YiFanFavoritePresenter
import app.gacha.yifan.YiFanHomePresenter
import tabs.RouteNames
import yifan.YiFanFavoriteModel
import yifan.YiFanModel

/**
 * Implements the list view, favorite view and scroll-to-top callbacks, so both presenters created
 * in loadData report back to this same instance.
 */
class OuQiCommonFragment : ProgressFragment(R.layout.fragment_ouqi_common), YiFanContract.IView,
    YiFanFavoriteContract.IYiFanView, OnScrollTopListener{

    private var categoryTag: String? = null
    private var adapter : OuQiAdapter?=null
    var presenter: YiFanHomePresenter?=null
    var label : String? = null

    /**
     * Read once, on first use, from the origin_params argument; a missing entry or any value that
     * is not a HashMap gives an empty map, and entries are taken as String to String without
     * checking.
     */
    private val defaultParams: HashMap<String, String> by lazy {
        var params : HashMap<String, String>? = null
        val value = arguments?.getSerializable("origin_params" )
        if(value is HashMap<*,*>){
            params = value as HashMap<String, String>
        }
        params ?: hashMapOf()
    }
    /**
     * Set in initArguments; while it is null, setupFilterAndSort skips the config fetch and its
     * first list request.
     */
    var filterKey : FilterKey? = null
    var filterConfig:FilterConfig? = null
    /**
     * Sent as the sort parameter, or left out when null; it comes from the checked sort's last
     * param value after the config loads, and from the clicked sort's first param value after
     * that.
     */
    var sortIndex : Int?=null
    /**
     * 接口的额外参数
     */
    private var extraParams: HashMap<String, String>? = null
    /**
     * Holds the last filter-window selection; its mParams go into every later request.
     */
    var sortBean : SortBean? = null

    /**
     * Told of success before the adapter gets the new boxes, both for list loads and for resumed
     * boxes.
     */
    var loadingListener : OnLoadingDataSuccess? = null
    /**
     * position is the row index that the like click passed to addYiFanFavorite, handed back here
     * so the adapter marks that row; nothing changes when there is no context.
     */
    override fun onAddYiFanFavoriteSuccess(id: Long, position: Int) {
        context?.let { adapter?.yifanFavorite(it, position) }
    }

    override fun onDeleteYiFanFavoriteSuccess(id: Long, position: Int) {
        context?.let { adapter?.unYiFanFavorite(it, position) }
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, data: YiFanResponse) {

    }

    /**
     * The load-more listener passes true and the other callers pass false. With true, a non-null
     * empty page ends load-more, and any other page is appended (a null page appends an empty
     * list) before load-more is completed. With false, the page replaces the list, and null boxes
     * leave the list as it is. Every box is given the default view type first, and exceptions are
     * printed and swallowed.
     */
    override fun onGetOuQiCommonListSuccess(isRefresh: Boolean, data: YiFanResponse) {
        TLog.d("yifan","data = $data")
        loadingListener?.onSuccess()
    try {
        finishRefresh(binding.swipeRefreshLayout)
        if (isRefresh) {
            if (data.boxes != null && data.boxes!!.size== 0) {
                adapter?.loadMoreEnd()
            } else {
                data.boxes?.forEach { it.mType = ViewTypes.getDefaultType() }
                adapter?.addData(data.boxes ?: arrayListOf())
                adapter?.loadMoreComplete()
            }
        } else {
            data.boxes?.forEach { it.mType = ViewTypes.getDefaultType() }
            data.boxes?.let { adapter?.setNewData(it) }
        }
    }catch (e :Exception){
        e.printStackTrace()
    }

    }

    override fun onGetOuQiRecommendListDataSuccess(isRefresh: Boolean, ouQiRecommendResponse: OuQiRecommendResponse) {

    }

    /**
     * Passes the boxes to the adapter's updateBoxes instead of calling setNewData, so no reload is
     * triggered.
     */
    override fun onResumeBoxsSuccess(mYiFanResponse: YiFanResponse) {
        loadingListener?.onSuccess()
        adapter?.updateBoxes(mYiFanResponse.boxes)
    }

    override fun onErrorGetYiFanBanner() {
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Only stops the refresh spinner; rows already shown stay.
     */
    override fun onErrorGetYiFanList() {
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onSuccessGetOuQiListNewSuccess(isRefresh: Boolean, response: OuQiRecommendResponse?) {
    }

    override fun onSuccessGetYiFanBanner(data: YiFanHeadResponse) {


    }

    override fun onSuccessGetYiFanData(data: YiFanResponse, isRefresh: Boolean) {

    }


    /**
     * Running sum of vertical scroll deltas since setupRecyclerView; scrolling up subtracts, so
     * with dy of +300 then −100 it reads 200.
     */
    var scrollOffset = 0

    companion object{
        /**
         * Null flags are stored as false, and a null originParams makes defaultParams empty; the
         * argument keys written here are the ones read by getTagArgument, isFromActivity,
         * isYiFanNew and defaultParams.
         */
        fun newInstance(tag: String?, originParams: HashMap<String, String>? = null,isFromActivity:Boolean?=false,isYiFanNew: Boolean?=false): OuQiCommonFragment{
            return OuQiCommonFragment().apply {
                arguments = Bundle().apply {
                    putString("tag", tag)
                    putBoolean("is_from_activity",isFromActivity?:false)
                    putBoolean("is_yifan_new",isYiFanNew?:false)
                    putSerializable("origin_params", originParams)
                }
            }
        }
    }


    var tags: List<OuQiTag>? = null

    // Binding that is created on first access and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentOuqiCommonBinding> {
        /**
         * One cache per fragment instance; clearing it when the view lifecycle is destroyed makes
         * a recreated view bind again instead of reusing the old views.
         */
        private var viewBinding: FragmentOuqiCommonBinding? = null

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentOuqiCommonBinding {
            viewBinding?.let { return it }
            // requireView throws before onCreateView and after onDestroyView, and that is rethrown
            // with a clearer message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = FragmentOuqiCommonBinding.bind(view)
            viewBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // A new observer is added on each bind, tied to the lifecycle of the view that was
            // just bound.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return created
        }
    }

    lateinit var mFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter

    /**
     * Needs binding, so it runs from loadData after the view exists; the presenters these
     * listeners use are looked up when a click or load-more happens, so creating them later in
     * loadData is enough.
     */
    private fun setupRecyclerView() {
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter =
            OuQiAdapter().also {
                it.bindToRecyclerView(binding.recycleView)
                it.setOnItemChildClickListener { adapter, view, position ->
                    when (view?.id) {
                        R.id.cl_container,R.id.iv_image_cover -> {
                            // Takes the row directly from the adapter data at the clicked position
                            // and casts it to Box.
                            val box = adapter?.data?.get(position) as Box
                            StatisticsUtils.eventProductDetail(
                                context,
                                MtaProductType.YIFanList,
                                box.id.toString(),
                                MtaTargetType.PAGE_YIFAN
                            )
                            // The detail screen opens only through the checkBoxDiversion callback,
                            // after the product-detail event is logged.
                            GachaCheckUtils.checkBoxDiversion(box, context) {
                                DIntent.showYiFanDetailActivity(context, box.id,box.display_type)
                            }
                        }

                        R.id.iv_like,R.id.tv_like_number,R.id.ll_like -> {
                            val data = adapter?.data?.get(position)
                            if (data is Box) {
                                // true deletes the favorite; false or null adds it and logs two
                                // like events.
                                if (data.isFavorite == true) {
                                    mFavoritePresenter?.deleteYiFanFavorite(data.id, position)
                                } else {
                                    mFavoritePresenter.addYiFanFavorite(data.id, position)
                                    StatisticsUtils.eventDefault(
                                        this.context,
                                        MtaEventConstants.OuQi_LieBiao_ShouCang
                                    )
                                    StatisticsUtils.eventDefault(context, TrackData.Ichiban.trackIChiBanListLike)

                                }
                            }
                        }
                    }

                }
                it.setEnableLoadMore(true)
                // Passes true, so onGetOuQiCommonListSuccess appends the page instead of replacing
                // the list.
                it.setOnLoadMoreListener {
                    presenter?.getOuQiCommonList(true,buildRequestParams())
                }
                it.setEmptyView(DefaultEmptyView(requireContext()))

            }
        binding.recycleView.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
            }
        })
    }

    private fun setupRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }
    }
    private fun setupFilterAndSort() {
        if(filterKey !=null){
            // The first list request is made only inside onSuccess; onError does nothing, so a
            // failed fetch leaves the list unloaded until a refresh, tab, sort or filter action.
            FilterConfigManager.getInstance().fetchOuqiConfig(filterKey!!,requireActivity(),object : FilterConfigManager.OnSuccessFilterData {
                override fun onSuccess(config: FilterConfig?) {
                    onFilterConfigLoaded(config)
                    TLog.d("yifan_params","config= $config")
                    // When is_yifan_new is set, only the sort whose name equals 最新上架 is marked
                    // checked; this changes the Sort objects from the config in place. A null
                    // config makes filterConfig null.
                    filterConfig = config?.copy(sort = if(isYiFanNew()){
                        (config.sort?.map { it.checked = it.name =="最新上架"; it } as ArrayList<Sort>?)?.also {
                            TLog.d("yifan_params","sort= ${sortIndex}")
                            }
                    }else {
                        config.sort
                    })
                    // From the first checked sort, takes the last param value as an Int, e.g.
                    // params {"sort":"3"} gives sortIndex 3; it stays null when nothing is
                    // checked.
                    sortIndex = runCatching { filterConfig?.sort?.filter { it.checked == true }?.firstOrNull()?.params?.values?.lastOrNull()?.toString() }.getOrNull()?.toInt()
                    // The selected filter values go into extraParams before the request, so the
                    // first load already uses them.
                    if(config?.filter !=null){
                        mergeExtraParams(FilterConfig.getSelectFilter(config.filter!!))
                    }
                    presenter?.getOuQiCommonList(false,buildRequestParams())
                    binding.sortLayout.bindData(filterConfig)
                }

                override fun onError(throwable: Throwable) {

                }

            })
        }
        binding.sortLayout.setOnSortSelectListener(object : OnSortSelectListener{
            override fun onSortClick(sort: Sort?) {
                // Uses the first param value of the clicked sort; a null sort or null params set
                // sortIndex to null, which drops sort from the request.
                sortIndex = runCatching {
                    sort?.params?.values?.firstOrNull()
                }.getOrNull()?.toInt()
                presenter?.getOuQiCommonList(false, buildRequestParams())
            }

            override fun onSortShowWindowBefore(senderType: Int?) {
                //点击了排序弹窗
                StatisticsUtils.eventOuQiGoodsSorting(context)
            }

            override fun onSorDependOnLayout(): View? {
                return null
            }

        })
        binding.sortLayout.setOnFilterSelectListener(object : OnFilterSelectListener{
            // Stores the chosen SortBean and reloads; its mParams are added to the request after
            // label and tag.
            override fun onFilterClick(sortBean: SortBean) {
                 this@OuQiCommonFragment.sortBean = sortBean
                TLog.d("sort_bean","ouqi -> currentIndex = 0,sortBean = ${this@OuQiCommonFragment.sortBean}")
                presenter?.getOuQiCommonList( false,buildRequestParams())
            }

            override fun onFilterDependOnActivity(): BaseActivity? {
                return context?.asActivity()
            }

            override fun onFilterJumpDependOnParams(): SortIntentParams? {
                // Uses filterKey, falling back to a key for RouteNames.ouQiCommon with empty
                // params only while filterKey is null.
                return SortIntentParams(filterKey ?: FilterKey(RouteNames.ouQiCommon, hashMapOf()),SortIntentParams.TYPE_OUQI)
            }

            override fun onFilterShowWindowBefore(senderType: Int?) {
                //点击了筛选弹窗
                StatisticsUtils.eventOuQiFilterProduct(this@OuQiCommonFragment.context)
            }
        })
    }
    fun onFilterConfigLoaded(config: FilterConfig?) {
    }
    /**
     * The title height is applied only while attached to a context, because getTitleHeight reads
     * resources.
     */
    private fun initCommonView(){
        if (context != null) {
            applyTitleHeight(getTitleHeight())
        }
        binding.secondNavLayout.setData(tags)
        binding.secondNavLayout.mSecondNavTabClick = (object : SecondNavTabClick{
            // A null tag or title clears label, so the next request has no label entry.
            override fun onItemClick(tag: OuQiTag?) {
                label = tag?.title
                StatisticsUtils.eventOuQiNavLabel(context,tag?.title ?: "二级标签")
                presenter?.getOuQiCommonList(false, buildRequestParams())
            }

        })


    }

    override fun onScrollTop() {
        binding.recycleView.scrollToPosition(0)
    }

    private fun getTagArgument() = arguments?.getString("tag")
     /**
      * Entries are added in a fixed order and later puts overwrite earlier keys: sort, label, tag,
      * sortBean params, extraParams, then defaultParams. With sortIndex 5, extraParams
      * {"sort":"2"} and defaultParams {"sort":"1"}, the request sends sort=1.
      */
     fun buildRequestParams() :  HashMap<String,String>{
        val hashMap = hashMapOf<String, String>()
        val index = sortIndex
        if(index != null){
            hashMap["sort"] = "$index"
        }
        val labelValue = label
        if(labelValue !=null){
            hashMap["label"] = labelValue
        }
        val tag =  getTagArgument()
        if(tag != null){
            // A tag equal to the literal 全部 is never sent.
            if(tag !="全部"){
                hashMap["tag"] = tag
            }
        }
        sortBean?.mParams?.let { hashMap.putAll(it) }

        extraParams?.let { hashMap.putAll(it) }

        hashMap.putAll(defaultParams)
        return hashMap
    }
    /**
     * initArguments has to run first because setupFilterAndSort reads filterKey. The home
     * presenter is created before setupFilterAndSort, whose config callback calls it.
     */
    override fun loadData() {
        initArguments()
        setupRefreshLayout()
        setupRecyclerView()
        initCommonView()
        mFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
        presenter = YiFanHomePresenter(this, YiFanModel())
        setupFilterAndSort()
    }
    /**
     * Inside an activity this is one title height. Otherwise it is two title heights plus the
     * status bar, e.g. 44 and 24 px give 112.
     */
    fun getTitleHeight() :Int{
        return if(isFromActivity()){
            return resources.getDimension(R.dimen.height_title).toInt()
        }else{
            resources.getDimension(R.dimen.height_title).toInt()*2+ SystemBarUtils.getStatusBarHeight(context)
        }
    }
    private fun initArguments(){
        categoryTag = arguments?.getString("tag")
        // With no tag, the route key falls back to RouteNames.ouQiCommon. With a tag, the tag is
        // also added to the key's params.
        filterKey = FilterKey(categoryTag ?:RouteNames.ouQiCommon)
        categoryTag?.let { filterKey?.params?.put("tag",it) }
    }

    /**
     * Defaults to false when there are no arguments.
     */
    fun isFromActivity() = arguments?.getBoolean("is_from_activity",false)?:false



     private fun isYiFanNew() = arguments?.getBoolean("is_yifan_new",false)?:false

    /**
     * Passes false, so the response replaces the list.
     */
    fun refreshList(){
        presenter?.getOuQiCommonList(false,buildRequestParams())
    }
    /**
     * extraParams is created only when the first entry arrives, so an empty map leaves it null.
     * Entries build up across calls, and a repeated key keeps its newest value.
     */
    private fun mergeExtraParams(extras:HashMap<String,String>){
        extras.forEach { (key, value) ->
            if(extraParams == null){
                extraParams = hashMapOf()
            }
            extraParams?.put(key,value)
        }

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Zero or negative heights are ignored, and the top view keeps its layout height.
     */
    private fun applyTitleHeight(height :Int){
        if(height >0){
            binding.topView.layoutParams?.height = height
        }
    }
    /**
     * Each time the fragment is shown again, the list reloads with the current params, replacing
     * the rows.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            presenter?.getOuQiCommonList(false, buildRequestParams())
        }
    }
    /**
     * Applies the title height again when the page becomes visible, if it is attached to a
     * context.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && context !=null){
            applyTitleHeight(getTitleHeight())
        }
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        if(isVisible){
        }
    }
}
