/*
 * Maps integer codes to exchange rule kinds, all sharing one doneText label; build returns the
 * matching constant or null.
 */
package cc.topop.gacha.bean.responsebean

enum class ExchangeRuleType(val type:Int) {
    Type_level(1),//等级
    Type_Order_Count(2),//订单数
    Type_Collect_Count(3),//令牌数
    Type_Collect_Ranking(4);//令牌榜名次

    // 去完成共用文案
    val doneText:String
        get() = "去完成>>"

    companion object {
        fun build(value: Int): ExchangeRuleType? {
            return values().firstOrNull { it.type == value }
        }
    }

}
