/*
 * Tab data for a sliding tab strip; a null name shows as an empty title.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

class TopicFilter : PagerSlidingTabStrip2.Data {

    var name: String? = null
    var value: String? = null
    override fun getTitleName(): String
         = this.name ?: ""
}
