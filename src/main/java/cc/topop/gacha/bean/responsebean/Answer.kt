/*
 * Answer row for a multi-type list adapter. getItemType returns Answer_Type, and the -1 in
 * Answer_None marks the placeholder row type.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Answer(
    val id: Long?,
    val content: String?,
    val question_id: Long?,
    val user_id: Long?,
    val created_at: Long?,
    val is_recommend: Boolean?,
    val comments: Int = 0,
    var likes: Int = 0,
    var is_like: Boolean? = false,
    val in_review: Boolean? = false,
    val user: User,
) : MultiItemEntity {

    override fun getItemType(): Int = Answer_Type

    companion object {
        val Answer_Type = 1

        val Answer_None = -1
    }
}
