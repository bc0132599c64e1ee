/*
 * Serializable request naming the product to buy and the source it belongs to.
 */
package cc.topop.gacha.bean.requestbean

import java.io.Serializable

data class BradeLiaBuyRequest(
    val sourceId: Long,
    val sourceType: Int,         //1-普通机柜，2-数字赏
    val productId: Long
) : Serializable
