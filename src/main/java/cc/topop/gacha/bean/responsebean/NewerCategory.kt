/*
 * Describes a category by id, optional title and purchase limit.
 */
package cc.topop.gacha.bean.responsebean

data class NewerCategory (
        val id: Int,
        val title: String?,
        val purchase_limit: Int?, //0 无限
)
