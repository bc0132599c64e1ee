/*
 * Drives the home recommend tab: a pull-to-refresh, two-column staggered list whose header holds a
 * banner and search row, followed by cards, a sort/filter block and machines. initView wires the
 * views, creates the presenters and requests the filter config, and that request's callback issues
 * the first presenter.getData. Results come back through showRecommend, onGetClassifyBeanSuccess,
 * onRefreshTry and the collection callbacks, which rebuild or patch the adapter data. Scrolling
 * accumulates scrollDistance and turns it into scrollRatio against titleLayoutHeight. That ratio
 * recolors the title through OnTitleColorChangeListener and decides when the sort view is pinned
 * into fl_search_layout. Float buttons and the noob icon load after the first layout pass and
 * again on every pull-to-refresh.
 */
package cc.topop.gacha.ui.home

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.local.BlockSortFilter
import cc.topop.gacha.bean.local.CheckInEvent
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.bean.responsebean.HomeMeConfigs
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.RecommendCombineResponseBean
import cc.topop.gacha.bean.responsebean.RecommendResponse
import cc.topop.gacha.bean.responsebean.RefreshTag
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecorationForGachaRecommend
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.checkin.contract.CheckInView
import cc.topop.gacha.ui.home.contract.GachaActivityContract
import cc.topop.gacha.ui.home.model.HomeModel
import cc.topop.gacha.ui.home.presenter.HomePresenterImpl
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recommend.contract.RecommendContract
import cc.topop.gacha.ui.recommend.view.adapter.TotalRecommendAdapter
import cc.topop.gacha.ui.recommend.view.adapter.itemview.SortFilterItemView
import cc.topop.gacha.ui.sort.view.fragment.SortBean
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import cc.topop.gacha.ui.widget.RefreshView
import cc.topop.gacha.ui.widget.SuspendButton
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_category_home.*

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.min

import app.collection.model.CollectionModel
import app.message.MessageRepository
import app.popup.PopupPresenter
import app.recommend.presenter.RecommendPresenter
import app.splash.HomeConfigLoader
import mine.collection.presenter.CollectionPresenter
import tabs.RouteNames
import ui.home.model.HomeRecommendModel
import unnamed.MessageView

