/*
 * Adapter for a two-page-style fragment pager whose pages come from a caller-supplied fragment
 * list. The list, not the adapter, decides how many pages exist and what each page shows.
 */
package cc.topop.gacha.ui.v4.lorbebex.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import cc.topop.gacha.ui.base.view.fragment.BaseFragment

class MyProductInfoPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Stays null until setFragments runs, and that null case drives both the page count and the
     * fallback fragment.
     */
    private var fragments: ArrayList<BaseFragment>? = null

    /**
     * Only swaps the reference and does not notify the pager, so the new list appears once the
     * pager next queries the adapter.
     */
    fun setFragments(fragments: ArrayList<BaseFragment>?) {
        this.fragments = fragments
    }


    /**
     * The fallback dialog fragment is reached only when the list is null, and then getItemCount
     * reports 0 pages.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments?.get(position) ?: LorbeBexInfoDialogFragment()
    }

    override fun getItemCount(): Int = fragments?.size ?: 0


}
