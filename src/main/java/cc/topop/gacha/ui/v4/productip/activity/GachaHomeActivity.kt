/*
 * Gacha home screen. It reads a source type from the launching intent and opens the IP screen from
 * the IP icon and search from the search bar. It clears the cached filter of the sort detail list,
 * then embeds a FilterFragmentForSort with source type and SKU type parameters.
 */
package cc.topop.gacha.ui.v4.productip.activity

import android.os.Bundle
import android.view.View
import kotlin.LazyThreadSafetyMode
import tabs.RouteNames
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaHomeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.FilterConfigManager
import cc.topop.gacha.ui.home.FilterFragmentForSort
import cc.topop.gacha.ui.home.FilterKey

/**
 * 抽卡首页
 */
class GachaHomeActivity : BaseActivity() {
    private var sourceType: Int = Machine.SOURCE_TYPE_DEFAULT

    /**
     * readSourceType must run before the map is built, because the map reads sourceType.
     */
    override fun init(savedInstanceState: Bundle?) {
        readSourceType()
        binding.apply {
            ivIp.setOnClickListener { onIpClick(it) }
            searchContainer.root.setOnClickListener { onSearchClick(it) }
        }
        //清除排序列表的筛选缓存
        FilterConfigManager.getInstance().removeMachineConfig(FilterKey(RouteNames.sortDetailList))
        // The fragment takes string values, so numbers are converted: with no intent extra,
        // source_type holds Machine.SOURCE_TYPE_DEFAULT as text.
        val map = HashMap<String, String>()
        map.put(
            "source_type",
            sourceType.toString()
        )
        map.put(
            ConstantsV4.skuTypeParams, ConstantsV4.skuTypeValue.toString()
        )
        val filterFragment = FilterFragmentForSort.newInstance(map, null, true)
        // replace swaps out any fragment already in fl_content instead of stacking a new one on
        // top.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, filterFragment)
            .commitAllowingStateLoss()
    }

    private fun onSearchClick(v: View) {
        DIntent.showSearchActivityForResult(this)
    }

    /**
     * 点击ip
     */
    private fun onIpClick(v: View?) {
        DIntent.showGachaIpActivity(this)
    }

    /**
     * 读取上个页面传递过来的数据
     */
    private fun readSourceType() {
        // Falls back to Machine.SOURCE_TYPE_DEFAULT when the caller passed no source_type extra.
        sourceType = intent.getIntExtra("source_type", Machine.SOURCE_TYPE_DEFAULT)
    }

    /**
     * Inflated on first access without locking, and logged once.
     */
    private val binding: ItemGachaHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (Activity)")
        ItemGachaHomeBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root
}
