/*
 * Product record whose mutable flags in the class body are left out of data-class equals,
 * hashCode, toString and copy.
 */
package cc.topop.gacha.bean.responsebean

data class SwapProduct(
    val id: Long?,
    val name: String?,
    val image: String?,
    val free_shipping_quantity: Int?,
) {
    var isCanSelect = false
    var isSelect = false
    var protect = false
}
