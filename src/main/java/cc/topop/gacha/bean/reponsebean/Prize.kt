/*
 * A prize entry: its title and the amount granted.
 */
package cc.topop.gacha.bean.reponsebean

data class Prize(
    val title: String,
    val amount: Int
)
