/*
 * Response wrapping a single question as a PostNew, which may be null.
 */
package cc.topop.gacha.bean.responsebean

data class QuestionDetailResponse(
    val question: PostNew?
)
