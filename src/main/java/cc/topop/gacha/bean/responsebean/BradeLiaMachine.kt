/*
 * Response record for a machine entry; all fields are nullable, defaulting to null or false.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaMachine(
    val head: String? = null,
    val title: String? = null,
    val is_shop: Boolean? = false,
    val target_uri: String? = null
)
