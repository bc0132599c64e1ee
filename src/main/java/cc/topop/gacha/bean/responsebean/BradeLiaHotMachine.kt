/*
 * Immutable response record for one hot machine; only source_type and image have no defaults.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaHotMachine(
    val price: Long = 0,
    val id: Long = 0,
    val sales: Int = 0,
    val source_type: Int?,
    val title: String = "",
    val image: String
)
