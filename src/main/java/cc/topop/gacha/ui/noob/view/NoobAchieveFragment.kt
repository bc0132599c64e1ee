/*
 * Fragment that only supplies its layout; everything else comes from BaseLazyFragment.
 */
package cc.topop.gacha.ui.noob.view

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment

class NoobAchieveFragment:BaseLazyFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_noob_achieve

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
