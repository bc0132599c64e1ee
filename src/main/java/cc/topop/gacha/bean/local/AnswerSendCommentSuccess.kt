/*
 * Data holder for a nullable answer id; equality compares that id.
 */
package cc.topop.gacha.bean.local

data class AnswerSendCommentSuccess(
    val answerId: Long?
)
