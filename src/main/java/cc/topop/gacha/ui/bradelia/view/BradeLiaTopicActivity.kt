/*
 * Shows one machine, named by the source id and type in the intent, with a collapsing header above
 * a three-column grid that has two tabs. Tab 0 pages through machine products through
 * BradeLiaPresenter. Tab 1 shows a switch row and swap products through the swap presenter. The
 * view callbacks onProductsLoaded and onBradeLiaSwapTopicMachine fill the one shared adapter and
 * stop the pull-to-refresh spinner. init has to set the intent values, adapter and presenters
 * before the first loadTab. Pull-to-refresh, the RxBus swap-complete event and a successful swap
 * dialog all reload the current tab.
 */
package cc.topop.gacha.ui.bradelia.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.SwapMachineListResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProduct
import cc.topop.gacha.bean.responsebean.SwapSwitchData
import cc.topop.gacha.common.expand.bradeLiaSellHelpContract
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.adapter.BradeLiaTopicMachineAdapter
import listener.OnSwitchChangeListener
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView
import app.bradelia.loadview.BradeLiaLoadMoreView
import cc.topop.gacha.ui.bradelia.model.BradeLiaRepository
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaPresenterImpl
import cc.topop.gacha.ui.post.view.MachineBradeLiaSwapDialogForUserFragment
import cc.topop.gacha.ui.post.view.MachineSwapSuccessListener
import cc.topop.gacha.ui.ixrino.contract.SwapContract.ISwapDetailPresenter as SwapPresenter
import cc.topop.gacha.ui.ixrino.contract.SwapContract.ISwapDetailView as SwapView
import swapmodel.SwapModel
import app.donation.SwapDetailPresenter
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_bradelia_topic.*

class BradeLiaTopicActivity : BaseActivity(), BradeLiaView, SwapView {

    override fun setLayout(): Int = R.layout.activity_bradelia_topic

    override fun isImmersionBarEnabled(): Boolean = true


    // Assigned in initPresenters, which init runs before the first loadTab, so every load sees it
    // initialised.
    lateinit var mPresenter: BradeLiaPresenter
    lateinit var mSwapPresenter: SwapPresenter
    lateinit var mAdapter: BradeLiaTopicMachineAdapter

    // Read from the "tab_position" extra, 0 if it is missing. loadTab matches it against swapTab
    // (0) and defaultTab (1), and any other value loads nothing.
    var tabPosition: Int = 0
    private var swapTab: Int = 0
    // Last hasMore value from the swap callback. It seeds the switch row and goes back to the swap
    // presenter as the third argument when tab 1 reloads.
    private var hasMore: Boolean = false
    // Kept so that onDestroy can dispose the RxBus subscription made in init.
    private var refreshSubscription: Disposable? = null
    private val defaultTab = 1

    // Set once in initIntent. A missing extra yields 0, so it is non-null from then on, and the
    // null guards in the loaders only matter for calls made before that.
    var sourceId: Long? = null
        private set
    // Passed to both presenters. The value 16 turns on the second argument of the header's
    // bindMachine.
    var sourceType: Int? = 1
        private set



