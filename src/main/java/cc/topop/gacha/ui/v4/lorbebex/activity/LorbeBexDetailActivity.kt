/*
 * Shows a detail page for one box: it loads the box's details through a presenter, fills a grid of
 * products or a paged record list plus a recommendation list, and handles buying, favouriting,
 * sharing and switching between boxes. init reads the box id from the intent, builds views,
 * presenters and pull-to-refresh, then asks for details. The presenter answers through the IView
 * overrides, which store the response in box and update adapters, header views and bottom bars. A
 * mode field decides whether refresh and load-more target products or records. boxId is replaced
 * by each response and each time switch, so later requests follow it, and the NestedScrollView
 * offset fades the title bar in.
 */
package cc.topop.gacha.ui.v4.lorbebex.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.LorbeBexNewBie
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.yiFanPlayLearnDesc
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.ZhiChiUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityV4LorbebexDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixBindMobileTipFragment
import cc.topop.gacha.ui.v4.lorbebex.contract.LorbeBexNewBieContract
import cc.topop.gacha.ui.v4.lorbebex.view.BraleLiaScreeningButtonClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.OnBottomClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.OnLorbeBexHeaderViewItemButtonClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexBottomNavigationTabClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexChangeBoxClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexProductHeadView
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexBottomNavData
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.ChatCustLoadMoreView
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import cc.topop.gacha.ui.yifan.contract.YiFanDetailContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import cc.topop.gacha.ui.yifan.view.OuQiBuyTipDialogButtonClickListener
import cc.topop.gacha.ui.yifan.view.OuQiBuyTipDialogFragment
import cc.topop.gacha.ui.yifan.view.fragment.YiFanCommitListener
import cc.topop.gacha.ui.yifan.view.fragment.YifanBuyDialogFragment
import app.gacha.yifan.YiFanDetailPresenter
import app.gacha.yifan.YiFanFavoritePresenter
import yifan.YiFanDetailModel
import yifan.YiFanFavoriteModel
import app.buy.DirectBuyPresenter
import app.yifan.YiFanDetailAdapter
import app.yifan.YiFanRecommendTitleTip
import com.chad.library.adapter.base.entity.MultiItemEntity
import model.NewBieDataSource
import presenter.NewBiePresenter
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the view for the detail, favourite and newbie presenters. It also listens to the header,
 * bottom navigation, change-box and screening callbacks, so most behaviour arrives through
 * overridden callbacks rather than direct calls.
 */
