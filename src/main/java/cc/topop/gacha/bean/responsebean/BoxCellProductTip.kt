/*
 * Wraps a product tip whose compare code is read by two checks.
 */
package cc.topop.gacha.bean.responsebean

data class BoxCellProductTip(
    val product_id: Long,//商品对应的ID
    val compare: Int,
    val kind: Int
) {
    /** 1 是  拥有这个商品的对应   */
    fun isYetMe(): Boolean {
        // Codes other than 1 or 2 make both checks false.
        return compare == 1
    }

    /** 2 否   */
    fun isNotMe(): Boolean {
        return compare == 2
    }


}
