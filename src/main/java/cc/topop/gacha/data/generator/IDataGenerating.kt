/*
 * Converts a list of T items into MultiItemEntity entries for a multi-type list.
 */
package cc.topop.gacha.data.generator

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IDataGenerating<T> {
    fun getGeneratingData(items:List<T>):List<MultiItemEntity>
}
