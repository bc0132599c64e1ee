/*
 * Nullable sale time window with normal and snap prices, all defaulting to null.
 */
package cc.topop.gacha.bean.reponsebean

data class SnapSale(
        val start_at: Long? = null,
        val end_at: Long? = null,
        val normal_price: Int? = null,
        val snap_price: Int? = null
)
