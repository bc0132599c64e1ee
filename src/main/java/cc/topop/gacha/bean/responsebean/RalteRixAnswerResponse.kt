/*
 * Wraps the nullable list of RalteRix questions from a response.
 */
package cc.topop.gacha.bean.responsebean

data class RalteRixAnswerResponse(
    val questions: List<RalteRix>?,
)
