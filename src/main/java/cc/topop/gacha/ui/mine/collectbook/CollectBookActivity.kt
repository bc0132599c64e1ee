/*
 * Screen with a back button, a fixed title and a ViewPager of three collection-book pages labelled
 * 全部, 收集中 and 已集齐, linked to a sliding tab strip. init sets up the toolbar first, then builds the
 * adapter and pairs fragments with titles by index.
 */
package cc.topop.gacha.ui.mine.collectbook

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCollectBookBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import tabs.FragmentTabAdapter as TabPagerAdapter

/**
 * 功能：收集图鉴专区
 **/
class CollectBookActivity : BaseActivity() {

    /**
     * Inflated on first access, normally when getPageView returns its root. NONE means no locking,
     * so access must stay on one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCollectBookBinding.inflate(layoutInflater)
    }


    private val fragments = mutableListOf<BaseFragment>()
    lateinit var menuVPAdapter: TabPagerAdapter

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        setupToolbar()
        setupViewPager()
    }

    private fun setupViewPager() {
        menuVPAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = menuVPAdapter

        val tabTitles = ArrayList<String>().apply {
            add("全部")
            add("收集中")
            add("已集齐")
        }

        // The order of these fragments must match tabTitles. The first page uses the no-argument
        // constructor and the others use create(0) and create(1).
        fragments.add(CollectBookFragment())
        fragments.add(CollectBookFragment.create(0))
        fragments.add(CollectBookFragment.create(1))


        menuVPAdapter.setFragments(fragments)
        menuVPAdapter.setTitles(tabTitles)

        binding.slidingTabStrip.setupWithViewPager(binding.viewPager)
        // A limit equal to the page count (3) keeps every page alive once built, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
    }


    private fun setupToolbar() {
        binding.titleBinding.backView.setOnClickListener {
            onBackClick(this, it)
        }
        binding.titleBinding.titleView.text = getString(R.string.collect_book_title)
    }

    private fun onBackClick(activity: CollectBookActivity, view: View) {
        // Closing goes through AppActivityManager rather than a direct finish call.
        AppActivityManager.getAppManager().finishActivity(activity)
    }

    override fun getTrackPageName(): String {
        return "收集图鉴专区"
    }
}
