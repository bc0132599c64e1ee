/*
 * Shows the user's favorites as four tabs in a ViewPager with a sliding tab strip, beneath a title
 * bar whose back button closes the screen. init sets up the toolbar first and then the pager. The
 * pager adapter gets separate fragment and title lists, which must line up by index so each label
 * sits on its matching page.
 */
package cc.topop.gacha.ui.mine.collection.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCollectionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment

class CollectionActivity :  BaseActivity() {

    private lateinit var pagerAdapter: TabPagerAdapter
    var fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread. It is inflated on first access, typically when getPageView supplies the root.
     */
    private val binding: ActivityCollectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "收藏列表"
    }

    override fun init(savedInstanceState: Bundle?) {
        initToolbar()
        initViewPager()
    }

    private fun initViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager);
        binding.viewPager.adapter = pagerAdapter
        val resources: Resources = resources
        val title =  ArrayList<String>().apply {
            add(resources.getString(R.string.collect_machine))
            add(resources.getString(R.string.collect_shop))
            add(resources.getString(R.string.manghe_tab_favorite))
            add(resources.getString(R.string.collect_yifan))
        }
        // Fragments are added in the same order as the titles: machines, shop (created through
        // newInstance(true)), mang he, then YiFan.
        fragments.add(CollectionFragment());
        fragments.add(CollectionFragment.newInstance(true));
        fragments.add(CollectionMangHeFragment())
        fragments.add(CollectionYiFanFragment())
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(title)
        // Notifying after both lists are set makes the pager pick up the pages and titles before
        // the tab strip is attached.
        pagerAdapter.notifyDataSetChanged()
        binding.slidingTabStrip.setupWithViewPager(binding.viewPager)
        // With a limit equal to the tab count (4), every tab's fragment stays loaded, so switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = title.size

    }

    private fun initToolbar() {
        binding.titleBinding.backButton.setOnClickListener {
            finishOnClick(this, it)
        }

        binding.titleBinding.titleText.text = resources.getString(R.string.mine_collection)
    }

    /**
     * Closing goes through AppActivityManager so its own activity tracking stays consistent.
     */
    private fun finishOnClick(activity: CollectionActivity, view: View) {
        AppActivityManager.getAppManager().finishActivity(activity)
    }

}