    override fun init(savedInstanceState: Bundle?) {
        tabPosition = intent.getIntExtra("tab_position", 0)

        initToolBar()
        initIntent()
        initTitle()
        initRefreshLayout()
        initRecyclerView()
        initPresenters()

        iv_bradelia_help?.setOnClickListener { RouterUtils.startActivity(this, bradeLiaSellHelpContract) }

        // 150dp in pixels is the scroll distance over which the header mask fades in. For example,
        // with a 300px limit an offset of -150 gives a mask alpha of 0.5.
        val mOffsetLimit = DensityUtil.dip2px(this, (150f))
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            head_view?.setMaskAlpha(Math.abs(verticalOffset.toFloat() / mOffsetLimit))
            // Inside the limit, the 0–255 alpha is only computed for the log. Past the limit, the
            // ratio given to the mask before this branch is already above 1.
            if (verticalOffset > -mOffsetLimit) {
                val alpha = -verticalOffset * 255 / mOffsetLimit
                TLog.d("tool_bar_alpha", "alpha = $alpha, ${verticalOffset.toFloat() / mOffsetLimit}")
                head_view?.setMaskAlpha(Math.abs(verticalOffset.toFloat() / mOffsetLimit))
            } else {
                TLog.d("tool_bar_alpha", "alpha = ${-verticalOffset * 255 / mOffsetLimit},${verticalOffset.toFloat() / mOffsetLimit}")
            }
        })

        // Clearing the adapter before the reload stops rows from the previous tab from showing
        // while the new request is pending.
        head_view?.mPagerSlidingTabStrip2?.setTabSelectedListener(object : PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
            override fun onTabSelected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
                tabPosition = position
                mAdapter.setNewData(mutableListOf())
                loadTab(isLoadMore = false)
            }

            override fun onTabUnselected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
            }
        })
        // loadTab is also called directly just below, so the first tab loads even if selecting a
        // position fires no callback.
        head_view?.mPagerSlidingTabStrip2?.selectPosition(tabPosition)
        loadTab(isLoadMore = false)
        // A finished swap from anywhere in the app reloads the current tab from its first page.
        refreshSubscription = RxBus.getDefault()?.toObservable(RefreshType.BradeLiaSwapComplete.javaClass)?.subscribe { reloadCurrentTab() }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun initPresenters() {
        mPresenter = BradeLiaPresenterImpl(this, BradeLiaRepository())
        mSwapPresenter = SwapDetailPresenter(this, SwapModel())
    }

    private fun initRecyclerView() {
        mAdapter = BradeLiaTopicMachineAdapter()
        mAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        rv_data.adapter = mAdapter
        // Three columns. The span lookup below decides which rows fill the whole width.
        val gridLayoutManager = GridLayoutManager(this, 3)
        mAdapter.bindToRecyclerView(rv_data)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = mAdapter.getItemViewType(position)
                return when (type) {
                    BradeLiaLayoutType.TYPE_ITEM_TITLE -> {
                        3
                    }
                    // These item rows take one cell each, so three fit side by side. Titles, the
                    // empty block and any unlisted view type span all three columns.
                    BradeLiaLayoutType.TYPE_ITEM_DEFAULT, BradeLiaLayoutType.TYPE_ITEM_SWAP, BradeLiaLayoutType.TYPE_ITEM_RELATE, BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM -> {
                        1
                    }
                    BradeLiaLayoutType.TYPE_ITEM_EMPTY -> {
                        3
                    }
                    else -> 3
                }
            }
        }
        rv_data.layoutManager = gridLayoutManager

        // Toggling the switch turns paging off and requests the swap list again with the new
        // state. The result replaces the whole list through onBradeLiaSwapTopicMachine.
        mAdapter.setSwitchListener(object : OnSwitchChangeListener {
            override fun onSwitchChanged(isSwap: Boolean) {
                val sid = sourceId ?: return
                mAdapter.setEnableLoadMore(false)
                mAdapter.setOnLoadMoreListener(null)
                mSwapPresenter.bradeLiaSwapTopicMachine(sid, sourceType, isSwap)
            }
        })

        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, v, position ->
            when (v.id) {
                R.id.ccl_container -> {
                    // runCatching turns a row that is not a BradeLiaMachineProduct into null
                    // instead of a ClassCastException, so such clicks are ignored.
                    val product = runCatching { adapter.getItem(position) as BradeLiaMachineProduct }.getOrNull()
                    if (product != null) {
                        DIntent.showMachineDealBradeLiaBuyActivity(this, BradeLiaBuyRequest(product.source_id, product.source_type, product.product_id))
                    }
                }
                // This id comes from the netease uikit resources. Only SwapMachineProduct rows
                // open the swap dialog, and a successful swap calls refreshAfterBuy.
                com.netease.nim.uikit.R.id.container -> {
                    val item = mAdapter.getItem(position)
                    if (item is SwapMachineProduct) {
                        val fragment = MachineBradeLiaSwapDialogForUserFragment()
                        fragment.setSwapProduct(item, sourceId, sourceType)
                        fragment.setResultListener(object : MachineSwapSuccessListener {
                            override fun onSwapSuccess() {
                                refreshAfterBuy()
                            }
                        })
                        fragment.showDialogFragment(this@BradeLiaTopicActivity)
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        swipe_refresh_layout.setHeader(GachaRefreshHeader.getHomeHeader(this))

        // A pull-to-refresh reloads the current tab from its first page.
        swipe_refresh_layout?.setOnGachaRefreshListener {
            reloadCurrentTab()
        }

        swipe_refresh_layout.setOnGachaDragListener { isComplete, percent, fraction, boundary, deltaY ->
            val mPercent = Math.min(percent, 1F)
            val alpha = (1 - mPercent)
            cl_camera_title_container?.alpha = alpha
        }

    }

    // Both loaders return without a request while sourceId is null.
    private fun loadMachineProducts(loadMore: Boolean) {
        val sid = sourceId ?: return
        mPresenter.loadProducts(sid, sourceType, loadMore)
    }

    private fun loadSwapData(loadMore: Boolean) {
        val sid = sourceId ?: return
        mSwapPresenter.bradeLiaSwapTopicMachine(sid, sourceType, loadMore)
    }

    // Tab 1 shows one unpaged swap list on a white background. Tab 0 pages products on the divider
    // colour. The background and load-more state are reset on every call, so switching tabs leaves
    // nothing behind.
    private fun loadTab(isLoadMore: Boolean) {
        when (tabPosition) {
            defaultTab -> {
                mAdapter.setEnableLoadMore(false)
                mAdapter.setOnLoadMoreListener(null)
                rv_data?.setBackgroundColor(resources.getColor(R.color.gacha_color_white))
                // The stored hasMore value fills the presenter argument that the switch listener
                // fills with isSwap. The isLoadMore argument is not used here.
                loadSwapData(hasMore)
            }
            swapTab -> {
                mAdapter.setEnableLoadMore(true)
                // The load-more listener re-enters loadTab with isLoadMore true, so the presenter
                // asks for the next page of tab 0.
                mAdapter.setOnLoadMoreListener {
                    loadTab(isLoadMore = true)
                }
                rv_data?.setBackgroundColor(resources.getColor(R.color.gacha_interal_line))
                loadMachineProducts(isLoadMore)
            }
        }
    }

    private fun reloadCurrentTab() {
        loadTab(isLoadMore = false)
    }

    private fun initIntent() {
        // The id is read as an Int and widened, so ids above Int.MAX_VALUE cannot arrive through
        // this extra.
        sourceId = intent.getIntExtra("source_id", 0).toLong()
        sourceType = intent.getIntExtra("source_type", 1)
    }

    private fun initTitle() {
        iv_back?.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        tv_camera_title.text = "在售扭蛋"

        iv_egg_cabinet.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }
    }

    private fun initToolBar() {
        try {
            val statusHeight = SystemUtils.getStatusBarHeight(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setStatusBarTransparent()

                // A failed cast or a missing toolbar throws here. The catch below then prints it
                // and leaves the toolbar as laid out.
                val toolBar = toolbar as Toolbar
                toolBar.setPadding(0, statusHeight, 0, 0)
                val layoutParams = toolBar.layoutParams
                // Height is the status bar plus twice dp_40 plus gacha_interval_medium, so the
                // toolbar content starts below the status bar it now overlaps.
                layoutParams.height = statusHeight + (resources.getDimension(R.dimen.dp_40)).toInt() * 2 + (resources.getDimension(R.dimen.gacha_interval_medium).toInt())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Both paths stop the refresh spinner. An empty load-more page ends paging, and a non-empty
    // one is appended and re-arms load more.
    override fun onProductsLoaded(products: List<MultiItemEntity>, machine: BradeLiaMachine?, isLoadMore: Boolean) {
        finishRefresh(swipe_refresh_layout)
        if (isLoadMore) {
            if (products.size > 0) {
                mAdapter.addData(products)
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            // The first page replaces the list with a fresh mutable copy and rebinds the header.
            // Later pages leave the header as it is.
            mAdapter.setNewData(mutableListOf<MultiItemEntity>().apply { this.addAll(products as ArrayList<MultiItemEntity>) })
            head_view?.bindMachine(machine, sourceType == 16)
            finishRefresh(swipe_refresh_layout)
        }
    }

    // Each call replaces the whole list. Row 0 is always a SwapSwitchData carrying hasMore,
    // followed by either the products or one placeholder.
    override fun onBradeLiaSwapTopicMachine(data: SwapMachineListResponse, machine: BradeLiaMachine?, hasMore: Boolean) {
        finishRefresh(swipe_refresh_layout)
        head_view?.bindMachine(machine, sourceType == 16)

        this.hasMore = hasMore

        mAdapter.setNewData(mutableListOf<MultiItemEntity>().apply {
            this.add(SwapSwitchData(hasMore))
            // Null products count as zero, so the list then shows a 100dp empty block instead of
            // nothing below the switch.
            if ((data.products?.size ?: 0) < 1) {
                val emptyViewHeight = resources.getDimension(R.dimen.dp_100).toInt()
                this.add(BlockEmptyView("“这里没有可交换的扭蛋哟”", emptyViewHeight))
            } else {
                this.addAll(data.products as ArrayList<SwapMachineProduct>)
            }
        })
    }

    /**
     * 刷新当前tab，并发送购买成功事件
     */
    private fun refreshAfterBuy() {
        // Reloads locally first, then posts BradeLiaBuySuccess so that other RxBus subscribers can
        // refresh too.
        reloadCurrentTab()
        RxBus.getDefault()?.post(RefreshType.BradeLiaBuySuccess)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing here stops the RxBus event from reloading a destroyed activity.
        refreshSubscription?.dispose()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the spinner after a failed load, since no success callback will arrive to do it.
        finishRefresh(swipe_refresh_layout)
    }

    // Called from initToolBar only on API 19 and above. The toolbar padding there makes up for
    // content drawn under the status bar.
    fun setStatusBarTransparent() {
        //5.0 状态栏透明，被内容占用
        //4.4 状态栏半透明状态栏位于内容上
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            // 内容延伸到状态栏区域
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_STABLE keeps the insets fixed, so the padding computed from the status bar
            // height stays correct.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //改变系统状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
