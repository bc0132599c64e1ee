/*
 * Lists the payment contexts, each with an integer code, and maps a code back to its context.
 */
package cc.topop.gacha.common.utils.payconfig

enum class PayConfigType(val type:Int ) {
    TYPE_DEPOSIT(0),//充值
    TYPE_GACHA(1),
    TYPE_SHOP(2),
    TYPE_YIFAN(3),
    FLEA_MARKET(4),
    TYPE_POSTAGE(5);
    companion object{
        /**
         * Scans the entries in order; an unknown code such as 9 falls back to TYPE_DEPOSIT.
         */
        fun build(type:Int):PayConfigType{
            PayConfigType.values().forEach {
                if (type == it.type){
                    return it
                }
            }
            return TYPE_DEPOSIT
        }
    }
    /**
     * 枚举类型
     *
     * 如充值
     * 抽奖
     * 商城
     * 一番赏具体 option
     * 跳蚤市场
     * 运费
     */
}
