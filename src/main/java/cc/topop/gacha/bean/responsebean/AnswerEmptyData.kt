package cc.topop.gacha.bean.responsebean

import ng.ListItem

data class AnswerEmptyData (
    val title: String?,
) : ListItem {
    /**
     * Shares Answer's constant rather than defining its own type.
     */
    override fun getItemType(): Int {
        return Answer.Answer_None
    }

}
