/*
 * Maps integer deal-status codes to enum constants; build checks every constant for a matching
 * status and returns null when none matches.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 二手交易成交状态
 */
enum class BradeLiaDealStatus(val status: Int) {
    STATUS_TRADED(0),           // 已成交
    STATUS_TRADING(1),          // 交易中
    STATUS_SOLD_OUT_USER(2),    // 用户下架
    STATUS_SOLD_OUT_SYSTEM(3),  // 系统下架
    STATUS_SOLD_OUT_AUTO(4);    // 自动下架

    companion object {
        fun build(value: Int): BradeLiaDealStatus? {
            for (s in values()) {
                if (s.status == value) return s
            }
            return null
        }
    }
}
