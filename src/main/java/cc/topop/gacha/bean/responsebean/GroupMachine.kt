/*
 * Immutable record of a machine's name, image, price and id, all nullable.
 */
package cc.topop.gacha.bean.responsebean

data class GroupMachine(
        val name: String?,
        val image: String?,
        val price: Long?,
        val id: Long?
)
