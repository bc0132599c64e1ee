/*
 * Response wrapping a list of answers that may itself be null.
 */
package cc.topop.gacha.bean.responsebean

data class QuestionAnswerListResponse(
    val answers: List<Answer>?
)
