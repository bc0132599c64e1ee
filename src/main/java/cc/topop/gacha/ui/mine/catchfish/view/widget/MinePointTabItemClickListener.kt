/*
 * Callback for a tab click, given the clicked tab's index and its title.
 */
package cc.topop.gacha.ui.mine.catchfish.view.widget

/**
 * 积分页面- 头部Tab点击事件回调
 */
interface MinePointTabItemClickListener {
    fun onItemClick(position: Int, tabStr: String)
}
