/*
 * Models one exchange-shop prize and derives display decisions from its raw fields, such as its
 * list row kind, sale window, stock, and whether its box contents carry bonuses or digital items.
 * Time checks read the fields as Unix seconds against the device clock.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.local.enumtype.BonusType
import com.chad.library.adapter.base.entity.MultiItemEntity

//status 0: 已下架
data class ExchangeDetailPrize(
    val gold: Int = 0,
    val image: String = "",
    val start_time: Long = 0L,
    val quantity: Int = 0,
    val price: Long = 0L,
    val name: String = "",
    val end_time: Long = 0L,
    val purchase_limit: Int = 0,
    val desc: String? = null,
    val id: Int = 0,
    //对奖品的分类
    //1代表是优惠券，12代表是盒蛋，13代表是数字商品
    val type: Int? = null,
    //状态,0表示已下架
    val status: Int,
    val reserve: Boolean = false,
    //优惠券信息
    val coupon: CouponResponseBean.CouponsBean? = null,
    //包邮数量
    val free_shipping_quantity: Int? = null,
    //注意事项
    val rule: MutableList<ExchangeRule>? = null,
    var box_detail: MutableList<BoxDetailPrize>? = null,
    val digital_product_url: String?,
    //点数
    val point: Int =0
) : MultiItemEntity {
    override fun getItemType(): Int {
       // Only type 1 yields the coupon row; null or any other type, such as 12, yields the object
       // row.
       return if(type==null|| type!=1){
            EX_SHOP_TYPE.EX_OBJ
        }else{
            EX_SHOP_TYPE.EX_COUPON
        }

    }

    //盒内是否有带奖励的奖品
    fun hasBonus(): Boolean {
        // A null box_detail or a null bonus list counts as size 0, so the result is false.
        return (box_detail?.filter { (it.bonus?.size ?: 0) > 0 }?.size ?: 0) > 0
    }

    fun isBox(): Boolean {
        return type != null && type == 12
    }

    //是否已下架
    fun isRemoved(): Boolean {

        return status == 0

    }


    //当前时间超过开始时间
    fun isStart(): Boolean {
        // Milliseconds become seconds to match start_time, and equal values count as not yet
        // started.
        val currentTime = System.currentTimeMillis() / 1000
        return currentTime > start_time
    }

    //过期
    fun isOver(): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        return currentTime > end_time
    }

    fun isSaledFinished(): Boolean {
        return quantity <= 0
    }

    //不论是作为奖品还是要兑换的物品，都认为是数字商品
    //判断是否是数字商品
    fun isDigitalProduct(): Boolean {
        var isDigital = type == 13
        // These checks can only set the flag to true, so one match among the type, box prize types
        // or box bonuses is enough.
        if (box_detail?.any { it.prize_type == 13 } == true) isDigital = true
        if (box_detail?.any { it.bonus?.any { it.bonus_type == BonusType.BonusDigitalType } == true } == true) isDigital =
            true
        return isDigital
    }
}
