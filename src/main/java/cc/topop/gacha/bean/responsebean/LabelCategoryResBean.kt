/*
 * Top-level response listing label tags; the list itself is never null.
 */
package cc.topop.gacha.bean.responsebean

data class LabelCategoryResBean(
    val tags: List<LabelTag>
)
