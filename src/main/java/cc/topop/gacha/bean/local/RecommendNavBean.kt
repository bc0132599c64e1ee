package cc.topop.gacha.bean.local

/**
 * One tab of the recommend page: its index and the title shown on the tab.
 */
data class RecommendNavBean(val type: Int, val title: String)
