package cc.topop.gacha.ui.recommend.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cc.topop.gacha.bean.local.RecommendNavBean
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment

/**
 * The recommend tab's pages: one fragment per tab, each titled by the nav bean at the same
 * position.
 */
class RecommendPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var fragments: List<BaseLazyFragment>? = null
    private var navBeans: List<RecommendNavBean>? = null

    fun setFragments(fragments: List<BaseLazyFragment>?) {
        this.fragments = fragments
    }

    fun setNavBeans(navBeans: List<RecommendNavBean>?) {
        this.navBeans = navBeans
    }

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? = navBeans?.getOrNull(position)?.title
}
