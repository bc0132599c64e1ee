/*
 * Describes one deal where deal_id, price, source_type and product_id are required, the rest are
 * nullable, and Java serialization is supported.
 */
package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class UserWantedDeal(val deal_id: Long,
                          val price: Long,
                          val expired_at: Long?,
                          val created_at: Long?,
                          val source_id: Long?,
                          val source_type: Int,
                          val product_id: Int,
                          val product_name: String?,
                          val product_image: String?,
                          val free_shipping_quantity: Int?): MultiItemEntity, Serializable {
    /**
     * Every instance returns the same value from PostItemType.getUserWantedType, which a
     * multi-type adapter uses to choose the row type.
     */
    override fun getItemType(): Int
         = PostItemType.getUserWantedType()
}
