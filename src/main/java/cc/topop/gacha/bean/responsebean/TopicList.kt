package cc.topop.gacha.bean.responsebean

import ng.ListItem

data class TopicList(val topics: ArrayList<Topic>) : ListItem {

    /**
     * Every TopicList reports the same fixed list item type, 101.
     */
    override fun getItemType(): Int {
        return 101
    }
}
