/*
 * Receives the chosen trade tab as a MinePostHeadTab constant.
 */
package cc.topop.gacha.ui.post.view

interface MinePostHeadSecondTabClickListener {
    fun onSecondTabClick(tab: Int)
}
