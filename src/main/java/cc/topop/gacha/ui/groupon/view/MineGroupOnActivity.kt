package cc.topop.gacha.ui.groupon.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMineGroupOnBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import kotlin.LazyThreadSafetyMode
import tabs.FragmentTabAdapter as TabPagerAdapter

/**
 * 我的拼团
 *
 */
class MineGroupOnActivity : BaseActivity() {

    override val trackPageName: String
        get() = "拼团列表"

    override fun getPageView(): View = binding.root

    val binding: ActivityMineGroupOnBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMineGroupOnBinding.inflate(layoutInflater)
    }
    private var pagerAdapter: TabPagerAdapter? = null
    private val fragments = mutableListOf<BaseFragment>()
    override fun init(savedInstanceState: Bundle?) {
        setupToolbar()
        setupViewPager()
    }

    private fun setupToolbar() {
        binding.title.ivBack.setOnClickListener {
            onBackClick(this, it)
        }
        binding.title.tvTitle.text = resources.getString(R.string.mine_group_on)
    }

    /**
     * Titles and fragments are added in the same order: under way, success, failed. Each tab title
     * must stay aligned with its fragment, so change both lists together.
     */
    private fun setupViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.contentPager.adapter = pagerAdapter
        val titles = ArrayList<String>()
        titles.add(resources.getString(R.string.group_on_under_way))
        titles.add(resources.getString(R.string.group_on_success))
        titles.add(resources.getString(R.string.group_on_failed))
        fragments.add(MineGroupOnFragment.newInstance(MineGroupOnStatus.TypeGroupOnUnderWay.status))
        fragments.add(MineGroupOnFragment.newInstance(MineGroupOnStatus.TypeGroupOnSuccess.status))
        fragments.add(MineGroupOnFragment.newInstance(MineGroupOnStatus.TypeGroupOnFailed.status))
        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)
        binding.slidingTabStrip.setupWithViewPager(binding.contentPager)
        // Keeps every tab's fragment alive off-screen, so switching tabs does not rebuild the
        // pages.
        binding.contentPager.offscreenPageLimit = titles.size
    }

    /**
     * Closes the screen through the app's activity manager instead of calling finish() directly.
     */
    fun onBackClick(activity: MineGroupOnActivity, view: View) {
        AppActivityManager.getAppManager().finishActivity(activity)
    }
}
