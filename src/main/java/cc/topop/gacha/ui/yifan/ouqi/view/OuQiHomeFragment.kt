/*
 * 欧气赏 home screen with a two-page ViewPager, holding FragmentYiFan at index 0 and a "全部"
 * OuQiCommonFragment at index 1, whose tab titles come from the default navigation config.
 * initView builds the adapter and registers the nested page listener. The listener moves the first
 * child view between the head container (cl_title_container) and the body container (container):
 * it promotes that view to the head when the user leaves page 0 and puts a NavigationView back
 * into the body when page 0 is selected again. currentPage remembers the previously selected page
 * so that promotion happens only on leaving page 0.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.CategoryFragmentPageAdapter
import cc.topop.gacha.ui.widget.navigation.NavigationView
import cc.topop.gacha.ui.yifan.view.FragmentYiFan

/**
 *  欧气赏首页
 */
class OuQiHomeFragment : BaseFragment() {
    /**
     * Both pages are created together with the host, and the order in which they are added in
     * initView fixes their page indexes.
     */
    private var yiFanFragment = FragmentYiFan()
    private var allFragment = OuQiCommonFragment.newInstance("全部")

    private var pagerAdapter: CategoryFragmentPageAdapter? = null
    /**
     * Holds the previous page while onPageSelected runs, because it is updated only after the move
     * logic.
     */
    private var currentPage = 0
    private var navContainer
            : ConstraintLayout? = null

    /**
     * When true, placeNavOnHeadOrContainer only detaches a NavigationView from the head, and
     * promoteTopViewToHead moves nothing.
     */
    private var navOnHead = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_ouqi_home
    }

    override fun initView() {
        navContainer = view?.findViewById(R.id.cl_title_container)
        val tabList = Navigation.newDefaultOuQiConfig()
        val fragmentList = java.util.ArrayList<BaseFragment?>()
        var titleList = java.util.ArrayList<String>()
        tabList.forEach {
            // A null title becomes an empty string, so the title list keeps one entry per config
            // tab.
            titleList.add(it.title ?: "")
        }
        pagerAdapter = CategoryFragmentPageAdapter(childFragmentManager)
        fragmentList.add(yiFanFragment)
        fragmentList.add(allFragment)
        pagerAdapter?.setFragments(fragmentList)
        pagerAdapter?.setTitles(titleList)
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter =
            pagerAdapter
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(
            BindViewPagerPageChangeListener().also { it.fragment = this })
        requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        //appbar 中是否要显示返回按钮:默认不显示
        val isShowBack = arguments?.getBoolean("isShowBack")
        val flLeft = requireView().findViewById<ImageView>(R.id.iv_left)
        flLeft.visibility = View.GONE
        if (isShowBack == true) {
            flLeft.visibility = View.VISIBLE
            flLeft.setOnClickListener(FinishClickListener.instance)
        }

        requireView().findViewById<TextView>(R.id.tv_title).setText("欧气赏")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 根据当前选中的tab,决定导航栏，放在头部还是container中
     */
    private fun placeNavOnHeadOrContainer() {
        if (navOnHead) {
            if ((navContainer?.childCount ?: 0) > 0) {
                if (navContainer?.getChildAt(0) is NavigationView) {
                    // The child is dropped from the head only when it is a NavigationView. Any
                    // other first child stays where it is.
                    navContainer?.removeAllViews()
                    TLog.d("------>", "----> add nav mNavIs OnHeadView=${navOnHead}")
                }
            }
        } else {
            if ((navContainer?.childCount ?: 0) > 0) {
                val childAt = navContainer?.getChildAt(0)
                if (childAt is NavigationView) {
                    // The view is detached from the head before it is added to container, because
                    // an Android view can have only one parent and addView would throw otherwise.
                    navContainer?.removeAllViews()
                    view?.findViewById<ConstraintLayout>(R.id.container)?.removeAllViews()
                    view?.findViewById<ConstraintLayout>(R.id.container)
                        ?.addView(childAt)
                    TLog.d("------>", "----> add nav mNavIsOnHeadView=${navOnHead}")
                }
            }
        }
    }

    /**
     * 将navigationBar 放在头部，用来固定显示在top部分
     */
    private fun promoteTopViewToHead() {
        if (navOnHead) {
            navContainer?.childCount
        } else {
            // Promotion happens only while the head is empty, so repeated calls never stack two
            // views there.
            if ((navContainer?.childCount ?: 0) < 1) {
                if ((view?.findViewById<ConstraintLayout>(R.id.container)?.childCount
                        ?: 0) > 0
                ) {
                    val childAt = view?.findViewById<ConstraintLayout>(R.id.container)
                        ?.getChildAt(0)
                    // The body is cleared before the view is added to the head, so the view has no
                    // parent when it is re-added.
                    view?.findViewById<ConstraintLayout>(R.id.container)
                        ?.removeAllViews()
                    navContainer?.addView(childAt)
                    TLog.d("------>", "----> add top mNavIsOnHeadView=${navOnHead}")
                }
            }
        }
    }

    /**
     * 切换页面时移动导航栏并记录当前页
     */
    class BindViewPagerPageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * Must be assigned before the pager delivers its first callback, as initView does.
         */
        lateinit var fragment: OuQiHomeFragment
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            TLog.d(fragment.TAG, "当前位置 position ->$position")
            // For example, after swiping 0→1 (currentPage 0, position 1) the view is promoted to
            // the head. After swiping 1→0 it goes back into container.
            if (position == 0) {
                fragment.placeNavOnHeadOrContainer()
            } else {
                if (fragment.currentPage == 0 && position != 0) {
                    fragment.promoteTopViewToHead()
                }
            }
            // Recorded last, so the check above compares against the page being left.
            fragment.currentPage = position
        }
    }

}
