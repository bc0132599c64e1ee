/*
 * Holds the mutable list of chosen option ids sent as one request.
 */
package cc.topop.gacha.bean.requestbean

data class VoteJoinRequest(
    val options:MutableList<Long>
)
