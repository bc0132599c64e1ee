/*
 * A points-shop product whose status checks compare open_time and end_time, as epoch seconds,
 * against the current clock; isCanFinalExchange combines the stock count with the condition's
 * vip_unlock flag.
 */
package cc.topop.gacha.bean.responsev4

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.local.enumtype.PrizeItemType
import cc.topop.gacha.bean.responsebean.ExchangeCondition

data class PointProductItem(
        val id: Long?,
        val item_id: Int?,
        val item_type: PrizeItemType?,
        val title: String?,
        val description: String?,
        val points: Int?,
        val gold: Int?,
        var quantity: Int?, //库存
        val status: Int?,  // 0删除
        val time_limit: Boolean?,
        val price: Long?,
        val is_new: Boolean?,
        val image: String?,
        val open_time: Long?,
        val end_time: Long?,
        val free_shipping_quantity: Int?,
        val condition: ExchangeCondition
) : MultiItemEntity {

    override fun getItemType(): Int {
        return EX_SHOP_TYPE.EX_NEW_ITEM
    }

    fun isRemoved(): Boolean {
        return null != status && status == 0
    }

    fun isSaledFinished(): Boolean {
        // A null quantity counts as zero, so the item reads as sold out.
        return (quantity ?: 0) <= 0
    }

    /**
     * 是否是在可兑换状态，也就是在可兑换时间内
     */
    fun isHaveStartAndNotEnd(): Boolean {
        // The null check is needed because isHaveEnd treats a null end_time as already ended.
        return isHaveStart() && (end_time == null || !isHaveEnd())
    }

    fun isHaveStart(): Boolean {
        // A null open_time becomes Long.MAX_VALUE, so the item never counts as started.
        return  (open_time?:Long.MAX_VALUE) <  System.currentTimeMillis()/1000
    }

    fun isHaveEnd(): Boolean {
        // A null end_time becomes Long.MIN_VALUE, so the item counts as ended.
        return (end_time?:Long.MIN_VALUE) <  System.currentTimeMillis()/1000
    }

    fun isUnLock(): Boolean {
        return  condition.vip_unlock == true
    }

    fun isCanBuy(): Boolean {
        return condition.vip_unlock == true
    }

    fun isCanFinalExchange() : Boolean {
        return !isSaledFinished() && isCanBuy()
    }

}
