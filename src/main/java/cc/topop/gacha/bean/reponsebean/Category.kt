/*
 * A serializable tab entry that supplies its title as the tab name, turning null into an empty
 * string.
 */
package cc.topop.gacha.bean.reponsebean

import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

import java.io.Serializable

class Category() : PagerSlidingTabStrip2.Data, Serializable{
    var title: String? = null
    var id: Int? = null

    override fun getTitleName(): String {
        return title ?: ""
    }
}
