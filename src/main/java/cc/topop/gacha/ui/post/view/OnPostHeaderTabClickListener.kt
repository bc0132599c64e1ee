package cc.topop.gacha.ui.post.view

/**
 * Reports a clicked header tab position. MinePostHead routes it to handleTabSelected.
 */
interface OnPostHeaderTabClickListener {
    fun onClick(position: Int)
}
