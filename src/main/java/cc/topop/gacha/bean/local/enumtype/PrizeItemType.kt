/*
 * Maps prize_item type codes to constants. build returns the matching constant or null; for
 * example, build(7) is null because codes 7 and 8 are absent.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * prize_item 的状态值
 */
enum class PrizeItemType(val item_type: Int) {
    Item_Type_Product(1), // 实体商品
    Item_Type_Coupon(2), // 优惠券，礼券
    Item_Type_Tools(3), // 卡片 工具
    Item_Type_Tip(4), // 奖励tips
    Item_Type_Display(5), // 自定义现实产品
    Item_Type_Coupon_Branch(6), // 周边优惠
    Item_Type_Coupon_Discount(9), // 加贴优惠
    ;

    companion object {
        fun build(type: Int): PrizeItemType? {
            values().forEach { status ->
                if (type == status.item_type) {
                    return status
                }
            }
            return null
        }
    }
}
