package app.yifan

import listitem.ListItem

data class YiFanRecommendTitleTip(
    val tip:String? = null
) : ListItem {
    /**
     * Must equal the tip type YiFanDetailAdapter registers; that adapter binds nothing for it.
     */
    override val itemType: Int
        get() = -202
}
