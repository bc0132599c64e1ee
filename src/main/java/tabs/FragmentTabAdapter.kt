/*
 * Feeds a list of BaseFragment pages and titles to a ViewPager and keeps pages that leave the
 * pager alive by hiding them instead of letting the base adapter detach them. destroyItem hides a
 * fragment and instantiateItem shows it again through the same fragment manager, each with
 * commitAllowingStateLoss. notifyDataSetChanged sets refreshCount to the page count, so the next
 * getItemPosition calls return POSITION_NONE and the pager rebuilds those pages.
 */
package tabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.yifan.view.FragmentYiFan

/**
 * fragment TAB
 */
class FragmentTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * The adapter reads the caller's list directly, so edits to it reach the pager only after
     * notifyDataSetChanged.
     */
    private var mFragments: MutableList<BaseFragment>? = null
    private var mTitles: MutableList<String>? = null
    val fragments: MutableList<BaseFragment>?
        get() = mFragments
    val titles: MutableList<String>?
        get() = mTitles
    private var refreshCount = 0
    private var yiFanFragment: FragmentYiFan? = null
    private var fragmentManager: FragmentManager? = null

    init {
        fragmentManager = fm
    }

    override fun getItem(position: Int): Fragment {
        var fragment = mFragments?.get(position)
        TLog.d("fragment_object_view_pager", "fragment = $fragment")
        // Throws when no list is set or position is out of range; getCount returns 0 for a null
        // list, so the pager does not ask then.
        return fragment!!
    }

    override fun getPageTitle(position: Int): String? {
        return mTitles?.get(position)
    }

    /**
     * Because the base detach is skipped, the fragment stays attached to the fragment manager and
     * is only hidden.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 移除默认方法调用
        val fragment = mFragments?.get(position) as Fragment
        fragmentManager?.beginTransaction()
            ?.hide(fragment)
            ?.commitAllowingStateLoss()
    }

    fun setFragments(fragments: MutableList<BaseFragment>?) {
        this.mFragments = fragments
    }

    fun setTitles(titles: MutableList<String>?) {
        this.mTitles = titles
    }

    /**
     * Unlike getItem, returns null for a missing list or an out-of-range index instead of
     * throwing.
     */
    fun getFragment(position: Int): BaseFragment? = mFragments?.getOrNull(position)

    override fun getCount(): Int {
        return mFragments?.size ?: 0
    }

    /**
     * Each call uses up one count; with 3 pages, the next three calls return POSITION_NONE and
     * later calls fall back to the base result, POSITION_UNCHANGED.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (refreshCount > 0) {
            refreshCount--
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super adds or reattaches the fragment; the show then undoes a hide left by destroyItem.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager?.beginTransaction()
            ?.show(fragment)
            ?.commitAllowingStateLoss()

        // Kept only when the first page is a FragmentYiFan.
        if (position == 0 && fragment is FragmentYiFan) {
            yiFanFragment = fragment
        }
        return fragment
    }

    override fun notifyDataSetChanged() {
        // Must be set before super, because super triggers the getItemPosition calls that consume
        // it.
        refreshCount = count
        super.notifyDataSetChanged()
    }
}
