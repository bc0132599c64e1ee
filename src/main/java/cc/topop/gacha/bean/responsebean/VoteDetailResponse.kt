/*
 * Pairs an optional vote detail with its optional post in one response.
 */
package cc.topop.gacha.bean.responsebean

data class VoteDetailResponse(
    val vote: VoteDetail?,
    val post :PostNew?
)
