/*
 * Shows a two-tab grid page for one source, with both tabs filling a single shared adapter.
 * `tabPosition` decides which loader runs: tab 0 (`loadMoreTab`) asks `mPresenter` for sale
 * machines page by page, and tab 1 (`refreshTab`) asks `mSwapPresenter` for swap products in one
 * request. The presenters answer through the two success callbacks, which either replace or append
 * adapter rows and rebind the header. `init` must build the adapter and presenters before the
 * first `loadTabData`, because reading an unset `lateinit` property throws. Swap-complete events
 * on `RxBus` reload the current tab until `onDestroy` disposes the subscription.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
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
import cc.topop.gacha.common.expand.getBradeLiaSellHelpContract
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBradeliaTopicBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import cc.topop.gacha.ui.bradelia.adapter.SwitchSelectListener
import cc.topop.gacha.ui.bradelia.contract.BradeLiaMachineTopicContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import com.google.android.material.appbar.AppBarLayout
import app.bradelia.adapter.BradeLiaMachineAdapter
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.bradelia.BradeLiaMachineTopicModel
import app.bradelia.presenter.BradeLiaMachineTopicPresenter
import app.donation.SwapDetailPresenter
import swapmodel.SwapModel
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.min

/**
 * Flea-market topic page: one tab pages the machines on sale, the other lists swap products.
 */
