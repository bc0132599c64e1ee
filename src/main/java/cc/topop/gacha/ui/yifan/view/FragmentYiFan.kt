/*
 * Shows a scrolling list of boxes under a header view, filled by a home presenter and kept in sync
 * by a favorite presenter through the callbacks of two view contracts. loadData wires refresh,
 * builds the adapter and header, creates both presenters, then asks for the first list and the
 * banner. Presenter replies come back through the on...Success methods, which replace or append
 * adapter rows and stop the refresh spinner. The first page is built by a recommend generator, and
 * its loaded box ids filter out repeats from later appended pages. A host registers listeners that
 * receive banner data, header tab clicks and the title alpha while the list is dragged.
 */
package cc.topop.gacha.ui.yifan.view

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentYifanBinding
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import cc.topop.gacha.ui.yifan.ouqi.view.OnNavTabClickListener
import cc.topop.gacha.ui.yifan.ouqi.view.OnTitleClolrChangeListener
import cc.topop.gacha.ui.yifan.ouqi.view.OuQiHeaderView
import ouqi.ViewTypes
import ouqi.OuQiAdapter
import ouqi.recommend.OuQiDataGenerator
import app.gacha.yifan.YiFanHomePresenter
import app.gacha.yifan.YiFanFavoritePresenter
import yifan.YiFanFavoriteModel
import yifan.YiFanModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import gacha.data.generator.DataGeneratorFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentYiFan : ProgressFragment(R.layout.fragment_yifan), YiFanContract.IView,
    YiFanFavoriteContract.IYiFanView, OnScrollTopListener {

    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    val binding: FragmentYifanBinding by object : ReadOnlyProperty<Fragment, FragmentYifanBinding> {
        // Shared by every getValue call. It is reset to null when the view lifecycle is destroyed,
        // so the next access binds the new view.
        private var cachedBinding: FragmentYifanBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentYifanBinding {
            // Returning the cached binding means bind and the observer registration run once per
            // view, not once per access.
            cachedBinding?.let { return it }
            // requireView throws IllegalStateException when there is no view; it is caught here
            // and rethrown with its own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            // bind attaches to the view already inflated from the layout id passed to the
            // constructor; it does not inflate a new one.
            val newBinding = FragmentYifanBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer sits on viewLifecycleOwner, not the fragment lifecycle, so the binding
            // is dropped each time the view goes while the fragment instance lives on.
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
     * Set only in loadData; getPresenter, onHiddenChanged, onResume and loadData3 need it set
     * first.
     */
    private lateinit var presenter: YiFanHomePresenter

    private lateinit var favoritePresenter: YiFanFavoriteContract.IYiFanPresenter

    private var adapter: OuQiAdapter? = null

    private var headerView: OuQiHeaderView? = null

    /**
     * Restored and saved with the instance state here; nothing else in this class changes it.
     */
    private var distance: Long = 0

    /**
     * Feeds the alpha in getAlphaColor: 1 gives fully opaque white.
     */
    private var ratio: Float = 1f

    /**
     * Rebuilt on each non-append list load; its loadedBoxIds decide which appended boxes are
     * skipped.
     */
    private var recommendGenerating: OuQiDataGenerator? = null

    private var titleColorListener: OnTitleClolrChangeListener? = null

    /**
     * The binding must exist, because setupRefreshListener and initViews use it. Both presenters
     * are set before the two requests that use presenter. The tab listener comes last because
     * headerView is only created in initViews.
     */
    override fun loadData() {
        setupRefreshListener()
        initViews()
        setFavoritePresenter(YiFanFavoritePresenter(this, YiFanFavoriteModel()))
        setPresenter(YiFanHomePresenter(this, YiFanModel()))
        presenter.getOuQiListNew()
        presenter.getYiFanBanner()
        headerView?.mOnNavTabClickListener = (object : OnNavTabClickListener {
            override fun onNavTabClick(position: Int?, title: String?) {
                // A click with a null position or title is ignored and not reported.
                if (position != null && title != null) {
                    tabSwitchListener?.onSwitchTab(position, title)
                    StatisticsUtils.eventOuQiChannel(context, title)
                }
            }
        })
    }

    private fun initViews() {
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter = OuQiAdapter()
        binding.recycleView.adapter = adapter
        // With no context the header is neither created nor added, so headerView stays null and
        // every later headerView call is skipped.
        context?.let {
            headerView = OuQiHeaderView(it)
            adapter?.addHeaderView(headerView)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.iv_like, R.id.tv_like_number, R.id.ll_like -> {
                    //点击收藏
                    val bean = adapter?.data?.get(position)
                    if (bean is Box) {
                        // A null isFavorite counts as not favorited, so the click adds a favorite.
                        if (bean.isFavorite == true) {
                            //已收藏，去取消
                            getFavoritePresenter().deleteYiFanFavorite(bean.id, position)
                        } else {
                            //未收藏，去收藏

                            getFavoritePresenter().addYiFanFavorite(bean.id, position)
                            StatisticsUtils.eventDefault(
                                context,
                                MtaEventConstants.OuQi_LieBiao_ShouCang
                            )
                            StatisticsUtils.eventDefault(context, TrackData.Ichiban.trackIChiBanListLike)
                        }
                    }
                }
                R.id.iv_image, R.id.iv_image_cover, R.id.cl_container -> {
                    // Image and container clicks assume the row at this position is an
                    // OuQiClassifyBox.
                    val ouQiBean = adapter?.data?.get(position) as OuQiClassifyBox
                    StatisticsUtils.eventProductDetail(
                        context,
                        MtaProductType.YIFanList,
                        ouQiBean.id.toString(),
                        MtaTargetType.PAGE_YIFAN
                    )
                    ouQiBean.mPushTag?.let { // 数据探针埋点统计
                        StatisticsUtils.eventDefault(context, it)
                    }
                    // Fan-pai boxes open their own detail with the id narrowed to Int. Every other
                    // type goes through checkBoxDiversion, which runs the lambda to open the
                    // detail.
                    if (ouQiBean.display_type == BoxDisplayType.BOX_FAN_PAI) {
                        DIntent.showFanPaiDetailActivity(context, ouQiBean.id.toInt())

                    } else {
                        GachaCheckUtils.checkBoxDiversion(ouQiBean, context) {
                            //跳转到欧气详情
                            DIntent.showYiFanDetailActivity(context, ouQiBean.id, ouQiBean.display_type)
                        }
                    }
                }

            }
        }
        // Asks for another page of the common list; the result arrives in
        // onGetOuQiCommonListSuccess.
        adapter?.setOnLoadMoreListener {
            loadCommonList()
        }
        binding.swipeRefreshLayout.setHeader(GachaRefreshHeader.getHomeHeader(requireContext()))
        binding.swipeRefreshLayout.setOnGachaDragListener { isDragging, percent, moveX, moveY, maxDragHeight ->
            val transparencyRatio = 1 - percent.coerceAtMost(1f)
            titleColorListener?.onColorChange(
                getAlphaColor(),
                resources.getColor(R.color.white),
                false,
                transparencyRatio
            )
            TLog.d(
                "recycle_scroll",
                "isDragging = \$  percent  =$percent  "
            )
        }
    }

    /**
     * Pull-to-refresh repeats the list and banner requests without rebuilding any views.
     */
    private fun setupRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData3()
        }
    }

    override fun onScrollTop() {
        binding.recycleView.scrollToPosition(0)
    }

    private fun loadCommonList() {
        getPresenter().getOuQiCommonList(true, getPresenter().defaultSortParams())
    }


    override fun onSuccessGetYiFanData(data: YiFanResponse, isAppend: Boolean) {


    }

    override fun onGetOuQiRecommendListDataSuccess(
        isFirst: Boolean,
        body: OuQiRecommendResponse
    ) {
    }

    /**
     * The host receives the banner data before the header view does.
     */
    override fun onSuccessGetYiFanBanner(data: YiFanHeadResponse) {
        bannerListener?.onSuccess(data)
        headerView?.setData(data)
    }

    private var bannerListener: OnBannerGetDataSuccess? = null

    private var tabSwitchListener: OnTabSwitchListener? = null

    fun setBannerListener(listener: OnBannerGetDataSuccess?) {
        bannerListener = listener
    }

    fun setTitleColorListener(listener: OnTitleClolrChangeListener?) {
        titleColorListener = listener
    }

    fun setTabSwitchListener(listener: OnTabSwitchListener?) {
        tabSwitchListener = listener
    }

    fun getPresenter() = presenter
    fun getFavoritePresenter() = favoritePresenter


    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, data: YiFanResponse) {
    }

    /**
     * The error callbacks only stop the refresh indicator; the rows already in the list stay.
     */
    override fun onErrorGetYiFanList() {
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetOuQiCommonListSuccess(isAppend: Boolean, data: YiFanResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        // Only appended pages are handled; a non-append response to this callback changes nothing.
        if (isAppend) {
            // Null boxes count as 0. An empty page calls loadMoreEnd, which ends load-more;
            // otherwise each box gets the default view type before it is appended.
            if (data.boxes?.size ?: 0 >= 1) {
                adapter?.loadMoreComplete()
                data.boxes?.let {
                    adapter?.addData(it.map { box ->
                        box.mType = ViewTypes.getDefaultType()
                        box
                    })
                }
            } else {
                adapter?.loadMoreEnd()
            }
        }
    }

    override fun onErrorGetYiFanBanner() {
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Needs both a context and an adapter; the extension updates the row at the clicked position.
     */
    override fun onAddYiFanFavoriteSuccess(id: Long, position: Int) {
        context?.let {
            adapter?.let { it1 -> it1.yifanFavorite(it, position) }
        }
    }

    override fun onDeleteYiFanFavoriteSuccess(id: Long, position: Int) {
        context?.let {
            adapter?.let { it1 -> it1.unYiFanFavorite(it, position) }
        }
    }

    override fun onSuccessGetOuQiListNewSuccess(isAppend: Boolean, data: OuQiRecommendResponse?) {

        // Any exception in this callback is printed and swallowed, so the list keeps its current
        // state.
        try {
            finishRefresh(binding.swipeRefreshLayout)
            if (isAppend) {
                // Appended boxes whose id the generator already loaded are dropped. For example,
                // loaded ids {5, 7} and a page [5, 8] adds only 8. With no generator, nothing is
                // filtered.
                if (data?.totalBoxes?.size ?: 0 >= 1) {
                    adapter?.loadMoreComplete()
                    data?.totalBoxes?.let {
                        adapter?.addData(it.filter {
                            val isLoaded = recommendGenerating?.loadedBoxIds?.contains(it.id) == true
                            !isLoaded
                        })
                    }
                } else {
                    adapter?.loadMoreEnd()
                }
            } else {
                // A non-append reply replaces every row with the generator output; null data
                // leaves the list as it was, and a null generator result empties it.
                if (data != null) {
                    adapter?.setNewData(ArrayList<MultiItemEntity?>().apply {
                        buildRecommendItems(data)?.let(this::addAll)
                    })

                    recommendGenerating?.loadedBoxIds?.map {
                        println("box long id = $it ")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResumeBoxsSuccess(res: YiFanResponse) {
        // The host is told before the visible boxes are updated in place.
        tabSwitchListener?.onResumeSuccess()
        adapter?.updateBoxes(res.boxes)
    }

    fun getAlphaColor(): Int {
        // For example, a ratio of 0.5 gives alpha (0.5 × 255).toInt() = 127 on white.
        return Color.argb((ratio * 255).toInt(), 255, 255, 255)
    }

    fun setPresenter(presenter: YiFanHomePresenter) {
        this.presenter = presenter
    }

    fun setFavoritePresenter(presenter: YiFanFavoriteContract.IYiFanPresenter) {
        this.favoritePresenter = presenter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment is shown again, the list is requested anew.
        if (hidden == false) {
            getPresenter().getOuQiListNew()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle gives 0 and 1. A bundle without these keys gives 0 for both, because
        // Bundle getters default to zero.
        distance = savedInstanceState?.getLong("distance") ?: 0
        ratio = savedInstanceState?.getFloat("ratio")?: 1f
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("distance", distance)
        outState.putFloat("ratio", ratio)
    }

    fun getRecyclerView(): RecyclerView? {
        // Returns null when there is no view, instead of letting the binding throw.
        return if (view != null) {
            binding.recycleView
        } else null
    }

    /**
     * Writes the same field as setTitleColorListener, so the last call wins.
     */
    fun setOnTitleColorChangeListener(mOnTitleClolrChangeListener: OnTitleClolrChangeListener) {
        titleColorListener = mOnTitleClolrChangeListener
    }

    override fun onPause() {
        super.onPause()
        headerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        headerView?.onResume()
        refreshVisibleBoxes()
    }

    /**
     * Runs on every onResume. The ids of the rows now on screen are sent to resumeBoxs, and the
     * reply comes back in onResumeBoxsSuccess.
     */
    fun refreshVisibleBoxes() {
        val visibleIds = adapter?.getVisibleItemIds(binding.recycleView)
        getPresenter()?.let {
            it.resumeBoxs(ClassifyDescRequestBean().apply {
                ids = visibleIds
            })
        }

    }

    fun loadData3() {
        presenter.getOuQiListNew()
        presenter.getYiFanBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun buildRecommendItems(data: OuQiRecommendResponse): List<MultiItemEntity>? {
        // Replaces the previous generator, so the set of loaded ids starts over from this page;
        // its output starts from a fresh empty list.
        recommendGenerating =
            DataGeneratorFactory.createRecommendGenerator(data) as OuQiDataGenerator
        return recommendGenerating?.getGeneratingData(mutableListOf())
    }
}
