/*
 * Holds one post with optional answer, tags and images; isQuestionDetail treats an entry with no
 * answer as a question detail.
 */
package cc.topop.gacha.bean.responsebean

data class RalteRix(
    val images: List<String>?,
    val post_id: String?,
    val answer: Answer?,
    val is_recommend: Boolean? = false,
    val description: String?,
    val created_at: Long?,
    val id: Long?,
    val title: String?,
    val author_id: Long?,
    val in_review: Boolean?,
    val tags: List<String>?
) {

    fun isQuestionDetail(): Boolean {
        return answer == null
    }
}
