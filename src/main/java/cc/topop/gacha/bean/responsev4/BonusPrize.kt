/*
 * Optional bonus prize details: a title, content, a popup banner and prize items.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.responsebean.Popup

data class BonusPrize(
    val title: String?,
    val content: String?,
    val banner: Popup?,
    val items: List<OrderPrizeItem>?
)
