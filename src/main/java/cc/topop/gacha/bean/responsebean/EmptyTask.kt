package cc.topop.gacha.bean.responsebean

import entity.ListItem

data class EmptyTask(
    val title: String? = null
) : ListItem {
    /**
     * The type is fixed whatever title holds, including null.
     */
    override fun getItemType(): Int {
        return Task.Task_Type_Empty
    }
}
