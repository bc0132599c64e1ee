/*
 * Lazy-loading fragment that only supplies the fragment_noob_achieve layout; onDestroyView adds
 * nothing beyond the base class.
 */
package cc.topop.gacha.ui.noob.view.fragment

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment

class NoobAchieveFragment : BaseLazyFragment() {

    /**
     * 返回fragment布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_noob_achieve
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
