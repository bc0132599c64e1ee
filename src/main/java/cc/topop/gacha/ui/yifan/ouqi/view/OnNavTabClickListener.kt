/*
 * Tab click callback whose position and title may both be null.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

interface OnNavTabClickListener {
    /**
     * Tab 点击回调
     */
    fun onNavTabClick(position: Int?, title: String?)
}
