/*
 * Single-field request body carrying the text content to publish.
 */
package cc.topop.gacha.bean.requestbean

data class AnswerPublishRequest(
        val content: String
)
