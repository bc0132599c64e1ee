/*
 * Maps wallet transaction action strings to enum constants, and each constant to a display label.
 * buildAction compares the given string with each constant's action and falls back to Unkown when
 * none matches; getText then turns the constant into its label. So a string from an unmatched
 * source ends up with Unkown's label rather than being shown as it is.
 */
package cc.topop.gacha.bean.local.enumtype

enum class WalletActionType(val action: String) {
    Pay("pay"),              // 充值金额
    Sales("sales"),          // 商品变卖
    CancelSale("cancelsale"),   // 撤回变卖
    Compensate("return"),           // 降价补偿
    Cabinet("cabinet"),       // 商品回收
    /**
     * Clear shares Cabinet's label in getText.
     */
    Clear("clear"),         // 商品回收
    Site("site"),          // 新手礼包
    User("user"),           // 礼包兑换
    Gacha("gacha"),          // 商品消费
    Ticket("ticket"),         // 奖券购买
    OrderForm("order-form"),      // 抵扣邮费
    Cancel("cancel"),         // 取消订单
    Redeem("redeem"),         // 蛋客提现
    Backend("backend"),        // 后台操作
    YiFan("yifan"),         // 玩趣赏消费
    Bonus("bonus"),         // 活动奖励
    OrderBonus("order-bonus"),    // 下单返利
    RedeemBonus("redeem-bonus"),   // 蛋客提现额外奖励
    Shop("shop"),           // 会员购现货
    ShopPreorder("shop_preorder"),  // 预付定金
    ShopComplement("shop_complement"),// 预售补款
    VipLogin("vip-login"),      // 欧皇卡奖励
    Checkin("checkin"),       //  签到奖励
    /**
     * PayDirect and PayPostage have no inline comment; getText gives both the same label.
     */
    PayDirect("pay-direct"),
    PayPostage("pay-postage"),
    BoxPrize("box"), // 宝箱奖励
    Noob("noob"), // 新手专区活动
    /**
     * Its action "unknow" also matches in buildAction, so that string maps here directly.
     */
    Unkown("unknow");

    fun getText(): String {
        return when (this) {
            Pay -> "充值金额"
            Sales -> "商品变卖"
            CancelSale -> "撤回变卖"
            Compensate -> "降价补偿"
            Cabinet, Clear -> "商品回收"
            Site -> "新手礼包"
            User -> "礼包兑换"
            Gacha -> "商品消费"
            Ticket -> "奖券购买"
            OrderForm -> "抵扣邮费"
            Cancel -> "取消订单"
            Redeem -> "蛋客提现"
            Backend -> "后台操作"
            YiFan -> "玩趣赏消费"
            Bonus -> "活动奖励"
            OrderBonus -> "下单返利"
            RedeemBonus -> "蛋客提现额外奖励"
            Shop -> "会员购现货"
            ShopPreorder -> "预付定金"
            ShopComplement -> "预售补款"
            VipLogin -> "欧皇卡奖励"
            Checkin -> "签到奖励"
            PayPostage, PayDirect -> "消费"
            BoxPrize -> "宝箱奖励"
            Noob -> "新手专区活动"
            Unkown -> "未知类型"
            else -> action
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "Pay" or " pay" does not equal "pay" and yields
         * Unkown.
         */
        fun buildAction(action: String): WalletActionType {
            for (type in WalletActionType.values()) {
                if (type.action == action) return type
            }
            return Unkown
        }
    }
}
