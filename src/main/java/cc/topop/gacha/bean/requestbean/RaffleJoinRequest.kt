/*
 * Wraps a single nullable from_id, which has no default and must be passed.
 */
package cc.topop.gacha.bean.requestbean

data class RaffleJoinRequest(
        val from_id: Long?

)
