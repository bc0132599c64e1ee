/*
 * Describes one entry in the exchange shop: a Serializable item together with its prices, stock,
 * status and unlock condition. item_type chooses the list layout through getItemType. The computed
 * flags read quantity, status and condition to decide whether the entry can be bought. For
 * exclusive coupons, the description getter adds the coupon's own text to the stored text.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.ExchangeItemType
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

class ExchangeProductData<T : Serializable> : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        // The adapter's view type is the type code of item_type, so each ExchangeItemType can get
        // its own layout.
        return item_type.type
    }

    var item: T? = null
    var item_id: Int = 0
    var item_type: ExchangeItemType = ExchangeItemType.TYPE_COUPON
    var localCent: Int = 0
    var localPoints: Int = 0  //本地货币，积分数
    var points: Int = 0  //积分数
    var gold: Int = 0   //金币数
    var id: Int = 0
    var is_new: Boolean = false
    var price: Float = 0f
    /**
     * isSaledFinished treats zero or any negative quantity as sold out.
     */
    var quantity: Int = 0  //剩余商品个数
    /**
     * A status of 0 makes isRemoved true.
     */
    var status: Int = 0
    var time_limit: Boolean = false
    var isEmpty: Boolean = false
    var title: String? = null
    /**
     * When condition is null, isCanBuy, isUnLock and isCanFinalExchange are all false.
     */
    var condition: ExchangeCondition? = null  //兑换条件

    // 专属券时在描述后追加券自身的描述
    var description: String? = null
        get() {
            val item = this.item
            if (item is CouponResponseBean.CouponsBean) {
                val temBean = runCatching { item as CouponResponseBean.CouponsBean }.getOrNull()
                if (temBean != null && temBean.isExclusiveCoupon) {
                    // For example, stored text "A" and coupon text "B" give "A\nB".
                    return if (!field.isNullOrEmpty() && field != "") {
                        field + "\n" + temBean.description
                    } else {
                        temBean.description.toString()
                    }
                }
            }
            // Any other item, or a coupon that is not exclusive, returns the stored text
            // unchanged.
            return field
        }

    /**
     * 可购买
     */
    val isCanBuy: Boolean
        get() = condition?.vip_unlock == true

    /**
     * 被删除的
     */
    val isRemoved: Boolean
        get() = status == 0

    /**
     * 被售完
     */
    val isSaledFinished: Boolean
        get() = quantity <= 0

    /**
     * 已解锁
     */
    val isUnLock: Boolean
        get() = condition?.vip_unlock == true

    /**
     * 能最终兑换成功
     */
    val isCanFinalExchange: Boolean
        get() = !isSaledFinished && isCanBuy

}
