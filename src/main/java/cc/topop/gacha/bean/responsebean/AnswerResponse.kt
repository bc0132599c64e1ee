/*
 * Pairs an answer with its question summary; either may be null.
 */
package cc.topop.gacha.bean.responsebean

data class AnswerResponse(
    val answer: Answer?,
    val question_simple: QuestionSimple?
)
