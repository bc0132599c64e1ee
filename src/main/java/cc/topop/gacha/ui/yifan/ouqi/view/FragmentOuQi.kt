/*
 * Hosts a tabbed page: a navigation bar at the top and one container, R.id.fl_layout, that shows
 * either the recommend page (FragmentYiFan) or a per-tag OuQiCommonFragment. initView2 first
 * builds the views and wires listeners on the recommend page, then creates YiFanHomePresenter and
 * requests the banner. The recommend page's banner callback rebuilds the tab list from its tags
 * and, only the first time, selects the tab named by the "tag" argument. Tab clicks and
 * scroll-to-top requests are routed by currentTab.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ScrollOrientation
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.OuQiTab
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentOuqiBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.navigation.NavigationView
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import cc.topop.gacha.ui.yifan.view.FragmentYiFan
import cc.topop.gacha.ui.yifan.view.OnBannerGetDataSuccess
import cc.topop.gacha.ui.yifan.view.OnTabSwitchListener
import app.gacha.yifan.YiFanHomePresenter
import yifan.YiFanModel

class FragmentOuQi : BaseFragment(R.layout.fragment_ouqi), YiFanContract.IView, OnScrollTopListener {

    private fun refreshData() {
    }

    /**
     * Bound lazily from the fragment's view on first use and dropped when the view lifecycle is
     * destroyed, so it may only be read while a view exists.
     */
    private val binding by ViewBindingProperty<FragmentOuqiBinding>()

    lateinit var mPresenter: YiFanHomePresenter

    /**
     * Value of the "tag" argument, matched against tab values to preselect a tab after the first
     * banner result.
     */
    var tag2: String? = null

    /**
     * Cleared on the first banner result so the tag preselection runs only once, even if the
     * banner callback fires again.
     */
    var pendingTabSelect = true

    private var yiFanFragment: FragmentYiFan? = null

    private var commonFragment: OuQiCommonFragment? = null

    /**
     * Navigation index of the shown tab; 0 means the recommend page, and onScrollTop routes by it.
     */
    private var currentTab: Int = 0

    /**
     * Banner result from the presenter, read in selectTab to hand each tag's data to its common
     * page; stays null until that request succeeds.
     */
    private var headResponse: YiFanHeadResponse? = null

    private fun initOuQiView() {
        // Null only when there is no arguments bundle. getBoolean yields false for a missing key,
        // so any bundle takes the branch that sets the title text and hides the title image, and
        // back is shown only when the flag is true.
        val isShowBack = arguments?.getBoolean("isShowBack")

        binding.titleBinding.backImage.visibility = View.INVISIBLE
        binding.searchImage.setOnClickListener {
            DIntent.showOuQiSearchActivity(context)
        }

        if (isShowBack != null) {
            if (isShowBack) {
                binding.titleBinding.backImage.visibility = View.VISIBLE
                binding.titleBinding.backImage.setOnClickListener {
                    AppActivityManager.getAppManager().finishActivity()
                }
            }
            binding.titleBinding.titleText.text = resources.getString(R.string.wan_qu_shang)
            binding.yifanTitleImage.visibility = View.INVISIBLE
        } else {
            binding.yifanTitleImage.visibility = View.VISIBLE
        }

        tag2 = arguments?.getString("tag")

        binding.navigationView.setTextSize(15)
        binding.navigationView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        // Default tabs shown until the banner result arrives and replaces them.
        binding.navigationView.setData(OuQiTab.newDefaultTab())

        yiFanFragment = FragmentYiFan().also { fragment ->
            fragment.setTitleColorListener(object : OnTitleClolrChangeListener {
                override fun onScrollState(orientation: ScrollOrientation, filterParentView: View) {
                }

                override fun onColorChange(
                    startColor: Int,
                    endColor: Int,
                    isUpDownGradient: Boolean,
                    controlAlpha: Float?
                ) {
                    // A null alpha means fully opaque, so all four title views fall back to 1f.
                    binding.navigationView.alpha = controlAlpha ?: 1f
                    binding.titleTop.alpha = controlAlpha ?: 1f
                    binding.titleBinding.root.alpha = controlAlpha ?: 1f
                    binding.yifanTitleImage.alpha = controlAlpha ?: 1f
                }
            })
        }
        yiFanFragment?.setTabSwitchListener(object : OnTabSwitchListener {
            override fun onSwitchTab(position: Int, title: String) {
                // Child tab positions are shifted by two in the navigation bar, e.g. child
                // position 0 selects navigation tab 2.
                binding.navigationView.selectTab(position + 2)
            }

            override fun onResumeSuccess() {
                refreshData()
            }
        })
        yiFanFragment?.setBannerListener(object : OnBannerGetDataSuccess {
            override fun onSuccess(data: YiFanHeadResponse) {
                // Posted to the navigation view's message queue so the tab rebuild runs on the
                // main thread after work already pending on that view.
                binding.navigationView.post {
                    // The new tab list is the defaults plus one tab per banner tag; a null id
                    // becomes 0 and a null title an empty string.
                    binding.navigationView.setData(OuQiTab.newAddToDefaultTab(ArrayList<OuQiTab>().also { list ->
                        data.tags?.forEach { e ->
                            list.add(OuQiTab(e.id ?: 0, e.title ?: ""))
                        }
                    }))
                    refreshData()

                    if (pendingTabSelect) {
                        pendingTabSelect = false
                        // The first tab whose value equals the tag is selected; if none matches,
                        // the selection is left as it is.
                        tag2?.let { tag ->
                            binding.navigationView.datas?.let { datas ->
                                for ((i, tab) in datas.withIndex()) {
                                    if (tag == tab.value) {
                                        binding.navigationView.selectTab(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        yiFanFragment?.let {
            // The recommend page goes into R.id.fl_layout. The getRecyclerView() call is null-safe
            // because the child view may not exist yet.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_layout, it)?.commit()
            it.getRecyclerView()?.smoothScrollToPosition(0)
        }

        binding.navigationView.setOnPagerTitleItemClickListener(object : NavigationView.OnPagerTitleItemClickListener {
            override fun onDoubleClickItem(position: Int) {
            }

            override fun onSingleClickItem(position: Int) {
                // position 0 为推荐，其余为标签
                selectTab(position)
            }
        })
    }

    override fun getPageName(): String {
        return "一番赏主页"
    }

    override fun initView2() {
        initOuQiView()

        // Created after initOuQiView so the recommend page's listeners are already in place; the
        // banner result arrives in onSuccessGetYiFanBanner.
        mPresenter = YiFanHomePresenter(this, YiFanModel())
        mPresenter.getYiFanBanner()

        TLog.d("top_height", "--------> " + SystemBarUtils.getStatusBarHeight(context))
        // Makes the top spacer exactly as tall as the status bar so the title sits below it.
        binding.titleTop.layoutParams.height = SystemBarUtils.getStatusBarHeight(context)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGetOuQiRecommendListDataSuccess(isFirst: Boolean, ouQiRecommendResponse: OuQiRecommendResponse) {
    }

    override fun onGetOuQiCommonListSuccess(isFirst: Boolean, mOuQiRecommendResponse: YiFanResponse) {
    }

    override fun onErrorGetYiFanList() {
    }

    override fun onSuccessGetYiFanData(data: YiFanResponse, isFirst: Boolean) {
    }

    override fun onResumeBoxsSuccess(mYiFanResponse: YiFanResponse) {
    }

    override fun onErrorGetYiFanBanner() {
    }

    /**
     * Only stored; the data is read the next time a tag tab is selected.
     */
    override fun onSuccessGetYiFanBanner(data: YiFanHeadResponse) {
        headResponse = data
    }

    /**
     * Forwards to the recommend page on tab 0, and otherwise to the most recently created common
     * page.
     */
    override fun onScrollTop() {
        if (currentTab == 0) {
            yiFanFragment?.onScrollTop()
        } else {
            commonFragment?.onScrollTop()
        }
    }

    private fun selectTab(position: Int) {
        currentTab = position
        // Position 0 puts the recommend page back into the container and scrolls its list to the
        // top.
        if (position == 0) {
            yiFanFragment?.let {
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_layout, it)?.commit()
                it.getRecyclerView()?.smoothScrollToPosition(0)
            }
            StatisticsUtils.eventOuQiCategoryNavigation(context, "推荐")
            StatisticsUtils.eventOuQiNavLabel(context, "推荐")
        } else {
            // Tab data comes from the navigation view's current list, so positions follow the last
            // setData call.
            val tab = binding.navigationView.datas?.get(position)
            if (tab != null) {
                StatisticsUtils.eventOuQiCategoryNavigation(context, tab.value) // 标签名
                StatisticsUtils.eventOuQiNavLabel(context, tab.value) // 标签名
                // A fresh common page is built on every tag click. Its tags come from the banner
                // entry whose id equals the tab id, or are null if the banner has not loaded or no
                // entry matches.
                commonFragment = OuQiCommonFragment.newInstance(tab.value).also {
                    it.tags = headResponse?.tags?.find { e -> e.id == tab.tabId }?.data
                }
                commonFragment?.loadingListener = (object : OnLoadingDataSuccess {
                    override fun onSuccess() {
                        refreshData()
                    }
                })
                commonFragment?.let {
                    // Common pages replace into binding.layout (R.id.fl_layout), the container the
                    // recommend page uses too.
                    activity?.supportFragmentManager?.beginTransaction()?.replace(binding.layout.id, it)?.commit()
                }
            }
        }
    }

    override fun onSuccessGetOuQiListNewSuccess(isFirst: Boolean, body: OuQiRecommendResponse?) {
    }
}
