/*
 * Hosts the category tab bar with its filter rows and embeds a FragmentClassifyInner into
 * fl_coontent, passing every tab and filter selection to that single inner fragment. initView
 * first installs built-in filter rows, then subscribes to ConfigManager's configs. When the
 * configs carry a non-empty types list, the tabs are set from it and the filter rows are rebuilt
 * from the configured prices and sorts. View lookups go through a per-id cache that onDestroyView
 * empties, and the config subscription is disposed in onDestroy.
 */
package cc.topop.gacha.ui.recomdClassify.view

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CategoryFilterBean
import cc.topop.gacha.bean.local.PriceFilter
import cc.topop.gacha.bean.local.SortFilter
import cc.topop.gacha.bean.responsebean.Category
import cc.topop.gacha.bean.reponsebean.Configs
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.splash.contract.ConfigView
import cc.topop.gacha.ui.splash.presenter.ConfigManager
import cc.topop.gacha.ui.widget.CategorySwitchTabLayout
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import io.reactivex.disposables.Disposable

class FragmentClassify : BaseLazyFragment(),ConfigView,
        CategorySwitchTabLayout.OnFilterTitleSelectedListener,
        CategorySwitchTabLayout.OnSelectedListener {

    /**
     * Maps a view id to its looked-up view. The map is created on first use and emptied in
     * onDestroyView, so a recreated view hierarchy never gets views from the old one.
     */
    private var cachedViews: HashMap<Int, View>? = null

    private var disposable: Disposable? = null

    /**
     * Does nothing when types is null or empty, which leaves the default rows from
     * buildFilterTitles in place. Rows are added in the order buy mode, price, sort, and their
     * position is the titleIndex that FragmentClassifyInner.onFilterChanged switches on.
     */
    override fun applyConfigs(configs: Configs) {
        configs.types?.let { fetchedCates ->
            if (fetchedCates.size > 0) {
                TLog.d("“adv", "获取到分类信息")
                if (fetchedCates.size > 0) {
                    findCachedView<CategorySwitchTabLayout>(R.id.cate_tab_layout)!!
                            .setTabLayoutData(fetchedCates, object : PagerSlidingTabStrip2.OnTabSelectedListener<Category> {
                                override fun onTabSelected(position: Int, data: Category?) {
                                    onCategorySelected(position, data)
                                }

                                override fun onTabUnselected(position: Int, data: Category?) {
                                    onCategoryUnselected(position, data)
                                }

                                fun onCategorySelected(position: Int, category: Category?) {
                                    innerFragment.onCategorySelected(position, category)
                                }

                                fun onCategoryUnselected(position: Int, category: Category?) {
                                }
                            })
                }
                //设置购买方式筛选
                var list = ArrayList<List<CategoryFilterBean>>()
                // The entry's position in this row becomes shopFilter in the inner fragment: 0
                // gives null, 1 gives false, 2 gives true.
                val tl1 = ArrayList<CategoryFilterBean>()
                tl1.add(CategoryFilterBean("全部"))
                tl1.add(CategoryFilterBean("随机抽"))
                tl1.add(CategoryFilterBean("直接买"))
                list.add(tl1)

                //设置价格高低soft
                var tlprice = ArrayList<CategoryFilterBean>()
                // The leading entry is a PriceFilter, so the inner fragment's `is PriceFilter`
                // check accepts it and copies its from/to, just as it does for the configured
                // prices. The whole row is skipped when prices is null.
                if (configs.prices != null) {
                    tlprice.add(PriceFilter("全部"))
                    configs.prices.forEach {
                        tlprice.add(it)
                    }
                    list.add(tlprice)
                }


                //设置排序soft
                var tlsort = ArrayList<CategoryFilterBean>()
                if (configs.sorts != null) {
                    // The leading entry is a SortFilter, for the same reason as the price row. The
                    // row is skipped when sorts is null.
                    tlsort.add(SortFilter("默认"))
                    configs.sorts.forEach {
                        tlsort.add(it)
                    }
                    list.add(tlsort)
                }

                // Replaces the default rows installed by setupFilterTitles.
                findCachedView<CategorySwitchTabLayout>(R.id.cate_tab_layout)!!
                        .setFilterTitles(list)
            }
        }
    }

    /**
     * Built once per FragmentClassify, so every forwarded event reaches the same instance that was
     * added in initView.
     */
    private val innerFragment = FragmentClassifyInner()

    fun getInnerFragment(): FragmentClassifyInner {
        return innerFragment
    }

    override fun getLayoutId(): Int {
       return R.layout.frag_classify
    }

    override fun getPageName(): String {
        return "扭蛋分类"
    }
    /**
     * Listeners are attached and default rows set before the configs request starts, so the
     * filters can be used even if the request fails or returns no types. The inner fragment is
     * added through the activity's fragment manager. bindToLifecycle ties the request to this
     * fragment's lifecycle, and errors are logged and then passed to onConfigsFailed.
     */
    override fun initView() {
        super.initView()
        findCachedView<CategorySwitchTabLayout>(R.id.cate_tab_layout)!!
                .setOnFilterTitleSelectedListener(this)


        findCachedView<CategorySwitchTabLayout>(R.id.cate_tab_layout)!!
                .setOnSelectedListener(this)
        setupFilterTitles()
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(R.id.fl_coontent,innerFragment)
                ?.commit()
        val configsObservable = ConfigManager
                .fetchConfigs().compose(bindToLifecycle())
        disposable = configsObservable?.subscribe({
            applyConfigs(it)
        }, { e->
            TLog.e("FragmentClassify", "获取配置信息失败" + e)
            onConfigsFailed()
        })
    }

    fun setupFilterTitles() {
        val list = buildFilterTitles()
        findCachedView<CategorySwitchTabLayout>(R.id.cate_tab_layout)!!
                .setFilterTitles(list)
    }

    /**
     * These entries are plain CategoryFilterBean objects, not PriceFilter or SortFilter. Picking
     * one in the price or sort row therefore leaves the inner fragment's price and sort values
     * unchanged. Only row 0, which the inner fragment reads by position, takes effect.
     */
    fun buildFilterTitles():List<List<CategoryFilterBean>>{
        var list = ArrayList<List<CategoryFilterBean>>()
        val tl1 = ArrayList<CategoryFilterBean>()
        tl1.add(CategoryFilterBean("全部"))
        tl1.add(CategoryFilterBean("随机抽"))
        tl1.add(CategoryFilterBean("直接买"))
        list.add(tl1)

        //设置价格高低soft
        var tlprice = ArrayList<CategoryFilterBean>()
        tlprice.add(CategoryFilterBean("全部"))
        tlprice.add(CategoryFilterBean("0-16元"))
        tlprice.add(CategoryFilterBean("17-39元"))
        tlprice.add(CategoryFilterBean("40-99元"))
        tlprice.add(CategoryFilterBean("100元以上"))
        list.add(tlprice)

        //设置排序soft
        var tlsort = ArrayList<CategoryFilterBean>()
        tlsort.add(CategoryFilterBean("默认"))
        tlsort.add(CategoryFilterBean("上架时间"))
        tlsort.add(CategoryFilterBean("收藏数量"))
        tlsort.add(CategoryFilterBean("价格降序"))
        tlsort.add(CategoryFilterBean("价格升序"))
        list.add(tlsort)
        return list
    }

    fun onConfigsFailed() {
        //获取配置失败
    }



    // 缓存 findViewById 的结果
    private inline fun <reified T : View> findCachedView(cacheId: Int): T? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        val foundView = cachedViews!![cacheId]
        if (foundView != null) {
            return foundView as T?
        } else {
            val v = view ?: return null
            val toCache = v.findViewById<T>(cacheId)
            cachedViews!![cacheId] = toCache
            return toCache
        }
    }

    private fun clearViewCache() {
        if (cachedViews != null) {
            cachedViews!!.clear()
        }
    }

    /**
     * Stops the config subscription so applyConfigs cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * filter!! throws if the tab layout reports a null filter.
     */
    override fun onFilterTitleSelect(titleIndex: Int, filterIndex: Int, filter: CategoryFilterBean?) {
        val title = filter!!.title

        innerFragment.onFilterChanged(titleIndex,filterIndex,filter)
    }

    override fun onSelected(position: Int, category: Category?) {
        innerFragment.onCategorySelected(position,category)
    }

}
