/*
 * Hosts the order list as five tabs, each holding a MineOrderFragment created for one order
 * status. The intent's ORDER_POS extra holds a status, not a tab index, so getTabForStatus turns
 * it into the starting tab. The two mapping functions are inverses of each other for statuses 0 to
 * 4.
 */
package cc.topop.gacha.ui.mine.order.view

import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMineOrderBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment

class MineOrderActivity : BaseActivity() {

    private lateinit var pagerAdapter: TabPagerAdapter

    private var orderPos = 0

    private val fragments = mutableListOf<BaseFragment>()

    private val binding: ActivityMineOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMineOrderBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String = "订单列表"

    /**
     * initToolbar reads ORDER_POS into orderPos, so it must run before initViewPager picks the
     * starting tab.
     */
    override fun init(savedInstanceState: Bundle?) {
        initToolbar()
        initViewPager()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun initViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)

        val tabs = mutableListOf<String>().apply {
            add(resources.getString(R.string.to_confirm_all))
            add("待下单")
            add(resources.getString(R.string.to_delivery))
            add(resources.getString(R.string.already_delivery))
            add(resources.getString(R.string.not_enough_good))
        }

        // 初始化Fragment
        for (i in tabs.indices) {
            val fragment = MineOrderFragment.newInstance(getStatusForTab(i))
            fragments.add(fragment)
        }
        pagerAdapter.setFragments(fragments)
        pagerAdapter.setTitles(tabs)
        binding.contentPager.adapter = pagerAdapter
        binding.slidingTabStrip.setupWithViewPager(binding.contentPager)
        // A limit equal to the tab count keeps every tab's fragment alive while switching.
        binding.contentPager.offscreenPageLimit = tabs.size
        binding.contentPager.currentItem = getTabForStatus(orderPos)
    }

    //From PAGE status to tab index
    private fun getTabForStatus(status: Int): Int {
        // Tab order differs from status numbering: status 4 is the second tab (index 1), and
        // statuses 1 to 3 shift to indexes 2 to 4; an unknown status falls back to the first tab.
        return when (status) {
            0 -> 0
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 1
            else -> 0
        }
    }

    //From tab index to PAGE status
    private fun getStatusForTab(tab: Int): Int {
        // E.g. tab 1 gives status 4; any index outside 0 to 4 gives status 0.
        return when (tab) {
            0 -> 0
            1 -> 4
            2 -> 1
            3 -> 2
            4 -> 3
            else -> 0
        }
    }

    private fun initToolbar() {
        binding.titleBinding.backView.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.titleBinding.tvTitle.text = resources.getString(R.string.mine_order)
        orderPos = intent.getIntExtra("ORDER_POS", 0)
    }
}
