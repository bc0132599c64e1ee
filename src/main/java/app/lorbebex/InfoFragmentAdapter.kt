/*
 * Supplies ViewPager2 pages from the fragments list, which callers assign after construction.
 * While the list is null the page count is 0.
 */
package app.lorbebex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.v4.lorbebex.dialog.LorbeBexInfoDialogFragment

class InfoFragmentAdapter : FragmentStateAdapter {
    var fragments: ArrayList<BaseFragment>? = null


    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)


    /**
     * Returns the list's own fragment instance for the position; the fallback fragment is reached
     * only when the list is null.
     */
    override fun createFragment(position: Int): Fragment {
        fragments?.get(position)?.let {
            return it
        }
        return LorbeBexInfoDialogFragment()
    }

    override fun getItemCount(): Int {
        fragments?.size?.let {
            return it
        }
        return 0
    }
}
