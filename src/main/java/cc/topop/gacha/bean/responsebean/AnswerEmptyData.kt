/*
 * Placeholder list row whose item type is Answer.Answer_None, distinct from real answers.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AnswerEmptyData (
    val title: String?,
) : MultiItemEntity {
    override fun getItemType(): Int {
        return Answer.Answer_None
    }

}
