/*
 * Shows the user's annual cards as two tabs and lists the selected card's products in a two-column
 * grid that can be sorted by price. `init` wires the tabs, buttons, list and refresh, then
 * requests the user's cards and the card configs. Results come back through the two contract
 * callbacks. The cards response picks the selected card only while `needsReload` is set, then
 * requests that card's products. The products response fills the adapter and reapplies the current
 * price order. `cardId`, `annualCard` and `needsReload` are shared by the tab listeners, the bus
 * subscriptions and `loadData`.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import app.user.UserSession
import app.yearcard.adapter.AnnualCardProductAdapter
import app.yearcard.model.MemberGameConfigModel
import app.yearcard.model.YearCardModel
import app.yearcard.presenter.MemberGameConfigPresenter
import app.yearcard.presenter.YearCardPresenter

import io.reactivex.disposables.Disposable

import java.util.Comparator

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ScanCodeGetCardResult
import cc.topop.gacha.bean.local.YearCardExchangeResult
import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProduct
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityYearCardActivateListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract
import cc.topop.gacha.ui.v4.yearcard.view.YearCardPriceSortView
import cc.topop.gacha.ui.v4.yearcard.view.YearCardSortButtonClickListener
import cc.topop.gacha.ui.v4.yearcard.view.YearCardTabItemClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView

/**
 * Implements both view contracts, so each presenter created in `bindPresenters` calls its results
 * back into this activity.
 */
