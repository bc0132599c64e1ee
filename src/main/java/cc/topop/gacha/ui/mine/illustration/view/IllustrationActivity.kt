/*
 * Hosts four tabs of the collection gallery in a ViewPager, each an IllustrationFragment with its
 * own filterType, and labels them from string resources. init sets up the title bar first, then
 * builds the pager. Fragments and titles are handed to the adapter in the same order, so each tab
 * index, title and filter stay paired. The tab strip is bound to the pager only after the adapter
 * has its fragments and titles.
 */
package cc.topop.gacha.ui.mine.illustration.view

import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityIllustrationBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment

class IllustrationActivity : BaseActivity() {

    /**
     * Lazily inflated on first use with no locking; getPageView returns its root.
     */
    val binding: ActivityIllustrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityIllustrationBinding.inflate(layoutInflater)
    }

    private var pagerAdapter: TabPagerAdapter? = null
    private val fragments: MutableList<BaseFragment> = ArrayList()


    private fun initViewPager() {

        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.vpContent.adapter = pagerAdapter

        val titleList = ArrayList<String>()
        titleList.add(resources.getString(R.string.all))
        titleList.add(resources.getString(R.string.no_colllect_all))
        titleList.add(resources.getString(R.string.already_collect_all))
        titleList.add(resources.getString(R.string.already_out_date))

        // Tab index to filterType: 0 to -1, 1 to 0, 2 to 1, 3 to 2. Each value is set before the
        // fragment is handed to the pager, because the fragment reads it on every request.
        for (i in 0 until titleList.size) {
            val fragment = IllustrationFragment()
            when (i) {
                0 -> {
                    fragment.filterType = -1
                }
                1 -> {
                    fragment.filterType = 0
                }
                2 -> {
                    fragment.filterType = 1
                }
                3 -> {
                    fragment.filterType = 2
                }
            }
            fragments.add(fragment)
        }

        pagerAdapter!!.setFragments(fragments)
        pagerAdapter!!.setTitles(titleList)
        binding.slidingTabStrip.setupWithViewPager(binding.vpContent)
        // A limit of 4 exceeds the 3 neighbours any page can have, so no tab's page is torn down
        // while switching.
        binding.vpContent.offscreenPageLimit = titleList.size
        binding.vpContent.currentItem = 0
    }

    private fun initToolbar() {
        //back
        binding.includeTitle.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }
        binding.includeTitle.tvTitle.text = resources.getString(R.string.mine_illustration)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return resources.getString(R.string.mine_illustration)

    }

    override fun init(bundle: Bundle?) {
        initToolbar()
        initViewPager()

    }


}
