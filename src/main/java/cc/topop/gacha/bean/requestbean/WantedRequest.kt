/*
 * Every field of this request may be null except expire_days, which callers must always give.
 */
package cc.topop.gacha.bean.requestbean

data class WantedRequest(
    val source_id:Long?,
    val source_type:Int?,
    val product_id:Int?,
    val price:Long?,
    val expire_days:Int
)
