/*
 * Maps sparse prize type codes (1 to 4, 9 to 11, 14, 15, 17, 31 to 34) to constants through
 * buildType.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 礼物/奖励卡类型
 */
enum class GiftPrizeType(val prize_type: Int) {
    TYPE_COUPON(1),                 //优惠券
    TYPE_MACHINE(2),
    TYPE_POINT(3),                  //赠送积分
    TYPE_GOLD(4),                     //赠送金币
    TYPE_TIP_CARD(9),                //提示卡
    TYPE_DISPLAY_CARD(10),            //透视卡
    TYPE_BUY_QUALITY(11),
    TYPE_COUPON_BRANCH(14),
    TYPE_CDKEY(15),                   //cd key
    TYPE_DISCOUNT_COUPON(17),         //折扣券
    TYPE_COMMON_COUPON(31),
    TYPE_EXCLUSIVE_COUPON(32),
    TYPE_FREE_SHIPPING(33),
    TYPE_RE_DRAW(34);

    companion object {
        fun buildType(value: Int): GiftPrizeType {
            for (type in GiftPrizeType.values()) {
                if (value == type.prize_type) return type
            }
            // Any unmatched code, for example 5 or 16, becomes TYPE_MACHINE instead of null, so an
            // unknown prize cannot be told apart from code 2.
            return TYPE_MACHINE
        }
    }
}
