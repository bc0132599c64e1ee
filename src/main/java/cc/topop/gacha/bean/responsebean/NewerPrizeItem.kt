/*
 * Describes one prize entry; every field except quantity may be null.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class NewerPrizeItem(
        val id: Int?,
        val prize_id: Int?,
        val prize_type: Int?,
        val title: String?,
        val quantity: Int,
        val image: String?,
        val expire_at: Long?,

        ): Serializable
