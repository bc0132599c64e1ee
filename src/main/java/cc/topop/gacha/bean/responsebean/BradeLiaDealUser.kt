/*
 * One user's deal entry, where only price is non-null and defaults to 0.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaDealUser(
    val user: User? = null,
    val expire_time: Long? = null,
    val deal_id: Long? = null,
    val state: Int? = null,
    val price: Long = 0L,
    val is_free_shipping: Boolean? = false,
)
