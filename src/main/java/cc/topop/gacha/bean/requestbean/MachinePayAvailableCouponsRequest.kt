/*
 * Carries a request's source, product, quantity and member-discount choice, and toMap() copies
 * them into a HashMap keyed by the same snake_case names.
 */
package cc.topop.gacha.bean.requestbean

data class MachinePayAvailableCouponsRequest(
    val source_id: Long,
    val source_type: Int,
    val product_id: Long?,
    val quantity: Int,
    val use_member_discount: Boolean?
) {
    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["source_id"] = source_id
        map["source_type"] = source_type
        // A null product_id leaves its key out of the map entirely, while a null
        // use_member_discount is still sent, as false.
        if (product_id != null) {
            map["product_id"] = product_id
        }
        map["quantity"] = quantity
        map["use_member_discount"] = use_member_discount ?: false
        return map
    }
}
