/*
 * Pairs a non-null integer id with a non-null title string.
 */
package cc.topop.gacha.bean.responsebean

data class Help(
    val id: Int ,
    val title : String
)
