/*
 * Pages a list of fragments that the caller supplies through setFragments and setTitles, followed
 * by notifyDataSetChanged. Leaving a page hides its fragment instead of detaching it, and
 * re-entering a page shows it again, so each fragment stays in the manager. Item ids come from
 * each fragment object's identity, so a new list of fragments is stored under new tags. After
 * notifyDataSetChanged, each page is reported as changed once, which makes the pager rebuild every
 * page.
 */
package cc.topop.gacha.ui.home

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.yifan.view.FragmentYiFan

class CategoryFragmentPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * A null list gives a count of 0 and no pages.
     */
    private var fragments: List<BaseFragment?>? = null
    private var titles: List<String?>? = null
    /**
     * This is set to the page count on each notifyDataSetChanged. Each getItemPosition call counts
     * it down, so the first count calls return POSITION_NONE.
     */
    private var staleItemCount = 0
    private var yiFanFragment: FragmentYiFan? = null

    /**
     * This holds the same manager that was given to super, and it is used here only to show and
     * hide fragments.
     */
    private var fragmentManager: FragmentManager? = null
    init {
        fragmentManager = fm
    }
    override fun getPageTitle(position: Int): String? {
        // A null titles list gives a null title, and a position past the end of the list throws.
        return titles?.get(position)
    }

    fun setFragments(fragments: List<BaseFragment?>?) {
        this.fragments = fragments
    }

    fun setTitles(titles: List<String?>?) {
        this.titles = titles
    }

    /**
     * super is not called, so the fragment is not detached. This throws if the item is not a
     * Fragment.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {

        val fragment = item as Fragment
        fragmentManager?.beginTransaction()?.hide(fragment)?.commitAllowingStateLoss()
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragments?.get(position)
        TLog.d("fragment_object_view_pager","fragment = $fragment" )
        // The fragment at this position must be non-null, or the !! throws.
        return fragment!!
    }

    override fun getItemPosition(`object`: Any): Int {
        if (staleItemCount > 0) {
            staleItemCount--
            return PagerAdapter.POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun getItemId(position: Int): Long {
        // This is the identity hash of the fragment object, not its position. Swapping in a
        // different fragment at the same index therefore yields a different tag, and super creates
        // it via getItem instead of reusing the old one.
        return System.identityHashCode(fragments?.get(position)).toLong()
    }

    override fun instantiateItem(container: ViewGroup, position: Int):Any {
        // Super returns the fragment already in the manager under this id, or adds the one from
        // getItem. It is then shown again because destroyItem only hid it.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager?.beginTransaction()?.show(fragment)?.commitAllowingStateLoss()
        //记录,获取当前的Fragment
        if (position == 0 && fragment is FragmentYiFan) {
            yiFanFragment = fragment
        }
        return fragment
    }

    override fun notifyDataSetChanged() {
        staleItemCount = count
        super.notifyDataSetChanged()
    }

}
