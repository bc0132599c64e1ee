/*
 * Callback that TaskTabLayout uses to report the tapped or code-selected task tab with its index.
 */
package cc.topop.gacha.ui.noob.widget

import app.model.TaskTab

interface TabClickListener {
    fun onClickItem(tab: TaskTab, position: Int)
}
