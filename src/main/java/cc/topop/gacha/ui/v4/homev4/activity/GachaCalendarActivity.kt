/*
 * Shows a sale calendar grouped by month, with a banner header, pull-to-refresh and per-item
 * subscribe or open actions. init wires listeners, builds the list and refresh header, creates
 * both presenters and then loads data. This order matters because loadData uses the lateinit
 * presenters. loadData asks the calendar presenter for entries and the banner presenter for the
 * header. Results come back through onGetGachaSaleCalendarsSuccess, which rebuilds the list with
 * month titles, and onGetHomeBanners, which fills the header. A successful subscribe reloads
 * everything so that item states refresh.
 */
package cc.topop.gacha.ui.v4.homev4.activity

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bradelia.loadview.BradeLiaLoadMoreView
import app.homev4.GachaCalendarModel
import app.homev4.HomeV4Model

import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.GachaCalendarSubscribeRequest
import cc.topop.gacha.bean.responsev4.GachaCalendar
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.bean.responsev4.GachaCalendarTitle
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.expand.getStatusBarHeight
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityGachaCalendarV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.GachaCalendarContract
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import cc.topop.gacha.ui.v4.homev4.view.GachaCalendarHeaderView
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import cc.topop.gacha.ui.widget.refresh.GachaRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter

import com.chad.library.adapter.base.entity.MultiItemEntity

import presenter.GachaCalendarPresenter
import presenter.HomeV4Presenter

import ui.home.adapter.GachaCalendarAdapter

class GachaCalendarActivity : BaseActivity(), HomeV4Contract.IView, GachaCalendarContract.IView {

    /**
     * Assigned in initPresenters; using it earlier throws because it is lateinit.
     */
    lateinit var mPresenter: GachaCalendarContract.IPresenter
    lateinit var mBannerPresenter: HomeV4Contract.IPresenter
    private var headerView: GachaCalendarHeaderView? = null
    /**
     * Rows mix GachaCalendarTitle month labels with GachaCalendar entries, both handled as
     * MultiItemEntity.
     */
    private val adapter = GachaCalendarAdapter()
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityGachaCalendarV4Binding.inflate(layoutInflater)
    }

    override fun getImmersionBarColor(): Int? {
        return R.color.gacha_color_v4_black
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_v4_black
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initListeners()
        initList()
        initRefresh()
        initPresenters()
        loadData()
    }

    override fun isImmersionBarEnabled(): Boolean = true

    private fun initList() {
        headerView = GachaCalendarHeaderView(this)
        binding.rvData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        adapter.setHeaderView(headerView)
        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        // A footer spacer 40dp high, painted black to match the page.
        adapter.addFooterView(
            FootViewFactory.createFootView(
                this,
                resources.getDimension(R.dimen.dp_40).toInt()
            ).also { footerView -> footerView.setBackgroundColor(footerView.resources.getColor(R.color.gacha_color_v4_black)) })
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }
    }

    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter.getItem(position)
        if (item is GachaCalendar) {
            // Closed items with is_reversed not true, including null, send a subscribe request,
            // and closed items with is_reversed true only show a toast. Open items navigate. Any
            // row that is not a GachaCalendar, such as a month title, is ignored.
            if (!item.isOpen()) {
                if (item.is_reversed != true) {
                    mPresenter.apiMiniSubscribe(
                        GachaCalendarSubscribeRequest(
                            id = item.id
                        )
                    )
                } else {
                    ToastUtils.showShortToast("还未开始售卖")
                }
            } else {
                openCalendarTarget(item)
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setHeader(GachaRefreshHeader.getHomeHeader(this))
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * The layout argument is unused; refreshing stops in finishRefresh, which only the calendar
     * callback calls, so a banner result alone never ends it.
     */
    private fun onRefresh(layout: GachaRefreshLayout) {
        loadData()
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        // Posted so it runs after the view is laid out; vTop must sit inside a ConstraintLayout or
        // the cast below fails.
        binding.vTop.post {
            adjustStatusBarPadding()
        }
    }

    private fun adjustStatusBarPadding() {
        val layoutParams = binding.vTop.layoutParams as ConstraintLayout.LayoutParams
        // The top spacer becomes exactly as tall as the status bar, pushing content below it.
        layoutParams.height = getStatusBarHeight()
        binding.vTop.layoutParams = layoutParams
    }

    private fun loadData() {
        mPresenter.getGachaSaleCalendars()
        mBannerPresenter.getHomeBanners()
    }

    private fun initPresenters() {
        mPresenter = GachaCalendarPresenter(this, GachaCalendarModel())
        mBannerPresenter = HomeV4Presenter(this, HomeV4Model())
    }

    override fun onGetGachaSaleCalendarsSuccess(mGachaCalendarListResponse: GachaCalendarListResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        val items = mutableListOf<MultiItemEntity>()
        // -1 means no month title has been added yet.
        var currentMonth = -1
        val products = mGachaCalendarListResponse.products
        if (products != null) {
            // Insert a month title before the first calendar of each month
            for (calendar in products) {
                // Months 3,3,4 produce title 3, entry, entry, title 4, entry. Only neighbours are
                // compared, so 3,4,3 produces three titles.
                if (currentMonth == -1 || currentMonth != calendar.month) {
                    currentMonth = calendar.month
                    items.add(GachaCalendarTitle("${calendar.month}月"))
                }
                items.add(calendar)
            }
        }
        // A null product list still replaces the old data, leaving only header and footer.
        adapter.setNewData(items)
    }

    override fun onApiMiniSubscribeSuccess() {
        // Reloads banners as well as calendars, and the item that was just subscribed comes back
        // with its new state.
        loadData()
    }

    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
        headerView?.setData(homeBanner)
    }

    /**
     * Required by HomeV4Contract.IView but not used on this page.
     */
    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
    }

    fun openCalendarTarget(item: GachaCalendar?) {
        // Kinds 1 to 4 each open a different screen with link_id as a Long; any other kind or a
        // null item does nothing.
        if (item?.kind == 1) {
            DIntent.showMachineActivity(this, item.link_id.toLong())
        } else if (item?.kind == 2) {
            DIntent.showBraleLiaV3Activity(this, item.link_id.toLong())
        } else if (item?.kind == 3) {
            DIntent.showSolvaTixActivity(this, item.link_id.toLong())
        } else if (item?.kind == 4) {
            DIntent.showMachineSkuListActivity(this, item.link_id.toLong())
        }
    }
}