class LorbeBexDetailActivity : BaseActivity(),
    YiFanDetailContract.IView,
    YiFanFavoriteContract.IYiFanView,
    OnLorbeBexHeaderViewItemButtonClickListener,
    LorbeBexBottomNavigationTabClickListener,
    LorbeBexChangeBoxClickListener,
    LorbeBexNewBieContract.IView,
    BraleLiaScreeningButtonClickListener {

    /**
     * Created in initPresenter, which init runs after initView. Reading it earlier throws because
     * it is lateinit, but the listeners set up in initView only read it when they fire.
     */
    lateinit var mPresenter: YiFanDetailPresenter
    lateinit var mFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter

    // 商品列表头部
    private var productHeadView: LorbeBexProductHeadView? = null
    /**
     * Asked for the user's newbie status when a loaded box has newbie_discount set, and again on
     * resume after a purchase. The answer arrives in onGetLorbeBexUserInfoSuccess.
     */
    lateinit var newBiePresenter: LorbeBexNewBieContract.IPresenter
    /**
     * Read from the intent with a default of 0, so it is non-null after parseIntent. Each detail
     * response and each onChangeLastTime/onChangeNextTime overwrites it, and every request reads
     * it at call time.
     */
    private var boxId: Long? = null

    /**
     * Holds the most recent detail response and stays null until the first onGetYiFanRewardDetail.
     * Until then, callers fall back to 0 or false, or skip work through null-aware calls.
     */
    var box: OuQiClassifyBox? = null
    /**
     * Set by onGoBuySuccess and never cleared here, so every onResume after the first purchase
     * refreshes the data.
     */
    private var purchased: Boolean = false
    /**
     * Changed only by onGetLorbeBexUserInfoSuccess. When true, onTabItemClick lowers the price and
     * the buy dialog gets the egg discount flag.
     */
    private var isNewbie: Boolean = false//新手

    override fun finish() {
        super.finish()
        // Passing 0 for both animations after super.finish() removes the exit transition for this
        // activity.
        overridePendingTransition(0, 0)
    }

    //记录当前滚动的总距离
    private var scrollDistance = 0

    //记录上一次滚动的位置
    private var lastScrollY = 0
    /**
     * Order matters here. parseIntent must run before loadData so boxId is set, and the presenters
     * must exist before loadData sends the first detail request.
     */
    override fun init(savedInstanceState: Bundle?) {

        parseIntent()
        setProductMode()
        initView()
        initPresenter()
        initRefresh()
        loadData()

        window.setBackgroundDrawable(null);

        // 强制设置透明背景色
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    override fun initInsetsAdaptation() {
        super.initInsetsAdaptation()
        applySystemBarInsets(binding.clBottom, false, true)
        applySystemBarInsets(binding.bottomNavigation, false, true)
        applySystemBarInsets(binding.bottomNavigationBg, false, true)
        applySystemBarInsets(binding.llTitle, true, false, true)
    }

    /**
     * getLongExtra returns 0 when the extra is missing, so a launch without it asks for box 0
     * instead of leaving boxId null.
     */
    private fun parseIntent() {
        boxId = intent.getLongExtra("wan_qu_shang_id", 0)
    }

    /**
     * Each presenter gets this activity as its view and a new model, so their results come back to
     * the overrides below.
     */
    private fun initPresenter() {
        mPresenter = YiFanDetailPresenter(this, YiFanDetailModel())
        mFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
        newBiePresenter = NewBiePresenter(this, NewBieDataSource())
    }

    /**
     * Sets up two lists that both use YiFanDetailAdapter: a vertical recommendation list, and a
     * three-column grid of products or records with a header view on top.
     */
    private fun initRecyclerView() {
        //绑定适配器
        binding.rvRecommendData.adapter = recommendAdapter
        binding.rvRecommendData.layoutManager = LinearLayoutManager(this)

        // Recommendation taps are handled by the child-click listener set further down, so this
        // item listener has no effect.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is OuQiClassifyBox) {
                // 推荐条目点击不做处理
            }
        }
        // Only records are paged. In record mode the next page is fetched with isRefresh = true,
        // which onGetYiFanRecordDetail appends; in product mode load-more ends at once.
        recommendAdapter.setOnLoadMoreListener({
            if (isRecordMode()) {
                boxId?.let { mPresenter.getYiFanRecordDetail(it, true) }
            } else {
                recommendAdapter.loadMoreEnd()
            }
        }, binding.rvRecommendData)

        //绑定适配器
        binding.rvData.adapter = mainAdapter
        // In the three-column grid, view type 0 takes one column, so those items sit three per
        // row. -201, -200, -1 and every other type span the full width.
        binding.rvData.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    TLog.d(
                        "TYPE_HEADER_POSTAGE",
                        "position = $position , type= ${mainAdapter.getItemViewType(position)}"
                    )
                    return when (mainAdapter.getItemViewType(position)) {
                        // 过滤掉特殊的Type
                        -201, -200, -1 -> 3
                        0 -> 1
                        else -> 3
                    }
                }
            }
        }
        // Draws 8dp white separators between grid cells, skips the top line of the first row, and
        // sets the header flag.
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(resources.getColor(R.color.gacha_color_white))
                .setDrawFirstTopLine(false)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .setHead(true)
                .build()
        )

        //绑定header
        LorbeBexProductHeadView(this).apply {
            // 设置切换box 按钮事件
            setMLorbeBexChangeBoxClickListener(this@LorbeBexDetailActivity)

            setMBraleLiaScreeningButtonClickListener(this@LorbeBexDetailActivity)
            // Keeps the header in productHeadView so each response can reset and refill it and
            // onDestroy can release it. The header also gets this activity as its change-box and
            // screening listener.
            productHeadView = this
        }.also {
            mainAdapter.setHeaderView(it)
        }

        // setLoadMoreEndGone(true) hides the footer once loadMoreEnd is called, which happens
        // right away in product mode.
        val loadMoreView = ChatCustLoadMoreView().apply { setLoadMoreEndGone(true) }
        mainAdapter.setLoadMoreView(loadMoreView)
        //点击事件显示弹窗
        mainAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Only Product items open the pager overlay, which also gets the current box; other
            // item types in the grid do nothing on tap.
            if (item is Product) {
                binding.pagerView.showProduct(
                    item,
                    box, this@LorbeBexDetailActivity
                )
            }
        }

        // Tapping the overlay itself closes it.
        binding.pagerView.setOnClickListener {
            binding.pagerView.dismiss()
        }

        // recommend
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view?.id
            // Only taps on the card container or the cover image go further; any other child view
            // returns early.
            if (viewId != R.id.cl_container && viewId != R.id.iv_image_cover) {
                return@setOnItemChildClickListener
            }
            val item = adapter?.data?.get(position) as Box
            // checkBoxDiversion decides whether to run the lambda that opens the tapped box's
            // detail page with its display_type. The two tracking events below are outside the
            // lambda, so they are sent either way.
            GachaCheckUtils.checkBoxDiversion(item, this) {
                DIntent.showYiFanDetailActivity(
                    this,
                    item.id,
                    item.display_type
                )
            }
            StatisticsUtils.eventDefault(
                this,
                MtaEventConstants.OuQi_WodeShouCang_OuQi_XiangSiJieGuoYe
            )
            StatisticsUtils.eventDefault(this, TrackData.Ichiban.trackFavoriteYiFanRelateItemClick)
        }
        // Uses the same paging rule as the recommendation list: records page through the
        // presenter, and products end at once.
        mainAdapter.setOnLoadMoreListener({
            if (isRecordMode()) {
                boxId?.let { mPresenter.getYiFanRecordDetail(it, true) }
            } else {
                mainAdapter.loadMoreEnd()
            }
        }, binding.rvData)
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.apply {
            // Pull-to-refresh reloads according to the current mode through refreshData.
            setOnGachaRefreshListener { _ ->
                refreshData()
            }
            setHeader(GachaRefreshHeader.getHomeHeader(this@LorbeBexDetailActivity))

            // Fades the title bar as the refresh header is pulled, with alpha = 1 - min(percent,
            // 1). A percent of 0.3 gives 0.7, and any percent of 1 or more hides the bar fully.
            setOnGachaDragListener { isDragging, percent, _, _, _ ->
                val mPercent = 1 - Math.min(percent, 1f)
                binding.llTitle?.alpha = mPercent
                TLog.d("recycle_scroll", "isDragging = $  percent  =$percent  ")
            }
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            // The back button goes through AppActivityManager's finishActivity; cabinet and
            // customer service open their pages.
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.cabinet.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }
        binding.customerService.setOnClickListener {
            DIntent.showCustServiceActivity(this, null)
        }

        // 设置header 事件
        binding.lorbebexHeaderView.apply {
            // Header buttons report through OnLorbeBexHeaderViewItemButtonClickListener, which
            // this activity implements.
            mOnLorbeBexHeaderViewItemButtonClickListener = this@LorbeBexDetailActivity
        }

        // 设置下方按钮控制
        binding.bottomNavigation.apply {
            // Bottom tab taps arrive in onTabItemClick together with the tapped tab's data.
            mLorbeBexBottomNavigationTabClickListener = this@LorbeBexDetailActivity
        }

        initRecyclerView()

        // From here on, title bar fading follows the NestedScrollView offset.
        initScrollListener()

        binding.clBottom.apply {
            mOnBottomClickListener = (object : OnBottomClickListener {
                override fun onClickToSeeButtonClick() {
                    // The go-see button uses next_box_id. Without one it shows an alert that has
                    // only a confirm button; otherwise it opens a new detail page for that id and
                    // finishes the current one.
                    val nextBoxId = box?.next_box_id
                    //去看看
                    if (nextBoxId == null) {
                        AlertDialogFragmentNew()
                            .showCancelBtn(false)
                            .setOnAlertBtnListener(AlertCloseListener())
                            .setConfirmText("确定")
                            .setTitleTxt("提示")
                            .setCenterMsg("抱歉,暂时没有新场次，去看看其他场次吧")
                            .showDialogFragment(this@LorbeBexDetailActivity)
                    } else {
                        DIntent.showLorbeBexDetailActivity(
                            this@LorbeBexDetailActivity,
                            box?.next_box_id ?: 0L
                        )
                        AppActivityManager.getAppManager().finishActivity()
                    }
                }
            })
        }
    }

    /**
     * Listener for that alert. The cancel button is hidden, so only confirm can fire, and it calls
     * AppActivityManager's finishActivity.
     */
    class AlertCloseListener :
        DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        }

        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    /**
     * Sends the first request for the box in boxId; the result comes back in
     * onGetYiFanRewardDetail. The flags differ from refreshData only in the fourth argument.
     */
    private fun loadData() {
        boxId?.apply {
            mPresenter.getYiFanRewardDetail(this, true, false, false, false)
        }
    }

    /**
     * Returns the lazily inflated binding root as this page's view.
     */
    override fun getPageView(): View {
        return binding.root
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    // ----------BaseMVP相关方法 -----------------
    // ----------一番资源详情  begin -----------------

    override fun onGetYiFanRewardDetail(
        responseBean: OuQiClassifyBox,
        isRefresh: Boolean,
        highlightRewardUnActive: Boolean,
        onlyFetchData: Boolean,
        mRecommendBoxs: RecommendBoxs
    ) {
        // Handles each detail response. It ends the refresh animation and stores the box, then
        // either hands off to FanPaiDetailActivity or updates every view from the response.
        finishRefresh(binding.swipeRefreshLayout)

        // box is stored before the isFanPaiShang check, so even the hand-off path leaves the
        // latest response here.
        box = responseBean

        if (responseBean.isFanPaiShang()) {
            // For this box type the page opens FanPaiDetailActivity with the id as an Int and
            // finishes. The return below skips all view updates.
            DIntent.showFanPaiDetailActivity(this, responseBean.id.toInt())
            AppActivityManager.getAppManager().finishActivity()
            // Must follow the startActivity and finish calls so these animations apply to that transition.
            overridePendingTransition(
                R.anim.anim_fanpaishang_content_in,
                R.anim.anim_fanpaishang_content_out
            )
            return
        }

        binding.progressView.gone()

        // 更新场次head信息
        boxId = box?.id

        // Clears the head view's previous state before it is refilled by setData further down, for
        // example after a time switch.
        productHeadView?.release()
        productHeadView?.reset()


        binding.lorbebexHeaderView.setData(responseBean)

        // In record mode both adapters are left alone, so reloading details does not overwrite the
        // record list shown in the grid.
        if (isProductMode()) {
            responseBean.products?.let { products ->
                mainAdapter.highlightFirst = responseBean.chaoshen
                mainAdapter.classifyBox = box
                val data = mutableListOf<MultiItemEntity>()
                data.addAll(products)
                mainAdapter.setNewData(data)
            }

            recommendAdapter.highlightFirst = responseBean.chaoshen
            val data = mutableListOf<MultiItemEntity>()

            // Counts the items in each recommendation block. With blocks of 0 and 3 items the sum
            // is 3, so the title tip is added, followed for each block by an optional BlockTitle
            // and then its items. If every block is empty, the recommendation list is set to an
            // empty list.
            val all = mRecommendBoxs.boxes.map { it.list?.size ?: 0 }
            if (all.sum() > 0) {
                data.add(YiFanRecommendTitleTip())
                mRecommendBoxs.boxes.forEach { rmb ->
                    if (rmb.title != null) {
                        data.add(
                            BlockTitle(
                                title = rmb.title,
                                target_uri = rmb.target_uri,
                                showMoreText = if (rmb.target_uri != null) "查看更多" else null
                            )
                        )
                    }
                    rmb.list?.forEach {
                        // Each recommended box gets item type -201 before it is added.
                        it.mType = -201
                        data.add(it)
                    }
                }
            }

            recommendAdapter.setNewData(data)
        }

        // The bottom navigation and the head view are updated in both modes.
        binding.bottomNavigation.setBottomStatus(responseBean)
        productHeadView?.setData(responseBean)

        // 不限量处理
        if (responseBean.multiple == null || responseBean.multiple?.allow_multiple != true) {
            showBoxState(responseBean)
        }

        // 第一次加载后判断是否需要提示购买频率和机率
        if (firstLoad) {
            // firstLoad is cleared here, so the rate tip and the view statistic fire once per
            // activity instance and not on refresh. The statistic uses "未知" when the name is
            // missing.
            firstLoad = false
            showRateDescTip(responseBean)

            this.boxId?.let {
                StatisticsUtils.seeLorbeBex(
                    it,
                    box?.name ?: "未知"
                )
            }
        }

        // Only boxes flagged newbie_discount trigger the newbie status request.
        if (responseBean.newbie_discount == true) {
            newBiePresenter.getLorbeBexUserInfo()
        }
    }

    // ----------一番资源详情  end   -----------------

    override fun onGetYiFanRecordDetail(
        responseBean: YiFanDetailRecordResponseBean,
        isRefresh: Boolean
    ) {
        // isRefresh true comes from load-more: the page is appended, or load-more ends if the page
        // is empty. false comes from switching to or refreshing records: the list is replaced, and
        // the head view shows its empty state when nothing came back. A null yifan_records changes
        // nothing.
        finishRefresh(binding.swipeRefreshLayout)
        if (isRefresh) {
            responseBean.yifan_records?.let {
                if (it.isEmpty()) {
                    mainAdapter.loadMoreEnd()
                } else {
                    mainAdapter.loadMoreComplete()
                    mainAdapter.addData(it)
                }
            }
        } else {
            responseBean.yifan_records?.let {
                if (it.isEmpty()) {
                    productHeadView?.showEmptyRecord(true)
                } else {
                    productHeadView?.showEmptyRecord(false)
                }
                mainAdapter.setNewData(it)
            }
        }
    }

    // ----------无限场相关  begin -----------------
    override fun onChangeLastTime() {
        // Moves to the previous time of an unlimited box. If there is none, a toast is shown;
        // otherwise boxId is replaced and loadingPending is set on the presenter before
        // refreshData asks for the new id.
        val lastTimeBoxId = box?.multiple?.lastTimeBoxId
        if (lastTimeBoxId == null) {
            ToastUtils.showShortToast("场次已经到头了")
        } else {
            boxId = lastTimeBoxId
            mPresenter.loadingPending = true
            refreshData()
        }
    }

    /**
     * Works like onChangeLastTime, but uses nextTimeBoxId.
     */
    override fun onChangeNextTime() {
        val nextTimeBoxId = box?.multiple?.nextTimeBoxId
        if (nextTimeBoxId == null) {
            ToastUtils.showShortToast("场次已经到头了")
        } else {
            boxId = nextTimeBoxId
            mPresenter.loadingPending = true
            refreshData()
        }
    }

    // ----------无限场相关  end   -----------------

    private var firstLoad: Boolean = true

    /**
     * Marks purchased so onResume reloads, and logs the count and price as a product buy. It then
     * sets mFromType to 2 on the response before passing it to the result page.
     */
    override fun onGoBuySuccess(responseBean: BriviTixResponseBean) {
        purchased = true
        StatisticsUtils.eventProductBuy(
            applicationContext,
            responseBean.buyCount,
            responseBean.price,
            MtaTargetType.PAGE_YIFAN
        )
        responseBean.mFromType = 2
        StatisticsUtils.eventPayState(
            box?.id,
            box?.name,
            StatisticsUtils.PAY_STATE_SUCCESS,
            StatisticsUtils.PAY_TYPE_LORBEBEX
        )
        DIntent.showEggResultActivity(this, responseBean)
    }

    /**
     * Only a failure statistic is logged; the UI does not change here.
     */
    override fun onGoBuyFail() {
        StatisticsUtils.eventPayState(
            box?.id,
            box?.name,
            StatisticsUtils.PAY_STATE_FAIL,
            StatisticsUtils.PAY_TYPE_LORBEBEX
        )
    }

    /**
     * Follows the same reload path as a time switch, with loadingPending set first.
     */
    override fun onRefreshPage() {
        mPresenter.loadingPending = true
        refreshData()
    }

    // 场次状态跟对应页面显示
    private fun showBoxState(box: OuQiClassifyBox) {
        // Ended and not-started boxes hide the header and show the bottom bar in the matching
        // state, with open_time passed for not-started. Any other box shows the header and hides
        // the bottom bar. isEnd is checked first, so a box flagged both ways shows as ended.
        if (box.isEnd()) {
            binding.lorbebexHeaderView.gone()
            binding.clBottom.visible()
            binding.clBottom.showEnded()
        } else if (box.isDoNotStart()) {
            binding.lorbebexHeaderView.gone()
            binding.clBottom.visible()
            binding.clBottom.showNotStarted(box.open_time)
        } else {
            binding.clBottom.gone()
            binding.lorbebexHeaderView.visible()
        }
    }

    /**
     * Position -1 stands for the box itself, as sent from onLikeButtonClick, so the header's like
     * state and box.isFavorite are updated. Any other position updates that grid item instead.
     */
    override fun onAddYiFanFavoriteSuccess(id: Long, position: Int) {
        if (position == -1) {
            binding.lorbebexHeaderView.setLikeState(true)
            this.box?.isFavorite = true
        } else {
            mainAdapter.yifanFavorite(this, position)
        }
    }

    /**
     * Mirrors onAddYiFanFavoriteSuccess for removal.
     */
    override fun onDeleteYiFanFavoriteSuccess(bid: Long, position: Int) {
        if (position == -1) {
            binding.lorbebexHeaderView.setLikeState(false)
            this.box?.isFavorite = false
        } else {
            mainAdapter.unYiFanFavorite(this, position)
        }
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, mYiFanResponse: YiFanResponse) {
        // ignored
    }

    /**
     * 点赞
     */
    override fun onLikeButtonClick() {
        // Toggles based on the stored isFavorite, and sends id 0 while box is still null. The
        // tracking events fire only when adding.
        if (box?.isFavorite == true) {
            // 取消赞
            mFavoritePresenter.deleteYiFanFavorite(box?.id ?: 0, -1)
        } else {
            // 点赞
            mFavoritePresenter.addYiFanFavorite(box?.id ?: 0, -1)
            StatisticsUtils.eventDefault(this, MtaEventConstants.OuQi_XiangQing_ShouCang)
            StatisticsUtils.eventDefault(this, TrackData.Ichiban.trackIChiBanDetailLike)
        }
    }


    /**
     * 切换到商品列表
     */
    override fun onShowProductList() {
        // Sets the mode first so the response handler fills the adapters again, then shows the
        // recommendations and reloads details.
        setProductMode()
        showRecommendList()
        loadProductList()
    }

    /**
     * 切换到记录列表
     */
    override fun onShowRecordList() {
        // Sets the mode before loading so the detail callback stops writing the grid. It then
        // hides the recommendations and replaces the grid with the first record page (isRefresh =
        // false).
        setRecordMode()
        hideRecommendList()
        loadRecordList(isRefresh = false)
    }


    /**
     * 显示查看推荐一番
     */
    fun showRecommendList() {
        // Also clears any empty-record state left over from the record tab.
        binding.rvRecommendData.visible()
        productHeadView?.showEmptyRecord(false)
    }

    fun hideRecommendList() {
        binding.rvRecommendData.gone()
    }

    /**
     * 底部导航按钮点击
     */
    override fun onTabItemClick(mLorbeBexBottomNavData: LorbeBexBottomNavData, position: Int) {
        // Diversion boxes never open the buy dialog. Instead, a tip dialog offers the box's
        // diversion URL, if it has one, or a customer-service chat.
        if (box?.is_diversion == true) {
            OuQiBuyTipDialogFragment()
                .setOuQiBuyTipDialogButtonClickListener(object :
                    OuQiBuyTipDialogButtonClickListener {
                    override fun onClickBuyButton() {
                        box?.apply {
                            getDiversionUrl()?.let {
                                RouterUtils.startActivity(this@LorbeBexDetailActivity, it)
                            }
                        }
                    }

                    override fun onClickContractButton() {
                        ZhiChiUtils.startSobotChat(this@LorbeBexDetailActivity)
                    }
                }).showDialogFragment(this)
        } else {
            // An ended box shows an information dialog with no buttons and stops here. A null box
            // counts as not ended.
            val is_end = box?.is_end ?: false
            if (is_end) {
                DlgFragmentBuilder(AlertDialogFragmentNew())
                    .setTvContentGravity(Gravity.LEFT)
                    .setTitleTxt(resources.getString(R.string.tip))
                    .setCenterMsg(resources.getString(R.string.yifan_ended))
                    .showCancelBtn(false)
                    .showConfirmBtn(false)
                    .showDialogFragment(this)
                return
            }


            // 开启一番弹窗
            val type = mLorbeBexBottomNavData.count
            // The tab's count is the requested quantity. The presenter turns it into a pair: first
            // is the price passed to goBuy and setTotalPrice, and second is the draw count shown
            // in the dialog.
            box?.let { box ->
                val pair = mPresenter.calcPriceAndQuantity(box, type)
                var priceQuantityPair = pair
                // For newbies, half the box price is taken off, but only while the total is above
                // that half. A price of 100 with a total of 300 gives 250, while a total of 40
                // stays 40.
                if (isNewbie) {
                    // 新手价格减半
                    if (pair.first > (this.box?.price ?: 0L) / 2) {
                        priceQuantityPair = priceQuantityPair.copy(
                            first = priceQuantityPair.first - (this.box?.price ?: 0L) / 2
                        )
                    }
                }
                // Buying passes through nested gates: the privacy agreement first, then the
                // bind-mobile check, which takes isContainReserve() and the yifan tip type, and
                // only then the buy dialog.
                GachaCheckUtils.checkPrivacyAgree { agree ->
                    if (agree) {
                        GachaCheckUtils.checkUserBindMobile(box.isContainReserve(),
                            this, {
                                YifanBuyDialogFragment()
                                    .setRouteUrl(box.getDiversionUrl())
                                    .setBox(this@LorbeBexDetailActivity.box)
                                    .setQuantity(type)
                                    .setMiniProgramPath(box.target_mini_pay)
                                    .setDrawTimes(priceQuantityPair.second)
                                    .setCommitListener(object : YiFanCommitListener {
                                        override fun onCommit(quantity: Int, payType: PayType?) {
                                            // On commit, a DirectBuyPresenter runs yiFanAlipay
                                            // with the box id as an Int. Its adapter sends errors
                                            // to showError, and on defaultPayment it places the
                                            // order through mPresenter.goBuy with the possibly
                                            // discounted price.
                                            val directBuyPresenter =
                                                DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                                                    override fun defaultPayment(payType: String?) {
                                                        mPresenter.goBuy(
                                                            this@LorbeBexDetailActivity.box?.id ?: 0,
                                                            quantity,
                                                            priceQuantityPair.first,
                                                            payType
                                                        )
                                                    }

                                                    override fun onError(errorMsg: String?) {
                                                        showError(
                                                            errorMsg ?: ""
                                                        )
                                                    }

                                                    override fun getDirectBuyPageView(): BaseView {
                                                        return this@LorbeBexDetailActivity
                                                    }
                                                })

                                            directBuyPresenter.yiFanAlipay(
                                                this@LorbeBexDetailActivity.box?.id?.toInt() ?: 0, quantity,
                                                payType
                                            )
                                        }
                                    })
                                    .setEggDiscountEnabled(isNewbie)
                                    .setTotalPrice((priceQuantityPair.first))
                                    .showDialog(this@LorbeBexDetailActivity)
                            }, BriviTixBindMobileTipFragment.yifanType)
                    }
                }
            }
        }
    }

    // 列表模式：记录 / 商品
    private val RECORD_MODE = 2
    /**
     * Plain Int constants. mode starts in product mode, and only the two setters below change it.
     */
    private val PRODUCT_MODE = 1
    private var mode: Int = PRODUCT_MODE
    fun setProductMode() {
        mode = PRODUCT_MODE
    }

    fun setRecordMode() {
        mode = RECORD_MODE
    }

    fun isProductMode(): Boolean {
        return mode == PRODUCT_MODE
    }

    fun isRecordMode(): Boolean {
        return mode == RECORD_MODE
    }

    fun loadProductList() {
        boxId?.let { mPresenter.getYiFanRewardDetail(it, true, false, false, false) }
    }

    /**
     * isRefresh false replaces the grid with records, while true appends, which is how load-more
     * uses it.
     */
    fun loadRecordList(isRefresh: Boolean) {
        boxId?.let { mPresenter.getYiFanRecordDetail(it, isRefresh) }
    }

    /**
     * In record mode this reloads details and replaces the record list. In product mode it reloads
     * details only, and onGetYiFanRewardDetail then refills the adapters.
     */
    private fun refreshData() {
        if (isRecordMode()) {
            boxId?.let {
                mPresenter.getYiFanRewardDetail(it, true, false, true, false)
                mPresenter.getYiFanRecordDetail(it, false)
            }
        } else {
            boxId?.let {
                mPresenter.getYiFanRewardDetail(it, true, false, true, false)
            }
        }
    }

    /**
     * As property initializers, both adapters exist before init wires them up in initRecyclerView.
     * mainAdapter backs the grid and recommendAdapter the recommendation list.
     */
    var mainAdapter: YiFanDetailAdapter = YiFanDetailAdapter()
    private var recommendAdapter: YiFanDetailAdapter = YiFanDetailAdapter()

    /**
     * The balance reloads on every resume. After a purchase the page also refreshes, and newbies
     * have their status rechecked; for others the half-off badge is hidden.
     */
    override fun onResume() {
        super.onResume()

        binding.rechargeLayout.loadBalance()
        if (purchased) {
            refreshData()
            if (isNewbie) {
                newBiePresenter.getLorbeBexUserInfo()
            } else {
                binding.ivNewBieDiscountHalfOff.gone()
            }
        }
    }

    /**
     * 检查并显示概率说明弹窗
     */
    fun showRateDescTip(box: OuQiClassifyBox) {
        // GachaCheckUtils decides whether the rate description dialog is needed for this box; it
        // is only called on first load.
        GachaCheckUtils.checkLorbeBexRateDescTipDialogFragment(this, box)
    }

    /**
     * Left empty, so the not-sell tip button does nothing on this page.
     */
    override fun onNotSellTipButtonClick() {
    }

    /**
     * Inflated on first access with no locking (LazyThreadSafetyMode.NONE), so that first access
     * must happen on one thread. init and getPageView both reach it.
     */
    val binding: ActivityV4LorbebexDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityV4LorbebexDetailBinding.inflate(layoutInflater)
    }

    fun initScrollListener() {
        // Each scroll change passes the new Y offset to afterScroll.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            afterScroll(scrollY)
        })
    }

    /**
     * NestedScrollView 滑动时候的监听处理
     */
    private fun afterScroll(scrollY: Int) {
        // Accumulation runs first so evaluateScroll sees the updated scrollDistance. lastScrollY
        // starts at 0 and each step adds scrollY - lastScrollY, so scrollDistance equals the
        // latest scrollY: offsets 50 then 120 give 50 + 70 = 120.
        accumulateScroll(scrollY)
        evaluateScroll(scrollY)
    }

    /**
     * 计算总的位置偏移
     */
    fun accumulateScroll(scrollY: Int) {
        //计算dy：与上一次滚动的距离
        var dy = scrollY - lastScrollY
        //记录本次滚动的距离
        lastScrollY = scrollY
        //总的位置偏移
        scrollDistance += dy
        //debug日志
        TLog.d("NestedScrollView", "总滑动距离：$scrollDistance")
    }

    /**
     * 通过线性渐变计算透明度评估头部显示
     */
    private fun evaluateScroll(currentScrollY: Int) {
        // Skipped while the header has no height yet, which also avoids dividing by zero. hotArea
        // is two-thirds of the height: a height of 600 gives 400, a scroll of 200 gives fraction
        // 0.5 and alpha 127, and 400 or more switches to the dark header.
        if (binding.lorbebexHeaderView != null && binding.lorbebexHeaderView.height != 0) {
            //计算热区范围，热区要求在渐变范围的2/3处，让颜色提前渲染
            val hotArea = binding.lorbebexHeaderView.height * 2 / 3
            //计算标题当前的透明度
            val fraction: Float = scrollDistance / hotArea.toFloat()
            when (fraction >= 1.0f) {
                //标题栏完全显示
                true -> applyDarkHeader()
                //标题栏显示百分比
                else -> applyHeaderAlpha(fraction)
            }
        }
    }

    fun applyHeaderAlpha(fraction: Float) {
        // A partly shown title bar gets a white background with alpha fraction * 255, a white
        // back-button tint and the light icons.
        binding.llTitle.setBackgroundColor(Color.argb((fraction * 255).toInt(), 255, 255, 255))
        binding.back.imageTintList =
            ColorStateList.valueOf(resources.getColor(R.color.gacha_color_white))
        binding.cabinet.setImageResource(R.mipmap.gacha_icon_v4_lorbebex_cabinet)
        binding.customerService.setImageResource(R.mipmap.gacha_icon_v4_lorbebex_customer_service)
    }

    fun applyDarkHeader() {
        // A fully shown title bar is opaque white, with a black back-button tint and the dark icon
        // variants.
        binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
        binding.back.imageTintList =
            ColorStateList.valueOf(resources.getColor(R.color.gacha_color_black))
        binding.cabinet.setImageResource(R.mipmap.gacha_icon_v4_lorbebex_cabinet_dark)
        binding.customerService.setImageResource(R.mipmap.gacha_icon_v4_lorbebex_customer_service_dark)
    }

    // --------imageWatch前置代码  begin--------------
    override fun onCoverImageViewClick(imageView: ImageView) {

        // 获取 imgList
        if (box?.cover != null) {
            // Opens the image viewer on the cover only, using a one-entry SparseArray and URI
            // list, both at index 0. Nothing happens when there is no cover.
            val helper = IWHelper
            val setImageView = SparseArray<ImageView>()
            setImageView[0] = imageView
            val setImageUri = ArrayList<Uri>()
            setImageUri.add(Uri.parse(box?.cover))

            helper.show(imageView, setImageView, setImageUri, 0)
        }
    }

    override fun onBackPressed() {
        // Passes IWHelper and the default back behaviour as a lambda, leaving it to the pager
        // view's handleBackPressed whether that lambda runs.
        binding.pagerView.handleBackPressed(IWHelper) {
            super.onBackPressed()
        }
    }
    // --------imageWatch前置代码  end---------------

    override fun onShareButtonViewClick() {
        box?.apply {
            // Sharing needs share_data; the click statistic and the WeChat share both happen only
            // when it is present.
            if (this.share_data != null) {
                // 统计分享点击数（一番分享）
                StatisticsUtils.eventOuQiShare(this@LorbeBexDetailActivity)
                WeChatUtils.share(
                    this@LorbeBexDetailActivity,
                    MtaShareTpye.Common,
                    getString(R.string.share_tip),
                    this@LorbeBexDetailActivity.box?.share_data, true
                )
            }
        }
    }

    override fun onRuleButtonViewClick() {
        // Opens the play rules page through the yiFanPlayLearnDesc route.
        RouterUtils.startActivity(
            this,
            yiFanPlayLearnDesc
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the head view, which onGetYiFanRewardDetail also releases before each refill.
        productHeadView?.release()
    }

    override fun onGetLorbeBexUserInfoSuccess(mLorbeBexNewBie: LorbeBexNewBie) {
        // Stores the newbie status for pricing in onTabItemClick and shows or hides the half-off
        // badge to match.
        isNewbie = mLorbeBexNewBie.is_newbie
        if (isNewbie) {
            binding.ivNewBieDiscountHalfOff.visible()
        } else {
            binding.ivNewBieDiscountHalfOff.gone()
        }
    }

}
