/*
 * Mutable, serializable product record used as a list item whose item type is always 0. The
 * companion folds a product list into one CombineProduct per level, carrying that level's name and
 * summed quantity and amount.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class Product: MultiItemEntity, Serializable {

    var id: Long? = null
    var name: String? = null
    var image: String? = null
    var level: BoxLevelType? = null
    var level_name: String? = null
    var market_price: Long? = null
        private set
    var amount: Int? = null

    var quantity: Int = 0
    var level_rate: String? = null
        private set
    var sellable: Boolean? = null
    var predict_info: String?= null
    var free_shipping_quantity: Int? = null

    var localTotalAmount: Int? = 0
    var localTotalQuantity:Int? =0
    var reserve:Boolean?=false

    override fun getItemType(): Int = 0

    /**
     * Only the exact strings "100%" and "100.00%" give the fixed label; any other value, null
     * included, follows the rate prefix, so null reads as "概率: null".
     */
    val showRate: String get() = if (level_rate == "100%" || level_rate == "100.00%") "随最后一抽赠送" else "概率: $level_rate"

    fun setTempId(id: Long): Product {
        this.id = id
        return this
    }

    /**
     * combine product items with same level
     */
    companion object{
        @JvmStatic
        fun combineSameLevel(products: List<Product>): Map<BoxLevelType, CombineProduct> {
            // A product with a null level throws here. Groups follow the level's own level value,
            // and both maps keep insertion order, so an empty list gives an empty map.
            val classifiedMap = products.groupBy { it.level!! }.toList().sortedBy { it.first.level }.toMap()

            val resultMap = mutableMapOf<BoxLevelType, CombineProduct>()
            classifiedMap.forEach { classifiedProduct ->
                val sameLevelProduct = classifiedProduct.value.first()
                var totalQuantity = 0
                var totalAmount = 0
                classifiedProduct.value.forEach {
                    totalQuantity += it.quantity
                    // A null amount adds nothing: quantities 2 and 3 with amounts 5 and null total
                    // 5 and 5.
                    totalAmount += it.amount ?: 0
                }
                resultMap[classifiedProduct.key] = CombineProduct(classifiedProduct.key, sameLevelProduct.level_name ?: "", totalQuantity, totalAmount)
            }
            return resultMap
        }
    }
}
