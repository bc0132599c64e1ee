/*
 * Hosts a tabbed ranking screen. init reads the requested rank id from the intent, builds the
 * presenter over a MachineRankModel and asks it for the rank label list. When the labels arrive in
 * onGetRankConfigSuccess, one MachineRankFragment is created per label, the tab strip and pager
 * are filled with the label titles and fragments, and the pager moves to the tab whose id matches
 * the requested rank.
 */
package cc.topop.gacha.ui.recommend.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.OuQiTab
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMachineRankBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.recommend.MachineRankFragment
import cc.topop.gacha.ui.recommend.contract.MachineRankContract
import app.recommend.presenter.MachineRankPresenter
import tabs.FragmentTabAdapter
import ui.home.model.MachineRankModel
import kotlin.LazyThreadSafetyMode

class MachineRankActivity : BaseActivity(), MachineRankContract.IView {
    lateinit var mPresenter: MachineRankContract.IPresenter
    var rankId: Int = 0
    private var pagerAdapter: FragmentTabAdapter? = null
    val fragments = arrayListOf<BaseFragment>()
    /**
     * Inflated on first access from getPageView or init; NONE skips synchronization, so access
     * must stay on one thread.
     */
    private val binding: ActivityMachineRankBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d(
            "viewBinding_log",
            "${this::class.java.simpleName} binding created (Activity)"
        )
        ActivityMachineRankBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View? = binding.root
    override fun init(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which then selects a tab only if some label has id 0.
        rankId = intent.getIntExtra("id", 0)
        binding.titleBinding.tvTitle.text = "排行"
        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        val model = MachineRankModel()
        mPresenter = MachineRankPresenter(this, model)
        mPresenter.getRankConfigs()
    }

    override fun onGetRankConfigSuccess(mRankLabels: RankLabels) {
        // Cleared so that a repeated callback rebuilds the tabs instead of appending to them.
        fragments.clear()
        // indexOfFirst yields -1 when no label matches rankId; 0 is used only when labels is null.
        val selectIndex = mRankLabels.labels?.indexOfFirst { it.id == rankId } ?: 0
        val titles: MutableList<String> = arrayListOf()
        val tab: MutableList<OuQiTab> = ArrayList()
        mRankLabels.labels?.forEach { item ->
            val title = item.title ?: item.id.toString()
            tab.add(OuQiTab(null, title))
            titles.add(title)
            fragments.add(MachineRankFragment.newInstance(item.id ?: 0))
        }
        binding.navigationView.setData(tab)
        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)
        binding.viewPager.adapter = pagerAdapter
        binding.navigationView.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = selectIndex
    }
}
