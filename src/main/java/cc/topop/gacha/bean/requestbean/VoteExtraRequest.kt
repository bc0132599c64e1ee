/*
 * Holds a list of Long ids that is sent as one request body.
 */
package cc.topop.gacha.bean.requestbean

data class VoteExtraRequest(
    val ids:List<Long>
)
