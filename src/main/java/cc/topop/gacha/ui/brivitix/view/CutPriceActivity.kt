package cc.topop.gacha.ui.brivitix.view

import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCutPriceBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.brivitix.view.fragment.CutPriceFragment

/**
 * 降价退货
 */
class CutPriceActivity : BaseActivity() {
    private val fragments = mutableListOf<BaseFragment>()
    private lateinit var pagerAdapter: TabPagerAdapter
    private val binding: ActivityCutPriceBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCutPriceBinding.inflate(layoutInflater)
    }

    override val trackPageName: String
        get() = ""

    override fun init(savedInstanceState: Bundle?) {
        //初始化控件
        setupViews()
        //初始化Pager页面
        setupPager()
    }

    override fun getPageView(): View = binding.root

    private fun setupPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        val minePlacedIntoSaleFragment = CutPriceFragment()
        fragments.add(minePlacedIntoSaleFragment)
        pagerAdapter.setFragments(fragments)
        binding.contentPager.apply {
            currentItem = 0
            adapter = pagerAdapter
        }

    }

    private fun setupViews() {
        binding.titleBinding.backView.setOnClickListener {
            AppActivityManager.appManager.finishActivity(this@CutPriceActivity)
        }
        binding.titleBinding.titleText.text = resources.getString(R.string.mine_cut_price)
    }
}
