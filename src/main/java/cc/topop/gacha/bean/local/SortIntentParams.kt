/*
 * Serializable intent payload pairing a filter key with a list type; the companion constants name
 * the four type codes.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.ui.home.FilterKey

import java.io.Serializable

/**
 * @param type 0：机台列表，1：欧气榜列表, 2: 橱柜，3: 跳蚤市场
 */
data class SortIntentParams(val filterKey: FilterKey, val type: Int) : Serializable {
    companion object {
        val TYPE_MACHINE = 0
        val TYPE_OUQI = 1
        val TYPE_CABINET = 2
        val TYPE_BRADELIA = 3
    }
}
