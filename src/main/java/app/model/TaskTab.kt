/*
 * Supplies a tab strip entry whose displayed title is the given title.
 */
package app.model

import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

data class TaskTab(val title: String) : PagerSlidingTabStrip2.Data {
    override fun getTitleName(): String {
        return title
    }
}
