/*
 * Shows a list of machines the user can pick from, in one of two modes set by the "is_wanted"
 * extra: wanted (求购) or swap (换购). With an empty search box the list holds recommended machines
 * under a "更多商品" header. With a keyword it holds paged search results and the header is removed.
 * init reads the extras, builds the views, creates both presenters and then loads the first list,
 * and the presenters call back into the onGet* methods to fill the adapter. Tapping a machine
 * opens a follow-up picker through resultLauncher, and an OK result from it is passed back
 * unchanged to this activity's caller before the screen closes.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBradeLiaWantSearchProductBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedSearchContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.bradelia.adapter.WantSearchProductAdapter
import app.bradelia.BradeLiaSwapModel
import app.bradelia.BradeLiaWantedSearchModel
import app.bradelia.presenter.BradeLiaSwapPresenter
import app.bradelia.presenter.BradeLiaWantedSearchPresenter
import app.bradelia.loadview.BradeLiaLoadMoreView
import kotlin.LazyThreadSafetyMode

class BradeLiaWantSearchProductActivity : BaseActivity(), BradeLiaSwapContract.IView, BradeLiaWantedSearchContract.IView {

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE adds no locking, so the first access has
     * to happen on one thread, and here it is getPageView and init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityBradeLiaWantSearchProductBinding.inflate(layoutInflater)
    }

    private val adapter: WantSearchProductAdapter = WantSearchProductAdapter()
    /**
     * Kept in a field so restoreMoreHeader can re-add the same view after removeMoreHeader drops
     * all headers.
     */
    private var moreHeaderView: TextView? = null

    /**
     * Type lists sent to the search presenter: wanted mode sends "1,2,3" and swap mode sends
     * "1,3", in both search and loadMore.
     */
    private val wantedSearchTypes = "1,2,3"
    private val swapSearchTypes = "1,3"
    private var isReserve = false // 默认非预售
    private var cabinetId: Long? = null // 换购
    private var productId: Int? = null
    /**
     * 展示推荐的类型是求购 还是换购
     */
    private var isWanted = true

    private fun readIntentExtras() {
        // A missing extra gives 0, so cabinetId is non-null after this call and
        // fetchRecommendMachines' let block runs in swap mode.
        cabinetId = intent.getIntExtra("cabinet_id", 0).toLong()
        isWanted = intent.getBooleanExtra("is_wanted", true)
        isReserve = intent.getBooleanExtra("is_reserve", false)
        // Defaults to 0 when absent; it is passed to the swap picker as productId ?: 0.
        productId = intent.getIntExtra("product_id", 0)
    }

    /**
     * Runs after initViews, so listeners that touch these lateinit presenters must not fire until
     * init has finished; refreshList is called only after this.
     */
    private fun initPresenters() {
        mWantedSearchPresenter = BradeLiaWantedSearchPresenter(this, BradeLiaWantedSearchModel())
        mSwapPresenter = BradeLiaSwapPresenter(this, BradeLiaSwapModel())
    }

    private fun initViews() {

        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshList()
        }

        // Closes this screen through the app-wide activity manager without setting a result.
        binding.cancelText.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        binding.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.adapter = adapter
        adapter.emptyView = DefaultEmptyView(this)

        // Built once and added as the first header, so the list starts in recommendation mode with
        // the header showing.
        moreHeaderView = TextView(this).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textsize_14sp))
            it.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_gray))
            val padding = it.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            it.setPadding(padding, padding, padding, 0)
            it.text = "更多商品"
        }.also {
            adapter.addHeaderView(it)
        }

        // Only reserve (presale) items get this fixed footer note, one screen width wide and px_74
        // tall.
        if (isReserve) {
            adapter.addFooterView(TextView(this).also {
                it.layoutParams = RecyclerView.LayoutParams(DensityUtil.getScreenW(it.context), it.resources.getDimension(R.dimen.px_74).toInt())
                it.gravity = Gravity.CENTER
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textsize_13sp))
                it.setTextColor(it.resources.getColor(R.color.gacha_color_gray))
                it.text = "预售商品只支持同蛋机交换哦~"
            })
        }

        // 点击
        val resultLauncher = registerForActivityResult(ResultContract()) {
            // Registered inside init, so it exists before the activity is started, as the Activity
            // Result API requires. An OK result from either picker is forwarded as this activity's
            // result with the same data, and a cancel leaves this screen open.
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, it.data)
                AppActivityManager.getAppManager().finishActivity()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // Items that are not Machine are ignored.
            if (data is Machine) {
                if (isWanted) { // 求购
                    DIntent.showWantSelectProductActivity(view.context, resultLauncher, data.id, data.source_type)
                } else { // 换购
                    // The swap picker also needs the title, the cabinet and the product being
                    // swapped. A null productId is sent as 0.
                    DIntent.showBradeLiaSwapSelectActivity(view.context, resultLauncher, data.id, data.source_type, data.title, cabinetId, productId?: 0)
                }
            }
        }

        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        // Load-more is tied to the RecyclerView; loadMore decides whether a next page exists at
        // all.
        adapter.setOnLoadMoreListener({
            loadMore()
        }, binding.recyclerView)

        // Clearing the text goes through the text watcher below, whose empty branch hides this
        // icon and brings the recommendations back.
        binding.clearIcon?.let {
            it.setOnClickListener {
                binding.searchInput?.setText("")
            }
        }

        binding.searchInput?.addTextChangedListener(object: DelayTextWatcher(500L) {
            override fun afterTextChangedDelayed(value: Editable?) {
                // The emptiness check runs on the untrimmed text, so whitespace-only input takes
                // the search branch. For example, "  " calls search("").
                if (value.toString() == "") {
                    binding.clearIcon?.let {
                        it.gone()
                    }
                    restoreMoreHeader()
                    fetchRecommendMachines()
                } else {
                    binding.clearIcon?.let {
                        it.visible()
                    }
                    search(value.toString().trim())
                }
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Search, Send, Done or an Enter key-down run the search at once and hide the keyboard.
        // Returning true consumes every editor action, including ones that trigger nothing.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_SEND)
                || (actionId == EditorInfo.IME_ACTION_DONE)
                || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
                search(binding.searchInput?.text.toString().trim())
                SystemUtils.hideSoftInput(binding.searchInput)
            }
            true
        }

        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshList()
        }
    }

    lateinit var mSwapPresenter: BradeLiaSwapContract.IPresenter

    lateinit var mWantedSearchPresenter: BradeLiaWantedSearchContract.IPresenter

    /**
     * Always non-null: the trimmed text of the input, or "" when it has none.
     */
    fun getSearchKeyword() = binding.searchInput?.text?.toString()?.trim() ?: ""

    fun restoreMoreHeader() {
        // Only moreHeaderView is added as a header in this class, so a count of 0 means it was
        // removed and can be re-added without duplicating it.
        if (adapter.headerLayoutCount == 0) {
            adapter.addHeaderView(moreHeaderView)
        }
    }

    fun removeMoreHeader() {
        // removeAllHeaderView drops every header, which here is only moreHeaderView.
        if (adapter.headerLayoutCount > 0) {
            adapter.removeAllHeaderView()
        }
    }

    /**
     * A new search replaces the list (first argument false). Both modes use the wanted-search
     * presenter; they differ only in the type list and in the last argument, null or 0.
     */
    fun search(keyword: String) {

        removeMoreHeader()
        if (isWanted) {
            mWantedSearchPresenter.getBradeLiaV2SearchFeed(false, keyword, wantedSearchTypes, 2, null)
        } else {
            mWantedSearchPresenter.getBradeLiaV2SearchFeed(false, keyword, swapSearchTypes, 2, 0)
        }
    }

    private fun refreshList() {
        // An empty keyword reloads the recommendations with the header; otherwise the trimmed
        // keyword is searched again from the first page.
        if (TextUtils.isEmpty(getSearchKeyword())) { // 刷新推荐
            restoreMoreHeader()
            this.fetchRecommendMachines()
        } else {
            val keyword = getSearchKeyword()
            if (keyword == null) {
                fetchRecommendMachines()
                restoreMoreHeader()
            } else {
                search(keyword)
            }
        }
    }

    /**
     * Results come back in onGetBradeLiaWantedRecommendMachines for wanted mode or
     * onGetBradeLiaSwapRecommendMachinesSuccess for swap mode, and either one replaces the list.
     */
    fun fetchRecommendMachines() {
        if (isWanted) {
            mWantedSearchPresenter.getBradeLiaWantedRecommendMachines()
        } else {
            cabinetId?.let {
                mSwapPresenter.getBradeLiaSwapRecommendMachines(it)
            }
        }
    }

    override fun getPageView(): View = binding.root

    /**
     * Order matters: extras first because isReserve decides the footer, then the views, then the
     * presenters, and refreshList last because it needs both.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        initViews()
        initPresenters()
        refreshList()
    }

    /**
     * Stops the pull-to-refresh spinner so a failed load does not leave it running.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    fun loadMore() {
        // Recommendations are not paged, so in that mode paging ends at once. Otherwise the next
        // page for the current keyword is requested with isAppend set to true.
        if (TextUtils.isEmpty(getSearchKeyword())) {
            adapter.loadMoreEnd()
        } else {
            if (isWanted) {
                mWantedSearchPresenter.getBradeLiaV2SearchFeed(true, getSearchKeyword(), wantedSearchTypes, 2, null)
            } else {
                mWantedSearchPresenter.getBradeLiaV2SearchFeed(true, getSearchKeyword(), swapSearchTypes, 2, 0)
            }
        }
    }

    /**
     * These swap callbacks only defer to the interface's default behaviour; this screen uses the
     * swap presenter only for recommendations.
     */
    override fun onGetBradeLiaSwapDetailSuccess(data: BradeLiaSwapDetailResponse) {
        super<BradeLiaSwapContract.IView>.onGetBradeLiaSwapDetailSuccess(data)
    }

    override fun onGetBradeLiaSwapProductUsersSuccess(data: BradeLiaSwapUsersResponse) {
        super<BradeLiaSwapContract.IView>.onGetBradeLiaSwapProductUsersSuccess(data)
    }

    override fun onGetBradeLiaSwapProductsSuccess(data: BradeLiaWantedListResponse, isAppend: Boolean) {
        super<BradeLiaSwapContract.IView>.onGetBradeLiaSwapProductsSuccess(data, isAppend)
    }

    /**
     * Swap-mode recommendations replace the list and end the refresh.
     */
    override fun onGetBradeLiaSwapRecommendMachinesSuccess(mMachineContainer: MachineContainer) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter.setNewData(mMachineContainer.machines)
    }

    override fun onGetBradeLiaSwapWishListSuccess(data : WishListResponse?) {
        super<BradeLiaSwapContract.IView>.onGetBradeLiaSwapWishListSuccess(data)
    }

    override fun onGetBradeLiaV2SearchFeed(machineContainer: MachineContainer, isAppend: Boolean) {
        // For an appended page, any items are added and paging stays open. A null or empty page
        // (size 0) ends paging. A non-append result replaces the list and stops the refresh
        // spinner.
        if (isAppend) {
            if ((machineContainer.machines?.size?: 0) > 0) {
                adapter.loadMoreComplete()
                machineContainer.machines?.let {
                    adapter.addData(it)
                }
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            finishRefresh(binding.swipeRefreshLayout)
            adapter.setNewData(machineContainer.machines)
        }
    }

    override fun onGetBradeLiaWantedRecommendMachines(machineContainer: MachineContainer) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter.setNewData(machineContainer.machines)
    }

    override fun onModifyBradeLiaSwapSuccess() {
        super<BradeLiaSwapContract.IView>.onModifyBradeLiaSwapSuccess()
    }

    override fun onPublishBradeLiaSwapSuccess() {
        super<BradeLiaSwapContract.IView>.onPublishBradeLiaSwapSuccess()
    }

    /**
     * A pass-through contract: it launches the Intent it is given as-is and wraps the result code
     * and data into an ActivityResult for the resultLauncher callback.
     */
    class ResultContract: ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }
    }
}
