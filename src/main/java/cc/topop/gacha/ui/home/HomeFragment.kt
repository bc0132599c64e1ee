/*
 * Hosts the home screen: a tab strip over a ViewPager whose first tab is a shared recommend
 * fragment and whose remaining tabs come from a downloaded or locally cached home config. The
 * first config passes through applyHomeConfig and setupViewPager, which bind the adapter. Later
 * HomeConfig events from RxBus rebuild only the adapter's data through refreshPagerData. The
 * recommend fragment reports scroll-driven colors, which are stored here and painted by
 * applyStatusStyle, but only while tab 0 is showing. Other tabs always get a white background with
 * black text. initView must set up navigations before subscribeConfig runs, because both config
 * paths write into it.
 */
package cc.topop.gacha.ui.home

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.HomeNeedAnimView
import cc.topop.gacha.bean.local.HomeScrollEvent
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.listener.OnTitleSearchClickListener
import app.splash.HomeConfigLoader
import cc.topop.gacha.ui.widget.AutoFlipTextViewScrollViewManager
import cc.topop.gacha.ui.widget.navigation.NavigationView
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页
 */
class HomeFragment : BaseFragment(), OnScrollTopListener {
    // Assigned only by the RxBus path; applyHomeConfig reads its argument without storing it.
    private var config: HomeConfig? = null
    // These three color fields are written only by the recommend fragment's callback. They stay
    // null or false until that first callback arrives, so readers fall back to defaults.
    private var backgroundColor: Int? = null//背景颜色
    private var textColor: Int? = null//文本颜色
    private var needStatusTextDark = false//状态栏是否需要黑色的
    private var pagerAdapter: CategoryFragmentPageAdapter? = null
    // One instance is reused across every rebuild, and buildPagerItems inserts this same object
    // for each navigation whose value is null.
    private var recommendFragment: RecommendFragment? = RecommendFragment()
    // Accessing this before initView assigns it throws UninitializedPropertyAccessException.
    lateinit var navigations: ArrayList<Navigation>
    // Replaced in onSubscribe, disposing the previous one, and disposed in onDestroy.
    private var configSub: Disposable? = null
    private var animSub: Disposable? = null
    private var flipManager: AutoFlipTextViewScrollViewManager? = AutoFlipTextViewScrollViewManager()
    // Keyed by page index; a later HomeNeedAnimView event for the same index overwrites the
    // earlier view.
    private val pageViews = HashMap<Int, View>()
    override fun onDestroy() {
        super.onDestroy()
        configSub?.dispose()
        animSub?.dispose()
        flipManager?.onDestory()
    }
    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    override fun initView() {
        // 标题栏与状态栏的总高度
        HomeHeaderConfig.setHeaderHeight(SystemBarUtils.getStatusBarHeight(context) + resources.getDimension(R.dimen.height_title).toInt() * 2)
        pagerAdapter = CategoryFragmentPageAdapter(childFragmentManager)
        recommendFragment?.setTitleColorChangeListener(object : RecommendFragment.OnTitleColorChangeListener {
            override fun onColorChange(backgroundColor1: Int, textColor: Int, isBlack: Boolean, titleAlpha: Float?) {
                setBackgroundColor(backgroundColor1)  //设置背景色
                setTextColor2(textColor) //设置文字颜色
                setStatusTextDark(isBlack) //设置状态栏文字颜色
                // Colors are always stored, but they are painted only on tab 0. onPageSelected
                // reapplies the stored values when the user returns to that tab.
                if (view_pager.currentItem == 0)
                    applyStatusStyle(getBackgroundColor() ?: 0, getTextColor()
                            ?: ContextCompat.getColor(context!!, R.color.gacha_color_black), isStatusTextDark(), navigation_view)
                // Alpha is applied whichever tab is current.
                if (titleAlpha != null) cl_title_container.alpha = titleAlpha //背景透明度
            }
        })
        // Must run before subscribeConfig, because the loader callbacks and onNext both clear and
        // fill this list.
        navigations = arrayListOf()
        initImmersionBar()
        adjustStatusViewHeight()
        subscribeConfig()//  接收config推送
        val sortActivityClick = View.OnClickListener {
            DIntent.showSortActivity(context)
        }
        v_classify_bg?.setOnClickListener(sortActivityClick)
        tv_classify?.setOnClickListener(sortActivityClick)
        iv_classify?.setOnClickListener(sortActivityClick)
        // Records the view each page wants animated; the subscription is tied to the lifecycle and
        // also tracked with addDisposable.
        RxBus.getDefault()?.toObservable(HomeNeedAnimView::class.java)?.compose(bindToLifecycle())?.subscribe { t ->
            pageViews.set(t.pageIndex, t.view)
        }?.let { addDisposable(it) }
        RxBus.getDefault()?.toObservable(HomeScrollEvent::class.java)?.compose(bindToLifecycle())?.subscribe { }?.let { addDisposable(it) }
        title_search?.mOnTitleSearchClickListener = (object : OnTitleSearchClickListener {
            override fun onClickSearch() {
                StatisticsUtils.eventDefault(context,TrackData.Home.search)
                DIntent.showSearchActivityForResult(context as BaseActivity)
            }
        })
    }
    private fun subscribeConfig() {
        // On success the fetched config is applied. On failure the local copy is applied at once
        // and a new request is started with empty callbacks.
        HomeConfigLoader.fetchHomeConfig(activity as BaseActivity,{
            //收到配置
            applyHomeConfig(it)
        },{
            applyHomeConfig(HomeConfigLoader.getLocalHomeConfig())
            HomeConfigLoader.requestHomeConfig(activity as BaseActivity, {}, {})
        })
        // This subscription is not bound to the lifecycle; it ends only when configSub is
        // disposed. Each event rebuilds the list and refreshes the existing adapter instead of
        // rebinding the pager.
        RxBus.getDefault()?.toObservable(HomeConfig::class.java)?.subscribe(object : Observer<HomeConfig> {
            override fun onComplete() {
            }
            override fun onSubscribe(d: Disposable) {
                configSub?.dispose()
                configSub = d
            }
            override fun onNext(t: HomeConfig) {
                TLog.e("HomeFragment__","获取配置信息  refresh")
                navigations.clear()
                config = t
                val recommend = Navigation("推荐")
                navigations.add(recommend)
                // When navs is null, the default list from HomeConfig is used after the recommend
                // entry.
                navigations.addAll(t.navs ?: HomeConfig.newDetaultConfig())
                NavigationRepository.getInstance().setNavigations(navigations)
                refreshPagerData()
            }

            override fun onError(e: Throwable) {
            }

        })
    }
    // Returns fragments and titles built in the same order as navigations. The index passed to
    // FilterFragment is the tab position, so index 1 is the first configured tab.
    private fun buildPagerItems(): Pair<ArrayList<BaseFragment>, ArrayList<String>> {
        val fragments = arrayListOf<BaseFragment>()
        val titles = arrayListOf<String>()
        navigations.forEachIndexed { index, navigation ->
            if (navigation.value == null) {
                recommendFragment?.let { fragments.add(it) }
            } else {
                fragments.add(FilterFragment.newInstance(navigation, index))
            }
            var title = navigation.title
            // Null or empty titles become an empty string, so the titles list never holds null.
            if (title.isNullOrEmpty())
                title = ""
            titles.add(title!!)
        }
        return Pair(fragments, titles)
    }

