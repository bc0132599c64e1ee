/*
 * Wraps an optional list of vote extras returned in one response.
 */
package cc.topop.gacha.bean.responsebean

data class VoteExtraResponse(
    val extra: List<VoteExtra>?
)
