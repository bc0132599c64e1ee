/*
 * Holds an image, title and numeric type, all required and non-null.
 */
package cc.topop.gacha.bean.responsebean

data class NoobResult(
    val image: String,
    val title: String,
    val type: Int
)
