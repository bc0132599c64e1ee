/*
 * Receives the chosen first-level header tab as a MinePostHeadTab constant.
 */
package cc.topop.gacha.ui.post.view

interface MinePostHeadFirstTabClickListener {
    fun onFirstTabClick(tab: Int)
}
