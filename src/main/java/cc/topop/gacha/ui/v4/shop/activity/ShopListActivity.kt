/*
 * Shows the member shop as a tab pager whose tabs come from remote configuration. init wires the
 * title, IP and search clicks, creates the fragment adapter and asks SplashConfigLoader for
 * configs. Only the success callback builds tabs, so on failure the pager gets no adapter.
 * setupTabs turns the all-items label plus the config's member_shop_nav_tags into one
 * FilterFragmentForSort per tab, fills the shared adapter and links the navigation view to the
 * pager.
 */
package cc.topop.gacha.ui.v4.shop.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.OuQiTab
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityShopListV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.FilterFragmentForSort
import app.splash.SplashConfigLoader
import tabs.FragmentTabAdapter

class ShopListActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE leaves the first access, which inflates the layout,
     * unsynchronized. The binding getter casts the result, which holds because ViewBindingCreator
     * always inflates ActivityShopListV4Binding.
     */
    val bindingLazy: Lazy<ViewBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            ViewBindingCreator(this)()
        }

    val allTabLabel: String = "全部"

    var pagerAdapter: FragmentTabAdapter? = null
    var currentTag: String? = null
    val fragments = ArrayList<BaseFragment>()


    private fun bindListeners() {
        binding.titleBinding.tvTitle.text = "会员购"

        binding.ivIp.setOnClickListener {
            this.openGachaIpPage(it)
        }

        binding.searchBinding.root.setOnClickListener {
            this.openSearchPage(it)
        }
    }

    private fun openGachaIpPage(v: View) {
        DIntent.showGachaIpActivity(this)
    }

    private fun openSearchPage(v: View) {
        DIntent.showSearchActivityForResult(this)
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {

        bindListeners()

        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        SplashConfigLoader.fetchConfigs(
            this,
            fetchSuccess = { configBean ->
                setupTabs(configBean)
            },
            fetchError = { e ->
                onConfigError(e)
            }
        )


    }

    private fun setupTabs(configBean: Configs) {

        // Cleared so that a repeated call replaces the pages instead of appending to them.
        fragments.clear()
        // The all-items tab is always first, followed by the config tags in order, and null tags
        // leave just that one tab. Example: tags [A, B] give titles [all, A, B] and fragments at
        // indices 0 to 2.
        val titles = arrayListOf(allTabLabel).apply { configBean.member_shop_nav_tags?.let { addAll(it) } }
        // This is -1 when currentTag is null or is not among the titles.
        val position = titles.indexOf(currentTag)
        val data = mutableListOf<String>()
        val dataForTab = mutableListOf<OuQiTab>()
        for (index in titles.indices) {
            val tabName = titles[index]
            dataForTab.add(OuQiTab(value = tabName))

            data.add(tabName)

            val map = HashMap<String, String>()
            // Only tag tabs send a tags filter, so the all tab lists every item; sku type and
            // source type go with every tab.
            if (tabName != allTabLabel) {
                map["tags"] = tabName
            }
            map[ConstantsV4.skuTypeParams] = ConstantsV4.skuTypeValue.toString()
            map["source_type"] = Machine.SOURCE_TYPE_SHOP.toString()

            fragments.add(FilterFragmentForSort.newInstance(map, index, false).apply {
                setSortEnabled(tabName == allTabLabel)
            })
        }


        this.binding.navigationView.setData(dataForTab)
        // Fragments and titles go into the adapter before it is set on the pager, and the pager
        // has its adapter before the navigation view is attached to it.
        this.pagerAdapter?.setFragments(fragments)
        this.pagerAdapter?.setTitles(data)
        this.binding.viewPager.adapter = this.pagerAdapter
        this.binding.navigationView.setViewPager(this.binding.viewPager)
        binding.viewPager.currentItem = position
    }

    private fun onConfigError(error: Throwable) {
        // Config load failures are ignored.
    }

    val binding: ActivityShopListV4Binding
        get() = bindingLazy.value as ActivityShopListV4Binding


    class ViewBindingCreator(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            TLog.d("viewBinding_log", "${activity::class.java.simpleName} binding created (Activity)")
            return ActivityShopListV4Binding.inflate(activity.layoutInflater)
        }
    }
}