    /**
     * 更新pager数据
     */
    private fun refreshPagerData() {
        // Keeps the current adapter and ViewPager binding and only swaps in the data, then
        // notifies both the adapter and the tab strip.
        val pair = buildPagerItems()
        val fragments = pair.first
        val titles = pair.second

        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)
        pagerAdapter?.notifyDataSetChanged()
        navigation_view?.notifyDataSetChanged()

    }
    /*******************/
    /**
     * 沉浸式状态栏部分
     */
    /*******************/
    override fun initImmersionBar() {
        // A transparent, full-screen status bar lets the header draw beneath it.
        // adjustStatusViewHeight then sizes the spacer to fill that gap.
        val immersionBar = ImmersionBar.with(activity!!)
        immersionBar.fitsSystemWindows( false)
                .statusBarColorInt(Color.TRANSPARENT).fullScreen(true).init()
        SystemBarUtils.initStatusBar(immersionBar)
    }
    private fun adjustStatusViewHeight() {
        status_view.layoutParams.height = SystemBarUtils.getStatusBarHeight(context)
    }

    /**
     * 设置顶部navigationView 文本颜色
     * @param navigatorView [NavigationView]
     * @param navigationTextColor [Int]
     */
    private fun setNavigatorTextColor(navigatorView: NavigationView, navigationTextColor: Int) {
        TLog.d("update_navigarion", "setNavigatorTitleFontColor color = $navigationTextColor")
        // Writes to the navigation_view field, not to the navigatorView argument.
        navigation_view.updateTabColor(navigationTextColor)
    }
    /**
     * 设置首页顶部标题栏颜色
     * @param titleBackgroundColor [Int]
     */
    private fun setTitleBackgroundColor(titleBackgroundColor: Int) {
        //设置背景色
        val titleContainerLayout = cl_title_container
        // The synthetic view lookup can return null once the view is gone, so the color is set
        // only when the container exists.
        if (titleContainerLayout != null) {
            titleContainerLayout.setBackgroundColor(titleBackgroundColor)
        }
    }
    // A null config still yields a one-tab pager holding only the recommend entry. Its key_words,
    // possibly null, are handed to the flip manager for the search box.
    fun applyHomeConfig(config: HomeConfig?) {
        TLog.e("HomeFragment__","获取配置信息  initHoneConfig")
        navigations.clear()
        val recommend = Navigation("推荐")
        navigations.add(recommend)
        config?.let {
            navigations.addAll(config.navs ?: HomeConfig.newDetaultConfig())
        }

        NavigationRepository.getInstance().setNavigations(navigations)
        // Builds a fresh adapter binding on every call, unlike refreshPagerData.
        setupViewPager()
        //搜索处的
        flipManager?.autoScroll(config?.key_words,title_search.mFlipTextView)
    }
    /**
     * 设置viewpager
     * 该方法只在[.applyHomeConfig]被调用
     */
    fun setupViewPager() {

        navigation_view.setTextSize(15)
        val pair = buildPagerItems()
        val fragments = pair.first
        val titles = pair.second
        TLog.d("HomeFragment_", "初始化 fragments 和titles ,fragments.size=${fragments.size} and title.size =${titles.size}")
        TLog.d(TAG, "mfragment.size = ${fragments.size}")
        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)
        // The adapter is attached before setViewPager so the tab strip can read the page count
        // when it binds.
        view_pager.adapter = pagerAdapter
        TLog.d("color_change_listener", "adapter item count = ${view_pager?.adapter?.count}")
        navigation_view.setViewPager(view_pager)
        // Every setup resets the pager to the recommend tab.
        view_pager.currentItem = 0

        TLog.d("adapter", "mOnTitleClolrChangeListener = .")
        navigation_view.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                TLog.d("HomeFragment_","page.currentItem = ${view_pager.currentItem}")
                // On tab 0 a missing stored text color falls back to white here. The initView
                // callback falls back to black instead.
                if (view_pager.currentItem == 0)
                    applyStatusStyle(getBackgroundColor() ?: 0, getTextColor()
                            ?: ContextCompat.getColor(context!!,R.color.gacha_color_white), isStatusTextDark(), navigation_view)
                else
                    applyStatusStyle(ContextCompat.getColor(context!!, R.color.gacha_color_white), ContextCompat.getColor(context!!, R.color.gacha_color_black), true, navigation_view)
            }
        })
    }

    /**
     * 获取背景色
     * @return Int?
     */
    fun getBackgroundColor(): Int? = backgroundColor


    /**
     * 获取导航条字体颜色
     * @return Int?
     */
    fun getTextColor(): Int? = textColor

    fun isStatusTextDark() = needStatusTextDark

    /**
     * 设置导航条字体颜色
     * @param c Int?
     */
    fun setTextColor2(c: Int?) {
        textColor = c
    }

    /**
     * 设置状态栏文字颜色 布尔值
     * @param isBlack Boolean
     */
    fun setStatusTextDark(isBlack: Boolean) {
        needStatusTextDark = isBlack
    }

    /**
     * 设置背景色
     * @param c Int?
     */
    fun setBackgroundColor(c: Int?) {
        backgroundColor = c
    }

    /**
     * 当字体的底色改变或者字体的颜色改变的时候,底色背景 状态栏颜色或者顶部title颜色 需要处理
     * @param bgColor [Int]
     * @param texColor [Int]
     * @param isStatusTextDark [Boolean]
     * @param navigationView [NavigationView]
     */
    fun applyStatusStyle(bgColor: Int, texColor: Int, isStatusTextDark: Boolean, navigationView: NavigationView) {
        // Tab text, title background, status bar text and search style are all updated from the
        // same pair of colors. The classify label and icon are tinted with the text color last.
        setNavigatorTextColor(navigationView, texColor)
        setTitleBackgroundColor(bgColor)
        // Dark status bar text pairs with the search box's black style; light text pairs with the
        // non-black style.
        if (isStatusTextDark) {
            SystemBarUtils.setStateTextColor(true, activity)
            title_search.setBlackStyle(texColor)
        } else {
            SystemBarUtils.setStateTextColor(false, activity)
            title_search.setNoBlackStyle(texColor)
        }
        tv_classify.setTextColor(texColor)
        iv_classify.setColorFilter(texColor)

    }

    /**
     * 滑动的时候改变推荐页搜索背景底色
     * @param alpha [Int]
     */
    fun setSearchAlpha(alpha: Int) {
        // Any Throwable from the search widget is swallowed.
        try {
            title_search?.setSearchAlpha(alpha)
        } catch (ex: Throwable) {

        }
    }


    override fun onScrollTop() {
        try {
            // Falls back to page 0 when the tab strip or its pager is unavailable.
            var currentItem = navigation_view?.viewPager?.currentItem
            if (currentItem == null) {
                currentItem = 0
            }

            // The call is forwarded only when the current page's fragment implements
            // OnScrollTopListener. Any exception is swallowed.
            val fragment = (navigation_view?.viewPager?.adapter as? CategoryFragmentPageAdapter)?.getItem(currentItem)
            if (fragment is OnScrollTopListener) fragment.onScrollTop()
        } catch (ex: Throwable) {

        }
    }


}