class BradeLiaTopicActivity :
    BaseActivity(),
    BradeLiaMachineTopicContract.IView,
    BradeLiaSwapContract.IView,
    SwapContract.ISwapDetailView
{

    // Inflated on first access, whether from `getPageView` or `init`, with no locking; every use
    // here is in activity or view callbacks.
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBradeliaTopicBinding.inflate(layoutInflater)
    }

    lateinit var mAdapter: BradeLiaMachineAdapter
    lateinit var mPresenter: BradeLiaMachineTopicContract.IPresenter
    lateinit var mSwapPresenter: SwapContract.ISwapDetailPresenter

    // Load calls return early while this is null; `readIntentExtras` always sets it, so after
    // `init` it holds at least 0.
    var sourceId: Long? = null
    // Passed through unchanged to both presenters and compared with 16 when binding the header.
    var sourceType: Int? = 1

    // Index of the selected tab; `loadTabData` matches it against the two tab constants below, and
    // any other index loads nothing.
    var tabPosition = 0
    var loadMoreTab = 0
    val refreshTab = 1
    // Kept so `onDestroy` can dispose it.
    var refreshSubscription: Disposable? = null

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // Read before the strip is set up, so `selectPosition` and the first load both use the tab
        // requested by the caller.
        tabPosition = intent.getIntExtra("tab_position", 0)

        initStatusBar()
        readIntentExtras()
        initTitle()
        initRefresh()
        initRecyclerView()
        initPresenters()

        // Opens the sell help page
        binding.ivBradeliaHelp.setOnClickListener {
            RouterUtils.startActivity(this, getBradeLiaSellHelpContract())
        }

        // Mask alpha driven by AppBar offset.
        val headViewHeight = DensityUtil.dip2px(this@BradeLiaTopicActivity, 150f)
        // Mask alpha is the scrolled fraction of the header height; for example, a 300 px header
        // at offset -150 gives 0.5.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.headView.setMaskAlpha(
                abs(verticalOffset / headViewHeight.toFloat())
            )
            // Past the full header height only the log line runs, so the alpha set just above is
            // left as it is.
            if (verticalOffset > -headViewHeight) {
                TLog.d("tool_bar_alpha", "alpha = ${-verticalOffset * 255 / headViewHeight}, ${verticalOffset / headViewHeight.toFloat()}")
                val tool_bar_alpha = abs(verticalOffset / headViewHeight.toFloat())
                binding.headView.setMaskAlpha(tool_bar_alpha)
            } else {
                TLog.d("tool_bar_alpha",  "alpha = ${-verticalOffset * 255 / headViewHeight},${verticalOffset / headViewHeight.toFloat()}")
            }
        })

        // Clears the rows of the old tab before loading, and passes false so the new tab's data
        // replaces the list instead of being appended.
        binding.headView.mPagerSlidingTabStrip2?.setTabSelectedListener(object :
            PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
            override fun onTabSelected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
                tabPosition = position
                mAdapter?.setNewData(ArrayList())
                loadTabData(false)
            }

            override fun onTabUnselected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
            }
        })
        // Syncs the strip with the tab from the intent; the next line starts the first load
        // directly.
        binding.headView.mPagerSlidingTabStrip2?.selectPosition(tabPosition)
        loadTabData(false)

        // Each swap-complete event reloads the current tab from its first page.
        refreshSubscription = RxBus.getDefault()
            ?.toObservable(RefreshType.BradeLiaSwapComplete.javaClass)
            ?.subscribe { refreshData() }
    }

    override fun isImmersionBarEnabled(): Boolean = true

    private fun refreshData() {
        loadTabData(false)
    }

    // The swap tab loads without paging; the sale tab pages through the machines.
    private fun loadTabData(initRecycleView: Boolean) {
        // The swap tab has no paging, so load-more is switched off and its listener removed;
        // otherwise reaching the list end would start a sale-page request.
        if (tabPosition == refreshTab) {
            mAdapter.setEnableLoadMore(false)
            mAdapter?.setOnLoadMoreListener(null)
            loadSwapMachines(false)
        } else if (tabPosition == loadMoreTab) {
            mAdapter.setEnableLoadMore(true)
            // Paging calls back with true, which the sale callback reads as "append this page"
            // rather than "replace the list".
            mAdapter?.setOnLoadMoreListener({ loadTabData(true) })
            loadDealMachines(initRecycleView)
        }
    }

    private fun loadDealMachines(initRecycleView: Boolean) {
        // With no source id nothing is requested and the list stays as it is.
        val sid = sourceId ?: return
        mPresenter.bradeLiaDealMachineList(sid, sourceType, initRecycleView)
    }

    private fun loadSwapMachines(initRecycleView: Boolean) {
        val sid = sourceId ?: return
        mSwapPresenter.bradeLiaSwapTopicMachine(sid, sourceType, initRecycleView)
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setHeader(GachaRefreshHeader.getHomeHeader(this))
        // Pull-to-refresh reloads the current tab; the spinner stops in a success callback or in
        // `showError`.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { rootView ->
            refreshData()
        }

        // Fades the title while the header is pulled: a percent of 0.4 gives alpha 0.6, and 1 or
        // more gives 0.
        binding.swipeRefreshLayout.setOnGachaDragListener { dragKill, percent, moveDistance, headerHeight, bottomHeight ->
            val alpha = 1 - min(percent, 1f)
            binding.cameraTitleContainer.setAlpha(alpha)
        }
    }


    private fun initPresenters() {
        mPresenter = BradeLiaMachineTopicPresenter(this,
            BradeLiaMachineTopicModel())
        mSwapPresenter = SwapDetailPresenter(this, SwapModel())
    }

    private fun readIntentExtras() {
        // The int extra is widened to Long; a missing extra gives 0.
        sourceId = intent.getIntExtra("source_id", 0).toLong()
        sourceType = intent.getIntExtra("source_type", 1)
    }

    private fun initStatusBar() {
        // Any failure here is only printed, and the page goes on with the toolbar as laid out.
        try {
            val statusBarHeight = SystemUtils.getStatusBarHeight(this)
            setTransparentStatusBar()
            binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
            // Height is two `dp_40` rows plus the status bar inset plus `gacha_interval_medium`,
            // so the content sits below the transparent status bar.
            binding.toolbar.layoutParams.height = resources.getDimension(R.dimen.dp_40).toInt() * 2 + statusBarHeight + resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTitle() {
        binding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.tvCameraTitle.text = "在售商品"
        binding.ivIxriNo.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }
    }

    private fun initRecyclerView() {
        mAdapter = BradeLiaMachineAdapter()
        mAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        binding.rvData.setAdapter(mAdapter)
        // Three-column grid; the span lookup below decides which rows fill a whole line.
        val manager = GridLayoutManager(this, 3)
        mAdapter.bindToRecyclerView(binding.rvData)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Title and empty-block rows take all 3 columns, product, swap, relate and empty-item
            // cells take one, and any other view type also takes a full line.
            override fun getSpanSize(position: Int): Int {
                if (mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_TITLE) {
                    return 3 // 占3列
                } else if (mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_DEFAULT ||
                    mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_SWAP ||
                    mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_RELATE ||
                    mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM
                ) {
                    return 1 // 占1列
                } else if (mAdapter.getItemViewType(position) == BradeLiaLayoutType.TYPE_ITEM_EMPTY) {
                    return 3 // 占3列
                } else {
                    return 3
                }
            }
        })


        binding.rvData?.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setHead(false)
                .color(resources.getColor(R.color.gacha_interal_line))
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .setDrawFirstTopLine(true)
                .build()
        )
        binding.rvData.setLayoutManager(manager)
        // The switch always reloads the swap list with `isChecked` in the flag position, and turns
        // off sale paging first in case the sale tab had it on.
        mAdapter.setSwitchSelectListener(object : SwitchSelectListener {
            override fun onSwitch(isChecked: Boolean) {
                sourceId?.let {
                    mAdapter.setEnableLoadMore(false)
                    mAdapter?.setOnLoadMoreListener(null)
                    mSwapPresenter.bradeLiaSwapTopicMachine(it, sourceType, isChecked)
                }
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.ccl_container ->{
                    val bradeLiaMachineProduct: BradeLiaMachineProduct? =
                        runCatching { adapter.getItem(position) as BradeLiaMachineProduct }.getOrNull()
                    bradeLiaMachineProduct?.let {
                        DIntent.showMachineDealBradeLiaBuyActivity(this,
                            BradeLiaBuyRequest(
                                it.source_id, it.source_type,it.product_id
                            ))
                    }
                }
                R.id.container -> {
                    val item = mAdapter.getItem(position)
                    // A null `product_id` is sent as 0.
                    if (item is SwapMachineProduct) {
                        DIntent.showBradeLiaSwapUsersActivity(this, item.product_id?.toInt() ?: 0)
                    }
                }
            }
        }
    }

    // `initRecycleView` true means a further page came in, and false means a fresh load that
    // replaces the list.
    override fun onBradeLiaDealMachineListSuccess(products: List<MultiItemEntity>, bannerInfo: BradeLiaMachine?, initRecycleView: Boolean) {
        // Called before the tab check so the refresh spinner stops even when the result is
        // dropped.
        finishRefresh(binding.swipeRefreshLayout)
        // Sale results that arrive after another tab was selected are dropped.
        if (tabPosition != loadMoreTab) return
        if (initRecycleView) {
            // A non-empty page is appended and paging stays open; an empty page ends paging.
            if (products.size > 0) {
                mAdapter.addData(products)
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            // Copies into a new list before `setNewData`, and rebinds the header only on a fresh
            // load.
            val newLists = ArrayList<MultiItemEntity>()
            newLists.addAll(products as ArrayList<MultiItemEntity>)
            mAdapter.setNewData(newLists)
            binding.headView.bindMachine(bannerInfo, sourceType == 16)
            finishRefresh(binding.swipeRefreshLayout)
        }
    }

    // Unlike the sale callback, this one has no tab check and ignores `initRecycleView`: it always
    // replaces every row and rebinds the header.
    override fun onBradeLiaSwapTopicMachine(mSwapMachineListResponse: SwapMachineListResponse, bannerInfo: BradeLiaMachine?, initRecycleView: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        binding.headView.bindMachine(bannerInfo, sourceType == 16)

        val adapterproducts = ArrayList<MultiItemEntity>()
        // A null or empty product list shows one empty block `dp_100` high instead of a blank
        // grid.
        if ((mSwapMachineListResponse.products?.size ?: 0) < 1) {
            adapterproducts.add(
                BlockEmptyView("“这里没有可交换的商品哟”", resources.getDimension(R.dimen.dp_100).toInt())
            )
        } else {
            adapterproducts.addAll(mSwapMachineListResponse.products as ArrayList<SwapMachineProduct>)
        }
        mAdapter.setNewData(adapterproducts)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops swap-complete events from reloading a destroyed page.
        refreshSubscription?.dispose()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Also stops the refresh spinner so a failed load does not leave it running.
        finishRefresh(binding.swipeRefreshLayout)
    }

    // Lets content draw under the status bar: it clears the translucent flag, requests a
    // fullscreen-stable layout and paints the bar transparent; `initStatusBar` then pads the
    // toolbar by the bar height.
    fun setTransparentStatusBar() {
        val window = window
        //获取到顶部状态栏并把它清空 需要去掉半透明效果
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
