/*
 * Supplies tab data to PagerSlidingTabStrip2, which uses the tab's value as its title.
 * newAddToDefaultTab returns a fresh list with the two default tabs, ids -2 and -1, first,
 * followed by copies of the given tabs. A null list yields only the two defaults.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

data class OuQiTab(val tabId: Int? = null, val value: String) : PagerSlidingTabStrip2.Data {

    override fun getTitleName(): String {
        return value
    }

    companion object {
        fun newAddToDefaultTab(list: List<OuQiTab>?): List<OuQiTab> = arrayListOf<OuQiTab>().also { arrayList ->
            arrayList.addAll(newDefaultTab())
            list?.let { innerList ->
                arrayList.addAll(elements = innerList.map { OuQiTab(tabId = it.tabId, value = it.value) })
            }
        }
        fun newDefaultTab() = arrayListOf(
            OuQiTab(tabId = -2, value = "热门"),
            OuQiTab(tabId = -1, value = "全部")
        )
    }
}
