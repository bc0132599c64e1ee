/*
 * Wraps a non-null list of VipCard entries in one object.
 */
package cc.topop.gacha.bean.responsebean

data class VipCardResponse(
    val cards: List<VipCard>,
)
