package cc.topop.gacha.bean.responsebean

import adapter.ListItem

data class FootData(val value: String? = null) : ListItem {

    /**
     * The type is -1 whatever the value, so every FootData row shares one view type.
     */
    override fun getItemType(): Int = -1
}
