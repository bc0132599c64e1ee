/*
 * Serializable item for PagerSlidingTabStrip2 whose title name is taken from title.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

class Category : java.io.Serializable, PagerSlidingTabStrip2.Data {
    /**
     * Falls back to an empty string when title is null, so this method never returns null.
     */
    override fun getTitleName(): String
         = title ?: ""
    var id: Int? = null
    var title: String? = null
}
