/*
 * Task list entry with all-nullable mutable fields and a nested Prize. Every instance reports
 * Task_Type_Default as its list item type.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

class Task : MultiItemEntity {

    override fun getItemType(): Int
         = Task_Type_Default

    var id: Int? = null
    var description: String? = null
    var status: Int? = null
    var total_times: Long? = null
    var current_times: Long? = null
    var name: String? = null
    var prize: Prize? = null
    var uri: String? = null

    class Prize {
        var name: String? = null
        var id: Int? = null
        var image: String? = null
    }

    companion object {
        /**
         * getItemType in this class never returns this value. It always gives Task_Type_Default
         * (0).
         */
        val Task_Type_Empty = -1
        val Task_Type_Default = 0
    }
}
