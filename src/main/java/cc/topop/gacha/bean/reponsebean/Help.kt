/*
 * A help entry pairing a numeric id with its title.
 */
package cc.topop.gacha.bean.reponsebean

data class Help(
    val id: Int,
    val title: String
)
