/*
 * Holds one product; yet_me and not_me start false and are set by callers.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.RarityType

data class MangHeProduct(
        val product_id: Long,
        val name: String?,
        val rarity: RarityType,
        val image: String?,
        val exist: Boolean?) {

    // 自己是否点亮
    var yet_me = false
    // 是否有其他人点亮
    var not_me = false
}
