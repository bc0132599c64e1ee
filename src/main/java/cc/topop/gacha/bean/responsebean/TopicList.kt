/*
 * Wraps a topic list as one adapter item whose view type is 101.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TopicList(val topics: ArrayList<Topic>) : MultiItemEntity {

    override fun getItemType(): Int {
        return 101
    }
}
