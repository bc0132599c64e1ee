/*
 * Maps batch codes 0–6 to BatchType values. UNDISTRIBUTED (0) is not in the numbered list above
 * and covers code 0.
 */
package cc.topop.gacha.bean.local.enumtype

//1：特典赠送，2：抽奖赠送，3：分享赠送，4：兑换转盘，5：漫盒年卡，6：兽盒年卡
enum class BatchType(val type: Int) {
    UNDISTRIBUTED(0),
    EXCHANGE_PRIZE(1),
    EXCHANGE_COLLECT_AND_LOTTERY(2),
    EXCHANGE_SHARE_GUEST(3),
    EXCHANGE_TURNTABLE(4),
    MANGHE(5),
    BEASTBOX_VIP(6);

    companion object {
        /**
         * Returns null for any code that is not 0–6, such as build(7).
         */
        fun build(value: Int): BatchType? {
            for (r in values()) {
                if (r.type == value) {
                    return r
                }
            }
            return null
        }
    }
}
