/*
 * Compact question record in which every field, the string post_id included, may be null.
 */
package cc.topop.gacha.bean.responsebean

data class QuestionSimple(
    val id: Long?,
    val title: String?,
    val comments: Int?,
    val likes: Int?,
    val post_id:String?
)