class YearCardActivateListActivity : BaseActivity(), YearCardContract.IView,
    MemberGameConfigContract.IView {
    lateinit var mPresenter: YearCardContract.IPresenter
    lateinit var mYearCardConfigPresenter: MemberGameConfigContract.IPresenter
    private val productAdapter = AnnualCardProductAdapter()
    /**
     * Card whose products are shown; while it is null, `loadData` empties the list instead of
     * requesting products.
     */
    var cardId: Long? = null
    private var cardSubscription: Disposable? = null
    private var rxSubscription: Disposable? = null
    private var sortView: YearCardPriceSortView? = null
    private var noticeUrl: String? = null
    /**
     * Last cards response, which the tab listeners index into: position 0 for the left tab, 1 for
     * the right.
     */
    var annualCard: AnnualCardResponse? = null
    // When set, the next load also refreshes user info and the user's cards
    private var needsReload: Boolean = true
    /**
     * Inflated on first access by `ActivityBindingFactory`; the `NONE` mode skips synchronization
     * around that creation.
     */
    private val binding: ActivityYearCardActivateListBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityBindingFactory(this)
    )

    /**
     * `bindPresenters` must run before `loadUserInfo`, because the presenters are `lateinit` and
     * reading them earlier throws.
     */
    override fun init(savedInstanceState: Bundle?) {
        setupTabs()
        setupClicks()
        bindPresenters()
        setupList()
        setupRefresh()
        loadUserInfo()
        subscribeBus()
    }

    override fun getPageView(): View = binding.root

    override fun isImmersionBarEnabled(): Boolean = true

    /**
     * Disposes both bus subscriptions so later scan or exchange events no longer call `loadData`
     * on this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cardSubscription?.dispose()
        rxSubscription?.dispose()
    }

    override fun onCodeSuccess(response: AnnualCardGetSuccessResponse) {}

    override fun onGetUserAnnualCardsSuccess(annualCard: AnnualCardResponse) {
        binding.yearCardTabView.setTabValue(annualCard)
        this@YearCardActivateListActivity.annualCard = annualCard
        // On the first response, and on any response after a bus event, the card is taken from
        // `selectCard`. At other times the tab the user chose in `cardId` is kept.
        if (needsReload) {
            needsReload = false
            val selectedCard = annualCard.selectCard
            // If `selectCard` has no first element, `cardId` keeps its previous value and no
            // product request is made.
            if (selectedCard.first != null) {
                cardId = selectedCard.first?.card?.card_id
                cardId?.let {
                    mPresenter.getAnnualCardProducts(it)
                }
            }
        }
    }

    override fun onGetAnnualCardProductsSuccess(products: AnnualCardProductsResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        productAdapter.setNewData(products.products)
        // Reapplies the header's direction to the fresh data. A missing sort view counts as
        // descending.
        if (sortView?.isUp() == true) {
            sortProducts(true)
        } else {
            sortProducts(false)
        }
    }

    override fun onGetAnnualCardConfigsSuccess(configs: AnnualCardConfigsResponse) {
        noticeUrl = configs.notice_url
    }

    /**
     * Loads avatar and nickname from the local session, then fires two requests whose results
     * arrive in `onGetUserAnnualCardsSuccess` and `onGetAnnualCardConfigsSuccess`.
     */
    private fun loadUserInfo() {
        val user = UserSession.getUser()
        if (user != null) {
            LoadImageUtils.loadImage(binding.ivAvatar, user.image)
            binding.userName.text = user.nickname
        }
        mPresenter.getUserAnnualCards()
        mYearCardConfigPresenter.getAnnualCardConfigs()
    }

    private fun setupTabs() {
        val definePosition = intent.getIntExtra("position", 0)
        binding.yearCardTabView.mYearCardTabItemClickListener = (object : YearCardTabItemClickListener {
            override fun onLeftItemClick() {
                cardId = annualCard?.cards?.firstOrNull()?.card?.card_id
                loadData()
            }

            override fun onRightItemClick() {
                cardId = annualCard?.cards?.get(1)?.card?.card_id
                loadData()
            }

            // Opens the scan-code screen only when the second card slot holds no card record.
            override fun onActivateRight() {
                gachaRuncatching {
                    val record = annualCard?.cards?.get(1)?.card
                    if (record == null) {
                        DIntent.showScanCodeDetailActivity(this@YearCardActivateListActivity, null)
                    }
                }
            }

            // Same as the right-side check, applied to the first card slot.
            override fun onGoActivateLeft() {
                val record = annualCard?.cards?.firstOrNull()?.card
                if (record == null) {
                    DIntent.showScanCodeDetailActivity(this@YearCardActivateListActivity, null)
                }
            }
        })
    }

    private fun bindPresenters() {
        mPresenter = YearCardPresenter(this, YearCardModel())
        mYearCardConfigPresenter = MemberGameConfigPresenter(this, MemberGameConfigModel())
    }

    private fun setupList() {
        sortView = YearCardPriceSortView(this)
        // Added as the adapter header, so the sort control scrolls with the grid.
        productAdapter.setHeaderView(sortView)
        sortView?.mYearCardSortButtonClickListener = (object : YearCardSortButtonClickListener {
            override fun onClick(isUp: Boolean) {
                if (isUp) {
                    sortProducts(true)
                } else {
                    sortProducts(false)
                }
            }
        })
        binding.rvData.layoutManager = GridLayoutManager(this, 2)
        binding.rvData.adapter = productAdapter
        // Shown by the adapter when the data list is empty, for example after `loadData` clears it
        // for a null `cardId`.
        productAdapter.setEmptyView(DefaultEmptyView(this));


        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHor(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHead(false)
                .setHead(true)
                .setDrawFirstTopLine(true)
                .build()
        )

        // Passes the current `cardId`, which may be null, along with the product id narrowed to
        // `Int`.
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val item = productAdapter.getItem(position)
            DIntent.showYearCardProductDetailActivity(this, cardId, item?.product_id?.toInt())
        }
    }

    private fun setupRefresh() {
        // A pull gesture calls `loadData`; the spinner is stopped in
        // `onGetAnnualCardProductsSuccess`.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { loadData() }
    }

    private fun subscribeBus() {
        // A successful scan or exchange sets `needsReload` before reloading. The next cards
        // response then reselects the server's selected card.
        cardSubscription = RxBus.default?.toObservable(ScanCodeGetCardResult::class.java)
            ?.subscribe { result ->
                if (result.success) {
                    needsReload = true
                    loadData()
                }
            }
        rxSubscription = RxBus.default?.toObservable(YearCardExchangeResult::class.java)
            ?.subscribe { result ->
                if (result.success) {
                    needsReload = true
                    loadData()
                }
            }
    }

    private fun setupClicks() {
        binding.exchangeRecord.setOnClickListener {
            DIntent.showYearCardExchangeRecordActivity(this)
        }
        binding.ruleText.setOnClickListener {
            noticeUrl?.let { url ->
                RouterUtils.startActivity(this, url)
            }
        }
        binding.rule.setOnClickListener {
            noticeUrl?.let { url ->
                RouterUtils.startActivity(this, url)
            }
        }
    }

    /**
     * Refreshes user info and cards only when `needsReload` is set; otherwise only the current
     * card's products are requested.
     */
    private fun loadData() {
        if (needsReload) {
            loadUserInfo()
        }
        cardId?.let { id ->
            mPresenter.getAnnualCardProducts(id)
        } ?: run {
            productAdapter.setNewData(arrayListOf())
        }
    }

    /**
     * Builds a new sorted copy of the adapter data and replaces the data with it. For prices 30,
     * 10, 20, ascending gives 10, 20, 30 and descending gives 30, 20, 10. Because descending
     * reverses a stable ascending sort, items with equal prices also swap their relative order.
     */
    private fun sortProducts(isUp: Boolean) {
        val list = productAdapter.getData()
        val sorted = if (isUp) {
            list.sortedWith(PriceAscComparator())
        } else {
            // Descending order is the ascending sort reversed
            list.sortedWith(PriceAscComparator()).reversed()
        }
        productAdapter.setNewData(sorted)
    }

    /**
     * Uses `compareValues`, so a null price sorts before any non-null price.
     */
    class PriceAscComparator : Comparator<AnnualCardProduct> {
        override fun compare(left: AnnualCardProduct, right: AnnualCardProduct): Int {
            return compareValues(left.price, right.price)
        }
    }

    /**
     * Acts as the initializer function for `lazy`, logging each time it inflates the binding from
     * the activity's `layoutInflater`.
     */
    private class ActivityBindingFactory(private val activity: AppCompatActivity) :
        () -> ActivityYearCardActivateListBinding {
        override fun invoke(): ActivityYearCardActivateListBinding {
            TLog.d("viewBinding_log", activity.javaClass.simpleName + " binding created (Activity)")
            return ActivityYearCardActivateListBinding.inflate(activity.layoutInflater)
        }
    }

}
