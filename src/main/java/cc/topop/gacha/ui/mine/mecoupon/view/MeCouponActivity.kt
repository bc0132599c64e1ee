/*
 * Hosts the coupon screen, which has two modes. One is a ViewPager with two MeCouponFragment tabs.
 * The other shows a FunctionCardFragmentV4 in a separate container. init runs in a fixed order: it
 * starts the notification presenter, attaches click handlers and builds the pager, then switches
 * to card mode if the launching intent asks for it. Both tabs reload on every onResume, and tab
 * titles are rebuilt from tabCounts whenever updateTabTitle changes one count. Taps on the two
 * header titles switch between the modes by toggling container visibility and title colors.
 */
package cc.topop.gacha.ui.mine.mecoupon.view

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.ActivityMeCouponBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.v4.coupon.contract.FunctionCardNotificationContract
import cc.topop.gacha.ui.v4.functioncard.FunctionCardFragmentV4
import androidx.core.content.ContextCompat
import notification.NotificationCardPresenter
import coupon.NotificationModel
import kotlin.LazyThreadSafetyMode

class MeCouponActivity : BaseActivity(), FunctionCardNotificationContract.IView {

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread;
     * getPageView returns its root, which triggers the inflation.
     */
    val binding: ActivityMeCouponBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMeCouponBinding.inflate(layoutInflater)
    }

    /**
     * Order here sets tab order, which must match both the title list and the tabCounts indices.
     */
    private val tabFragments = ArrayList<BaseFragment>()
    /**
     * Assigned in initViewPager; onResume reads both, so reading them before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDefaultFragment: MeCouponFragment
    lateinit var mStoreCouponFragment: MeCouponFragment
    var tabAdapter: TabPagerAdapter? = null
    private var currentPage = 0
    var notificationPresenter: FunctionCardNotificationContract.IPresenter? = null
    var functionCardFragment: FunctionCardFragmentV4? = null
    /**
     * Item counts per tab: index 0 is the first tab, index 1 the store tab.
     */
    private val tabCounts = intArrayOf(0, 0)

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "优惠券列表"

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white

    override fun init(savedInstanceState: Bundle?) {
        initPresenter()

        bindListeners()

        initViewPager()

        openCardModeIfNeeded()
    }

    /**
     * Creates the presenter and fires the new-cards request right away; its success callback below
     * has an empty body.
     */
    fun initPresenter() {
        notificationPresenter = NotificationCardPresenter(this, NotificationModel())

        notificationPresenter!!.getApiV1NotificationReadNewCards()
    }

    override fun onGetApiV1NotificationReadNewCardsSuccess() {
    }

    fun bindListeners() {
        binding.includeTitle.ivBack.setOnClickListener(this::onBackClick)
        binding.ivHistory.setOnClickListener(this::onHistoryClick)
        binding.tvPointToGetCoupon.setOnClickListener(this::onGoFishClick)
        binding.tvSignToGetCoupon.setOnClickListener(this::onSignClick)
        binding.tvGetMoreCoupon.setOnClickListener(this::onFishPageClick)
        binding.tvFunctionTitle.setOnClickListener(this::onCardModeClick)
        binding.tvCouponTitle.setOnClickListener(this::onStoreCouponsClick)

        // Keeps currentPage in step with the pager's selected tab.
        binding.slidingTabStrip.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    fun initViewPager() {
        mDefaultFragment = MeCouponFragment.newInstance(index = 0)
        mStoreCouponFragment = MeCouponFragment.newInstance(index = 1)
        tabFragments.add(mDefaultFragment)
        tabFragments.add(mStoreCouponFragment)

        tabAdapter = TabPagerAdapter(supportFragmentManager)
        tabAdapter?.setFragments(tabFragments)
        // Titles start with zero counts; updateTabTitle replaces them once a count is reported.
        tabAdapter?.setTitles(arrayListOf("Acme专属券(0)", "门店优惠券(0)"))
        binding.vpContent.adapter = tabAdapter
        // A limit of 2 keeps both tab fragments alive when switching, so neither is recreated.
        binding.vpContent.offscreenPageLimit = 2
        binding.slidingTabStrip.setupWithViewPager(binding.vpContent)
    }

    override fun onResume() {
        super.onResume()

        // Both lists reload on each return to the foreground, not just the visible one.
        mDefaultFragment.loadCoupons()
        mStoreCouponFragment.loadCoupons()
    }

    fun showStoreCoupons() {
        updateTabColors(false)
        binding.flFunctionCard.gone()
        binding.tvGetMoreCoupon.visible()
    }

    fun showFunctionCard() {
        updateTabColors(true)
        binding.flFunctionCard.visible()
        binding.tvGetMoreCoupon.gone()

        // The fragment is created and committed only on the first switch to card mode; later calls
        // just show the container again.
        if (functionCardFragment == null) {
            functionCardFragment = FunctionCardFragmentV4()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_function_card, functionCardFragment!!)
                .commit()
        }
    }

    /**
     * 更新 [position] 对应 tab 的数量，并刷新两个 tab 的标题。
     *
     * @param position tab 下标，越界时忽略
     * @param count 该 tab 的数量
     */
    fun updateTabTitle(position: Int, count: Int) {
        // Out-of-range positions are ignored. Example: with tabCounts [2, 0], updateTabTitle(1, 3)
        // stores 3 and yields the titles 官方商城优惠券(2) and 门店优惠券(3).
        if (position < 0 || position >= tabCounts.size) return
        tabCounts[position] = count
        val tabTitles = arrayListOf("官方商城优惠券(" + tabCounts[0] + ")", "门店优惠券(" + tabCounts[1] + ")")

        tabAdapter?.setTitles(tabTitles)
        binding.slidingTabStrip.notifyDataSetChanged()
    }

    fun updateTabColors(selectFunctionCard: Boolean) {
        // The selected mode's title is drawn dark and the other gray.
        val darkColor = ContextCompat.getColor(baseContext, R.color.gacha_color_v4_font_dark)
        val grayColor = ContextCompat.getColor(baseContext, R.color.gacha_color_v4_font_gray)

        binding.tvFunctionTitle.setTextColor(if (selectFunctionCard) darkColor else grayColor)
        binding.tvCouponTitle.setTextColor(if (selectFunctionCard) grayColor else darkColor)
    }

    private fun openCardModeIfNeeded() {
        // Without a matching page_type extra nothing changes, and the layout's initial state
        // stays.
        if (intent.getStringExtra("page_type") == ConstantsV4.couponModeCard) {
            showFunctionCard()
        }
    }

    private fun onBackClick(v: View) {
        // Finishes through AppActivityManager rather than calling finish() directly.
        AppActivityManager.getAppManager().finishActivity(this)
    }

    private fun onHistoryClick(v: View) {
        DIntent.showMeCouponHistoryActivity(this)
    }

    private fun onGoFishClick(v: View) {
        // Navigation is passed as a block to checkMemberCenter, which decides whether it runs.
        GachaCheckUtils.checkMemberCenter(this, null) {
            DIntent.showGoFishActivity(this)
        }
    }

    private fun onSignClick(v: View) {
        GachaCheckUtils.checkMemberCenter(this, null) {
            RouterUtils.startActivity(this, signH5Url)
        }
    }

    /**
     * Same action as onGoFishClick, bound to a different button.
     */
    private fun onFishPageClick(v: View) {
        GachaCheckUtils.checkMemberCenter(this, null) {
            DIntent.showGoFishActivity(this)
        }
    }

    private fun onCardModeClick(v: View) {
        showFunctionCard()
    }

    private fun onStoreCouponsClick(v: View) {
        showStoreCoupons()
    }

}
