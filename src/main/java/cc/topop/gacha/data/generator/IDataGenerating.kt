package cc.topop.gacha.data.generator

import item.ListItem

interface IDataGenerating<T> {
    fun getGeneratingData(items:List<T>):List<ListItem>
}
