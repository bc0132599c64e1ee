/*
 * An empty-state list entry that reports the Task_Type_Empty item type to a multi-type adapter;
 * title is optional.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EmptyTask(
    val title: String? = null
) : MultiItemEntity {
    override fun getItemType(): Int {
        return Task.Task_Type_Empty
    }
}