class RecommendFragment : BaseFragment(), GachaActivityContract.IView,
        RecommendContract.IView, MessageView, CollectionContract.IView, CheckInView, OnScrollTopListener {

    /**
     * Passed unchanged to every presenter.getData and getClassifyData call. The shown code never
     * assigns it, so it stays whatever a caller sets.
     */
    var sortId: Int? = null
    private val tag: String = "RecommendFragment"
    var sortBean: SortBean? = null
    lateinit var mRecommendAdapter: TotalRecommendAdapter

    lateinit var presenter: RecommendPresenter

    lateinit var mCollectionPresenter: CollectionPresenter

    private var unreadPresenter: PopupPresenter? = null

    private lateinit var mActivityPresenter: GachaActivityContract.IPresenter

    var mCategoryId: Int? = null
    var filterConfig: FilterConfig? = null

    var mTitleColorChangeListener: OnTitleColorChangeListener? = null

    var mHeaderSearchLayout: FrameLayout? = null

    private var mDisposable: Disposable? = null
    
    private var mBanner: BizerVpBannerLayout<Banner>? = null

    private var mBannerContainer: ConstraintLayout? = null

    /**
     * Vertical pixels scrolled since the list was last at the top. It is reset to 0 in
     * onCreateView and whenever the list reaches the top, and it is saved and restored across
     * state loss.
     */
    var scrollDistance = 0L

    /**
     * scrollDistance divided by titleLayoutHeight. Values below 0.9 keep the fading white title,
     * and 0.9 or more switches it to the black-on-white style.
     */
    var scrollRatio = 1f

    /**
     * Status bar plus title plus search row height in pixels. Zero means not yet measured, and
     * onScrolled then computes it lazily.
     */
    var titleLayoutHeight = 0

    /**
     * Reported to the title listener. onScrolled clears it in the fading branch, and the shown
     * code never sets it to true.
     */
    var isWhiteTitle = false

    var titleFlag = false

    /**
     * Key for the machine filter config fetched in initView. Its result fills filterConfig for the
     * sort/filter block.
     */
    private var filterKey = FilterKey(RouteNames.RECOMMEND_MACHINE)

    /**
     * Only the most recent block-refresh indicator is kept, so an earlier one's animation is not
     * stopped by this fragment.
     */
    private var mRefreshView: RefreshView? = null

    /**
     * The adapter's sort layout, captured when the sort view is moved into fl_search_layout. It is
     * handed back to resetSortView to put the view back in the list.
     */
    var mSortLayout: FrameLayout? = null

    interface OnTitleColorChangeListener {
        /**
         * ratio is passed only by the drag listener, as 1 minus the clamped pull percent. The
         * scroll path relies on the default of 1.
         */
        fun onColorChange(start: Int, end: Int, white: Boolean, ratio: Float? = 1f)
    }

    companion object {
        /**
         * RefreshTag value that makes initView's bus subscription reload the noob config.
         */
        val noobConfigRefreshTag = "noob_config_refresh"
    }

    /**
     * Scrolls so the item at the given position sits just below the title bar, and adds the
     * distance moved to scrollDistance. Nothing happens when the sort layout's top is already
     * above titleLayoutHeight. Example: sort top 900 and title height 300 give dy = 600, so 600 is
     * added.
     */
    private fun scrollToItem(it: Int?) {
        if (it != null) {
            // This local shadows the field, so the field is updated explicitly through
            // this@RecommendFragment below.
            var scrollDistance = 0
            if ((mRecommendAdapter.sortLayout?.top ?: 0) >= titleLayoutHeight) {
                scrollDistance = (mRecommendAdapter.sortLayout?.top ?: 0)
                var dy = scrollDistance - titleLayoutHeight
                recy_data.scrollToPosition(it)
                // The offset places the item titleLayoutHeight pixels from the top, directly under
                // the title and search bar.
                recy_data.layoutManager.run {
                    (this as StaggeredGridLayoutManager).scrollToPositionWithOffset(it, titleLayoutHeight)
                }
                this@RecommendFragment.scrollDistance += dy
                TLog.d("scroll_to", "滑动到" + it)
            }
        }
    }

    private fun setupViews() {
        // A new adapter is created on every setupViews call. Fields like sortLayout and
        // headerLayoutCount used elsewhere come from this instance.
        mRecommendAdapter = TotalRecommendAdapter()

        mRecommendAdapter.run {
            setHasStableIds(true)
        }

        //RecyclerView
        recy_data?.run {
            this.adapter = mRecommendAdapter
        }

        val sgm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recy_data?.run {
            layoutManager = sgm
        }

        recy_data?.run {
            // Nested scrolling is switched off so the list handles its own scrolling inside the
            // refresh layout.
            isNestedScrollingEnabled = false
        }

        // Load-more stays off until explicitly re-enabled. showRecommend, showError and
        // loadLoginRecommend also switch it off.
        mRecommendAdapter.setEnableLoadMore(false)

        var view = LayoutInflater.from(context).inflate(R.layout.item_categoty_home_head_view, null, false)
        mHeaderSearchLayout = view.findViewById(R.id.fl_head_search_layout)
        mBanner = view.findViewById(R.id.banner)
        mBannerContainer = view.findViewById(R.id.fl_banner)
        // The cast assumes the banner container sits in a ConstraintLayout. A different parent
        // type throws here.
        var params = mBannerContainer?.layoutParams as ConstraintLayout.LayoutParams
        // Height is the status bar plus dp_80 plus the banner width scaled by 117/348. Example:
        // screen 1080 and interval 30 give (1080 - 60) * 117 / 348 = 342.9, truncated to 342.
        params.height = SystemBarUtils.getStatusBarHeight(context) + resources.getDimension(R.dimen.dp_80).toInt() + ((DensityUtil.getScreenW(context) - 2 * resources.getDimension(R.dimen.gacha_interval_medium)) * 117f / 348).toInt()
        mBanner?.isHomeBanner = true
        mBanner?.setImageLoader(RoundImageLoader)
        // The header takes adapter positions ahead of the data, which is why onRefreshTry adds
        // headerLayoutCount.
        mRecommendAdapter.addHeaderView(view)

        mRecommendAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.iv_like, R.id.tv_like_num -> {
                        // Only LocalMachine rows toggle favourite. The position is passed through,
                        // and onAddCollectionSuccess/onCancelCollectionSuccess use a position to update that
                        // row.
                        var item = adapter.data[position] as MultiItemEntity
                        when (item) {
                            is LocalMachine -> {
                                // A LocalMachine without descMachine ignores the tap.
                                var descMachine: DescribeMachine? = item.descMachine
                                descMachine?.run {
                                    var isFavorite = is_favorite
                                    // The current favourite state decides the call, and the UI
                                    // flips only after the presenter reports success through
                                    // onAdd/onCancelCollectionSuccess.
                                    if (isFavorite) {
                                        // mCollectionPresenter is assigned in initView before
                                        // the filter config is fetched.
                                        mCollectionPresenter.cancelCollection(id, position, item.machine?.source_type)
                                    } else {
                                        mCollectionPresenter.addCollection(id, position, item.machine?.source_type)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        })


        mRecommendAdapter.setOnBlocksMachineListener(object : AdapterListener.OnBlocksMachineListener {
            override fun onClickBlockMachine(machine: Machine) {
                // Tracking events fire only when the machine came from a block with a target URI,
                // but the detail screen below opens in every case.
                machine.fromblockTargetUri?.run {
                    TLog.d("****>>>>", machine.fromblockTargetTitle)
                    StatisticsUtils.eventProductDetail(context, MtaProductType.BlockMachine, this, MtaTargetType.judgeMachineTargetType(machine.is_shop))
                    StatisticsUtils.eventHomeDetail(context, machine.fromblockTargetTitle)
                }
                DIntent.showSwitchTwistEggDirectBuyActivity(context, machine)
            }
        })
        mRecommendAdapter.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
            override fun onClickMachine(localMachine: LocalMachine?, position: Int) {
               // A null LocalMachine or a null machine inside it makes the tap do nothing.
               localMachine?.machine?.run {
                   StatisticsUtils.eventProductDetail(context, MtaProductType.RecommendMachine, id.toString(), MtaTargetType.judgeMachineTargetType(is_shop))
                   StatisticsUtils.eventHomeDetail(context, TrackData.Home.recommendedCommodityArea)
                   DIntent.showSwitchTwistEggDirectBuyActivity(context, this)
               }
            }

        }
        mRecommendAdapter.mOnBannerLargeClickListener = object : AdapterListener.OnBannerClickListener {
            override fun onclickBannerLarge(banner: Banner, pos: Int) {
               // Without a target_uri the tap does nothing. Tracking also needs a non-null type
               // and a URI that judgeBannerTargetType recognises.
               banner.target_uri?.let { uri ->
                   banner.let {
                       if (banner.type != null) {
                           MtaTargetType.judgeBannerTargetType(banner.target_uri)?.run {
                               StatisticsUtils.eventProductDetail(context, MtaProductType.Banner, banner.target_uri, this)
                           }
                       }
                   }
                   RouterUtils.startActivity(context, uri)
               }
            }

            // Same flow as the large banner: track when type is set and the URI is recognised,
            // then route whenever target_uri exists.
            override fun onclickBannerSmall(banner: Banner, pos: Int) {
                banner.target_uri?.let { uri ->
                    banner.let {
                        if (it.type != null) {
                            MtaTargetType.judgeBannerTargetType(it.target_uri)?.run {
                                StatisticsUtils.eventProductDetail(context, MtaProductType.Banner, it.target_uri, this)
                            }
                        }
                    }
                    RouterUtils.startActivity(context, uri)
                }
            }

        }
        mRecommendAdapter.mOnMachineMoreClickListener = object : AdapterListener.OnMachineMoreClickListener {

            override fun onClickMachineMore(url: String?, title: String?) {
                // A null url ignores the tap.
                url?.run {
                    title?.let {
                        // The title is stored under "PRODUCT_DETAIL" before routing. If
                        // startActivity returns false, the same key is read back.
                        DataHolder.getInstance()?.run {
                            setData("PRODUCT_DETAIL", it)
                        }
                    }
                    if (!RouterUtils.startActivity(context, url)) {
                        DataHolder.getInstance()?.run {
                            getData("PRODUCT_DETAIL")
                        }
                    }
                }
            }

        }

        mRecommendAdapter.mOnTopicClickListener = object : AdapterListener.OnTopicClickListener {
            override fun onClickToic(topic: Topic, position: Int) {
                topic.target_uri?.let { uri ->
                    if (uri.contains(RouterUtils.ROUTER_FILTER_MACHINE)) {
                        RouterUtils.startActivity(context, topic.targetUriWithTitle)
                    } else {
                        RouterUtils.startActivity(context, uri)
                    }
                }
            }

        }

        mRecommendAdapter.setOnBlockRefreshListener(object : AdapterListener.OnBlockRefreshListener {
            override fun onRefreshBlock(refresh: BlockRefresh?, refreshView: RefreshView) {
                // A null BlockRefresh starts no animation and sends no request. The result arrives
                // in onRefreshTry.
                refresh?.let {
                    // Only the most recent RefreshView is kept. onRefreshTry, showError and
                    // onDestroy stop its animation.
                    this@RecommendFragment.mRefreshView = refreshView
                    mRefreshView?.startAnimator()
                    presenter.refreshTry(it)
                }
            }

        })

        var sortFilterItemView = SortFilterItemView(object : OnSortSelectListener {

            override fun onSorDependOnLayout(): View? {
                // The pinned container that onScrolled moves the sort view into.
                return fl_search_layout
            }


            override fun onSortClick(sort: Sort?) {
                // Takes the first parameter value of the chosen sort as the category id. Missing
                // params give null. An empty map, whose first() throws, or a failed conversion is
                // caught and also yields null, which clears the category filter.
                var categoryId: Int? = try {
                    sort?.params?.values?.first()
                            ?.toInt()
                } catch (e: Throwable) {
                    null
                }
                mCategoryId = categoryId
                // The list is reloaded with the current sort id, the new category and the last
                // filter params.
                presenter.getData(sortId, mCategoryId, sortBean?.mParams)
            }


            // Before the sort popup opens, the list is scrolled so the sort block sits under the
            // title bar.
            override fun onSortShowWindowBefore(sortId: Int?) {
                scrollToItem(sortId)
            }

        }, object : OnFilterSelectListener {
            override fun onFilterDependOnActivity(): BaseActivity? {
                // Returns null when the host activity is not a BaseActivity.
                return if (activity is BaseActivity) activity as BaseActivity else null
            }

            override fun onFilterJumpDependOnParams(): SortIntentParams {
                // Built fresh on each call with an empty parameter map. It is not the filterKey
                // field.
                return SortIntentParams(FilterKey(RouteNames.RECOMMEND_MACHINE, HashMap<String, Any>()), SortIntentParams.TYPE_MACHINE)
            }

            override fun onFilterClick(sortBean: SortBean) {
                // The chosen filter is kept so later reloads, load-more and pull-to-refresh reuse
                // its params.
                this@RecommendFragment.sortBean = sortBean
                presenter.getData(sortId, mCategoryId, this@RecommendFragment.sortBean?.mParams)
            }

            override fun onFilterShowWindowBefore(sortId: Int?) {
                scrollToItem(sortId)
            }

        })

        mRecommendAdapter.setSortFilterItemView(sortFilterItemView)

        var itemDecoration = GridItemDecorationForGachaRecommend(context)

        recy_data?.addItemDecoration(itemDecoration)

        recy_data?.run {
            setHasFixedSize(true)
        }
        TLog.d("category_home_fragment", "recy_data = ${recy_data == null}")

        swipe_refresh_layout.setHeader(GachaRefreshHeader.getHomeHeader(requireContext()))
        swipe_refresh_layout.setOnGachaDragListener { isDragging, percent, move, upOrLeftHeight, headerHeight ->
            var mPercent = min(percent, 1f)
            var color = 1 - mPercent
            mTitleColorChangeListener?.onColorChange(getScrollRatioColor(), resources.getColor(R.color.white), isWhiteTitle, color)
            TLog.d("recycle_scroll", "isDragging = $  percent  =" + percent + "  ")
        }
        recy_data?.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                TLog.d("update_navigarion", "setNavigatorTitleFontColor color ")
                // At the top, both search containers are emptied and the sort view goes back into
                // the adapter. Anywhere else, dy is accumulated, so the distance relies on seeing
                // every scroll event.
                if (isScrollTop(recyclerView)) {
                    TLog.d("recycle_scroll", "recyeleview scorll to top and diatance y = " + scrollDistance)
                    scrollDistance = 0
                    mHeaderSearchLayout?.removeAllViews()
                    fl_search_layout.removeAllViews()
                    mRecommendAdapter?.run {
                        resetSortView(mSortLayout)
                    }
                } else {
                    scrollDistance += dy
                    TLog.d("recycle_scroll", "recyeleview scorll and diatance y = " + scrollDistance)
                }

                // Lazy fallback for when initSearchLayoutMargin measured nothing. It uses one
                // title height, while initSearchLayoutMargin uses two.
                if (titleLayoutHeight == 0) {
                    titleLayoutHeight = SystemBarUtils.getStatusBarHeight(context) + resources.getDimension(R.dimen.height_title).toInt() + fl_search_layout.height
                }
                // Float division. Example: 150 px scrolled against a 300 px title gives 0.5.
                scrollRatio = scrollDistance / titleLayoutHeight.toFloat()
                TLog.d("recycle_scroll", "ratio is " + scrollRatio + " and titleLayoutHeithg = " + titleLayoutHeight)

                // Below the threshold the title fades from white with alpha set by the ratio.
                // Example: ratio 0.5 gives alpha 127.
                if (scrollRatio < 0.9f) {
                    TLog.d("recycle_scroll", "ratio < 1 and title color is update")
                    var startColor = getScrollRatioColor()
                    var endColor = resources.getColor(R.color.white)
                    isWhiteTitle = false
                    TLog.d("color_change_listener", "mOnTitleColorChangeListener = " + mTitleColorChangeListener)
                    mTitleColorChangeListener?.onColorChange(startColor, endColor, isWhiteTitle)
                    titleFlag
                } else {
                    TLog.d("recycle_scroll", "ratio > 1 and title color is black")
                    // The context!! calls throw if the fragment is detached while scroll events
                    // still arrive.
                    mTitleColorChangeListener?.onColorChange(ContextCompat.getColor(context!!, R.color.gacha_color_white), ContextCompat.getColor(context!!, R.color.gacha_color_black), true)
                    titleFlag

                    try {
                        // Once the sort block has been measured (non-zero top) and has slid above
                        // the title bar, its view is moved into fl_search_layout so it stays
                        // pinned. The child-count check keeps this to one move while the container
                        // is filled.
                        if (mRecommendAdapter.sortLayoutTop < titleLayoutHeight && mRecommendAdapter.sortLayoutTop != 0) {
                            TLog.d("recycle_scroll", "i need add sortlayout on searchLayout")
                            if (fl_search_layout?.childCount ?: 0 < 1) {
                                TLog.d("recycle_scroll", "searchLayout count is < 1 , add sortlayout on searchLayout")
                                mSortLayout = mRecommendAdapter.sortLayout
                                fl_search_layout.removeAllViews()
                                fl_search_layout.addView(mRecommendAdapter.sortView)
                            }
                        } else {
                            // Otherwise the code compares the scroll distance with the header
                            // search row's top minus the status and title height. That decides
                            // whether to clear the header search row or to clear the pinned
                            // container and restore the sort view into the list.
                            if (scrollDistance < (mHeaderSearchLayout?.top ?: 0) - (SystemBarUtils.getStatusBarHeight(context) + resources.getDimension(R.dimen.height_title).toInt())) {
                                TLog.d("recycle_scroll", "need add titleSearchView on searchLayout")
                                if (fl_search_layout.childCount < 1) {
                                    TLog.d("recycle_scroll", "add titleSearchView on searchLayout")
                                    mHeaderSearchLayout?.removeAllViews()
                                }
                            } else {
                                TLog.d("recycle_scroll", "need add titleSearchView  and sortLayout , headsearchLayoutCount = " + mHeaderSearchLayout?.childCount + ",and mRecommendAdapter?.sortLayout?.childCount = " + mRecommendAdapter?.sortLayout?.childCount)

                                if (mHeaderSearchLayout?.childCount ?: 0 < 1) {
                                    fl_search_layout.removeAllViews()
                                }

                                if (mRecommendAdapter?.sortLayout?.childCount ?: 0 < 1) {
                                    fl_search_layout.removeAllViews()
                                    mRecommendAdapter?.resetSortView(mSortLayout)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        TLog.d("error", "error=> " + e.message)
                    }
                }
            }
        })

        mRecommendAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            // Requests the next page. The trailing true goes to getClassifyData, and results land
            // in onGetClassifyBeanSuccess.
            override fun onLoadMoreRequested() {
                presenter.getClassifyData(sortId, mCategoryId, sortBean?.mParams, true)
            }
        }, recy_data)

        // Tags the header container so it can be identified by tag.
        mRecommendAdapter.headerLayout.tag = "head"
    }

    private fun initRecommendList() {
        swipe_refresh_layout?.run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Pull-to-refresh reloads the list, the home config and the noob config
                    // together.
                    loadLoginRecommend()
                }
            })
        }
    }

    fun setTitleColorChangeListener(mOnTitleClolrChangeListener: OnTitleColorChangeListener) {
        this.mTitleColorChangeListener = mOnTitleClolrChangeListener
    }

    private fun initSearchLayoutMargin() {
        // Top margin is the status bar plus twice the title height. Example: 60 + 2 × 132 = 324.
        var searchMarin = (SystemBarUtils.getStatusBarHeight(context) + resources.getDimension(R.dimen.height_title).toInt() * 2)
        var params: ViewGroup.MarginLayoutParams = fl_search_layout.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = searchMarin
        fl_search_layout.layoutParams = params
        TLog.d(tag, "margin_top_getStatusBarHeight => " + SystemBarUtils.getStatusBarHeight(context))
        TLog.d(tag, "margin_top_height_title => " + resources.getDimension(R.dimen.height_title).toInt())
        TLog.d(tag, "margin_top => " + searchMarin)
        // Adds fl_search_layout's current height. If that is 0 here, the margin alone is stored.
        titleLayoutHeight = searchMarin + fl_search_layout.height
    }

    private fun loadHomeConfigData() {
        // Its result arrives in onHomeMeConfigs. The cast below throws if the host activity is not
        // a BaseActivity, and the loader's error callback is empty.
        mActivityPresenter?.homeMeConfigs()
        HomeConfigLoader.fetchHomeConfig(activity as BaseActivity, {
            onHomeConfigLoaded(it)
        }, {})
    }

    private fun loadRecommendData() {
        // Logged-in users fetch the noob config. Logged-out users have the noob icon hidden right
        // away.
        if (AccountManager.UserManager.isLogin()) {
            //1.登陆状态下，加载recommend数据
                context?.run {
                    presenter.noobConfig(requireContext())
                }
        } else {
            setNoobFloatIcon(null)
        }

    }

    override fun initView() {
        // Order matters: the margin and views must be set up before the presenters exist. The
        // listeners installed in setupViews only reach presenter at event time.
        initSearchLayoutMargin()
        initRecommendList()
        setupViews()
        mActivityPresenter = HomePresenterImpl(this, HomeModel())

        // Both presenters must exist before the filter-config fetch, because its callbacks call
        // presenter.getData.
        presenter = RecommendPresenter(this, HomeRecommendModel())
        mCollectionPresenter = CollectionPresenter(this@RecommendFragment, CollectionModel())
        FilterConfigManager.getInstance().fetchMachineConfig(filterKey, requireContext(),
                object : FilterConfigManager.OnSuccessFilterData {
                    override fun onSuccess(info: FilterConfig?) {
                        // The config is stored before getData so buildRecommendItems can include
                        // it in the sort/filter block. On error, the list still loads without it.
                        this@RecommendFragment.filterConfig = info
                        presenter.getData(sortId, mCategoryId, sortBean?.mParams)
                    }

                    override fun onError(throwable: Throwable) {
                        presenter.getData(sortId, mCategoryId, sortBean?.mParams)
                    }
                })

        var bus: RxBus? = RxBus.getDefault()
        var flowable = bus?.toObservable(RefreshTag::class.java)

        // Bound to the lifecycle, so it ends with the fragment. Only the noob refresh tag triggers
        // a reload.
        flowable?.compose(bindToLifecycle())?.subscribe(object : ErrorHandlerSubscriber<RefreshTag>(requireContext()) {
            override fun onNext(t: RefreshTag) {
                if (t.tag == RecommendFragment.noobConfigRefreshTag) {
                    loadRecommendData()
                }
            }
        })

        var bus2: RxBus? = RxBus.getDefault()
        var flowable2 = bus2?.toObservable(MachineFavoriteEvent::class.java)

        // Not lifecycle-bound. The subscription is kept via setDisposable and disposed in
        // onDestroy.
        flowable2?.subscribe(object : Observer<MachineFavoriteEvent> {
            override fun onSubscribe(d: Disposable) {
                this@RecommendFragment.setDisposable(d)
            }

            override fun onNext(t: MachineFavoriteEvent) {
                // Failures while updating a row are swallowed so one bad event does not break
                // handling of later ones.
                try {
                    mRecommendAdapter?.updateFavorite(t)
                } catch (e: Throwable) {
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        })

        rl_container.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the home config and noob config load
                // exactly once after the first layout pass.
                rl_container?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                loadHomeConfigData()
                loadRecommendData()
            }
        })


        var unreadModel = MessageRepository()
        unreadPresenter = PopupPresenter(this, unreadModel)

        fl_noob_buttom.mOnClickListener = (object : SuspendButton.OnClickListener {
            override fun onClick(icon: FloatIcon?) {
                // The noob button does nothing for logged-out users or icons without a uri.
                if (AccountManager.UserManager.isLogin()) {
                    icon?.run {
                        uri?.let {
                            RouterUtils.startActivity(context, it)
                        }
                    }
                }
            }
        })

        StatisticsUtils.eventRecommendList(context)

    }

    fun loadLoginRecommend() {
        // Resets paging before a full reload. showRecommend then replaces all list data.
        mRecommendAdapter?.setEnableLoadMore(false)
        presenter.getData(sortId, mCategoryId, sortBean?.mParams)
        loadHomeConfigData()
        loadRecommendData()
    }

    fun postCheckInEvent() {
        // Broadcasts the current check-in status read from AccountManager.
        RxBus.getDefault()?.post(CheckInEvent(AccountManager.UserManager.getCheckInStatus()))
    }

    override fun onCheckInChanged() {
        postCheckInEvent()
    }

    override fun setNoobFloatIcon(floatIcon: FloatIcon?) {
        // Posted to the button's message queue, so the change applies on the UI thread. A null
        // icon hides the button.
        fl_noob_buttom?.post {
            floatIcon?.let {
                fl_noob_buttom?.visibility = View.VISIBLE
                fl_noob_buttom?.setData(it)
            } ?: run {
                fl_noob_buttom?.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the MachineFavoriteEvent subscription and stops any block-refresh animation
        // still running.
        mDisposable?.dispose()
        mRefreshView?.clearAnimator()
    }

    override fun showRecommend(combineBean: RecommendCombineResponseBean, loadType: Int) {
        mRecommendAdapter?.setEnableLoadMore(false)
        swipe_refresh_layout?.refreshFinish()
        val recommendBean: RecommendResponse = combineBean.mRecommendResponseBean
        val machineList: LocalMachineList = combineBean.mLocalMachineList
        val homeRecommendBean = recommendBean.mHomeRecommendResponse
        val cards: List<HomeCard<*>>? = homeRecommendBean?.cards
        var noobConfig = recommendBean.mNoobConfig
        // Banners are copied keeping only image, title and color. No banner list, or an empty one,
        // hides both the banner and its container.
        recommendBean.mHomeRecommendResponse?.banner?.let { banner ->
            var bannerList: MutableList<Banner> = ArrayList()
            banner.forEach {
                var bean = Banner()
                bean.image = it.image
                bean.title = it.title
                bean.color = it.color
                bannerList.add(bean)
            }
            if (bannerList.size > 0) {
                mBanner?.visibility = View.VISIBLE
                mBannerContainer?.visibility = View.VISIBLE

                mBanner?.setBannerBeans(bannerList)
                // A single banner hides the indicator and stops auto-play, while two or more show
                // it and cycle.
                if (bannerList.size == 1) {
                    mBanner?.setShowIndicator(false)
                    mBanner?.stopAutoPlay()
                } else {
                    mBanner?.setShowIndicator(true)
                    mBanner?.startAutoPlay()
                }

                // The original server list goes to the click listener, and its indices match the
                // copies because each item is copied once in order.
                mBanner?.setOnBannerItemClickListener(BannerItemClickListener(banner, this))
            } else {
                mBanner?.visibility = View.GONE
                mBannerContainer?.visibility = View.GONE
            }
        } ?: let {
            mBanner?.visibility = View.GONE
            mBannerContainer?.visibility = View.GONE
        }
        // The cast assumes mLocalMachines is mutable or null, and throws otherwise.
        val list = buildRecommendItems(cards, machineList.mLocalMachines as MutableList<LocalMachine>?, noobConfig)
        mRecommendAdapter?.setNewData(list)

        // Unread notifications are refreshed after every render, as well as in onResume.
        unreadPresenter?.loadNotifications()
    }

    /**
     * Order: cards, the sort/filter block, then the machines or an empty view. The noob ad is
     * inserted at index 4, or appended last when fewer than four items are present. With no cards
     * and no machines there are only 2, so it goes at index 2. Example: 2 cards + sort
     * + 1 machine = 4, so the ad is appended last.
     */
    private fun buildRecommendItems(cards: List<HomeCard<*>>?, machineList: MutableList<LocalMachine>?, noobConfig: NoobConfig? = null): MutableList<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()
        cards?.run {
            list.addAll(this)
        }

        list.add(BlockSortFilter("sort", filterConfig))

        if (machineList != null && machineList.size > 0) {
            list.addAll(machineList)
        } else {
            list.add(BlockEmptyView())
        }

        noobConfig?.index_ad?.let {
            list.add(min(4, list.size), it)
        }
        return list
    }

    override fun showMessages(messageResponseBean: MessageResponseBean, isLoadMore: Boolean) {
    }

    override fun onMessagesError() {
    }

    fun onHomeConfigLoaded(configs: HomeConfig) {
        RxBus.getDefault()?.post(configs)
        fl_buttom.setData(configs.float_icon)
    }

    fun setDisposable(t: Disposable?) {
        this.mDisposable = t
    }

    /**
     * Each call clears and rebuilds the float button row. A null or empty list hides the row.
     */
    override fun onHomeMeConfigs(mHomeMeConfigs: HomeMeConfigs) {
        mHomeMeConfigs.float_icons?.run {
            if (isNotEmpty()) {
                rl_float_layout?.visibility = View.VISIBLE
                rl_float_layout?.removeAllViews()
                forEach {
                    val button = SuspendButton(requireContext())
                    button.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Every button is a px_10 square with dp_4 margins on both sides. Its data and
                    // image are bound after it is attached, through post.
                    var size = resources.getDimension(R.dimen.px_10).toInt()
                    var padding = RelativeLayout.LayoutParams(size, size)
                    padding.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                    padding.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                    button.layoutParams = padding
                    rl_float_layout.addView(button)
                    button.post {
                        button.visibility = View.VISIBLE
                        button.setData(it)
                        LoadImageUtils.loadImage(button, it?.image)
                    }
                }
                var size = rl_float_layout.childCount
                TLog.d("relateLayout", "child size = " + size + "")
            } else {
                rl_float_layout?.visibility = View.GONE
            }
        } ?: let {
            rl_float_layout?.visibility = View.GONE
        }
    }

    /**
     * Returns white with alpha set to scrollRatio × 255. Example: 0.3 gives alpha 76. The drag
     * listener calls this at any ratio.
     */
    private fun getScrollRatioColor(): Int {
        var alpha = (scrollRatio * 255).toInt()
        var red = 255
        var blue = 255
        var green = 255
        var color = Color.argb(alpha, red, blue, green)
        return color
    }


    /**
     * Updates the favourite state of the row at the position passed to addCollection. Nothing
     * happens when detached.
     */
    override fun onAddCollectionSuccess(position: Int) {
        context?.let {
            mRecommendAdapter.favorite(it, position)
        }
    }

    /**
     * Counterpart of onAddCollectionSuccess for the row passed to cancelCollection.
     */
    override fun onCancelCollectionSuccess(position: Int) {
        context?.let {
            mRecommendAdapter.unFavorite(it, position)
        }
    }

    override fun getPageName(): String {
        return "扭蛋推荐"
    }


    override fun showError(msg: String) {
        super.showError(msg)
        swipe_refresh_layout?.refreshFinish()
        // On error, the list shows only the sort/filter block and an empty view, with no noob ad.
        // Paging is ended and any refresh animation stopped.
        mRecommendAdapter?.setNewData(buildRecommendItems(ArrayList(), ArrayList()))
        mRecommendAdapter?.setEnableLoadMore(false)
        mRecommendAdapter?.loadMoreEnd()
        mRefreshView?.clearAnimator()
        TLog.d("show_error", "category home fragment error is " + msg)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a saved bundle, the distance resets to 0 and the ratio to 1. Keys match
        // onSaveInstanceState.
        scrollDistance = savedInstanceState?.getLong("distance") ?: 0L
        scrollRatio = savedInstanceState?.getFloat("ratio") ?: 1f
    }

    override fun onRefreshTry(refresh: BlockRefresh, blocks: Blocks<Any>?) {
        // Stops the refresh animation first, so a null block list still ends it before returning.
        val machineList = arrayListOf<Machine>()
        mRefreshView?.clearAnimator()
        try {
            if (blocks?.list == null) {
                return
            }
            blocks.list!!.run {
                // Only Machine entries are kept, and their order is preserved.
                for (obj in this) {
                    if (obj is Machine) {
                        machineList.add(obj)
                    }
                }
                val startPosition = refresh.startPosition
                val endPosition = refresh.endPosition
                // Machines replace data positions startPosition..endPosition in order, and
                // out-of-range positions are skipped. Example: start 5, end 8 and 3 machines
                // replace positions 5, 6 and 7 and leave 8 unchanged.
                for (position in startPosition..endPosition) {
                    val index = position - startPosition
                    if (index >= 0 && index < machineList.size && position >= 0 && position < mRecommendAdapter.data.size) {
                        mRecommendAdapter.data[position] = machineList[index]
                    }
                }

                // Data positions are shifted by the header count to get adapter positions. The
                // range counts every returned block, including non-Machine ones.
                mRecommendAdapter.notifyItemRangeChanged(startPosition + mRecommendAdapter.headerLayoutCount, blocks.list?.size!!)
            }

        } catch (e: Exception) {
            TLog.e("exception->", e.toString())
        }
    }

    override fun onScrollTop() {
        recy_data.scrollToPosition(0)
    }


    override fun <T : MultiItemEntity> onGetClassifyBeanSuccess(list: List<T>?) {
        // A null list is ignored without ending the refresh.
        if (list == null)
            return
        swipe_refresh_layout?.refreshFinish()
        // A non-empty page is appended and paging continues, while an empty page marks the end.
        if (list.size > 0) {
            mRecommendAdapter.loadMoreComplete()
            mRecommendAdapter.addData(list)
        } else {
            mRecommendAdapter.loadMoreEnd()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        TLog.d("recommend", "刷新unread")
        unreadPresenter?.loadNotifications()
    }

    override fun onPause() {
        super.onPause()
        // Ends any running pull-to-refresh when the fragment pauses.
        finishRefresh(swipe_refresh_layout)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Ends a running refresh when the tab is hidden, and does nothing when it is shown again.
        if (hidden) {
            finishRefresh(swipe_refresh_layout)
        }
    }

    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_home
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved so the title color and pinning state survive recreation. They are read back in
        // onViewStateRestored.
        outState.putLong("distance", scrollDistance)
        outState.putFloat("ratio", scrollRatio)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reset before the view is built. onViewStateRestored may restore it afterwards.
        scrollDistance = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
