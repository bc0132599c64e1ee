/*
 * Shows a history screen with two tabs, one for coupons and one for function cards, paged by a
 * view pager with a sliding tab strip. init sets the title and then builds the pager. The fragment
 * list and the title list are given to the adapter in the same order, so page 0 is coupons and
 * page 1 is function cards.
 */
package cc.topop.gacha.ui.v4.coupon

import tabs.FragmentTabAdapter as TabPagerAdapter
import android.os.Bundle
import android.view.View
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCouponHistoryV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.v4.coupon.fragment.CouponHistoryFragment
import cc.topop.gacha.ui.v4.coupon.fragment.FunctionCardHistoryFragment

class CouponHistoryActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCouponHistoryV4Binding.inflate(layoutInflater)
    }
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Owned by this activity and handed to the adapter; it must hold exactly one fragment for each
     * entry in the title list.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitle()
        setupViewPager()
    }

    private fun initTitle() {
        binding.titleBinding.titleText.text = "历史记录"
    }

    private fun setupViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter

        val titles = arrayListOf<String>().apply {
            add("优惠券")
            add("功能卡")
        }
        // Clearing first keeps a second call of setupViewPager from adding duplicate pages.
        fragments.clear()
        fragments.add(CouponHistoryFragment())
        fragments.add(FunctionCardHistoryFragment.newInstance())

        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)
        binding.slidingTabStrip.setupWithViewPager(binding.viewPager)

        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.currentItem = 0
    }
}
