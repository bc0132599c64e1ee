/*
 * Maps integer order status codes to constants with fixed Chinese labels. buildStatus scans
 * values() for an exact code match and returns null for unknown codes. description() gives one
 * label per constant.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 订单状态码
 */
enum class OrderType(val state: Int) {
    CANCEL(-1), // 取消状态
    PAY_CANCEL(-2), // 该订单已付款但是取消了
    UN_PAID(0), // 默认
    EXPRESS(1), //已发货
    COMPLETE(2), // 已完成
    APPLY_SWAP(3),// 申请换货
    PAYMENT(4),// 待发货
    APPLY_RETURN(5),// 申请退款
    LOCK(6), // 锁定
    LOCK_WAIT(7), // 缺货 待确认
    APPLY_LACK(9), // 申请售后-缺货
    /**
     * LACK_CONTINUE (8) is declared after APPLY_LACK (9), so ordinal order does not follow code
     * order. Compare by state, not by ordinal.
     */
    LACK_CONTINUE(8); // 缺货 继续发货


    fun description(): String {
        return when (this) {
            CANCEL -> "取消"
            PAY_CANCEL -> "该订单已付款但是取消了"
            UN_PAID -> "默认"
            EXPRESS -> "已发货"
            COMPLETE -> "已完成"
            APPLY_SWAP -> "申请换货"
            PAYMENT -> "待发货"
            APPLY_RETURN -> "申请退款"
            LOCK -> "锁定"
            LACK_CONTINUE -> "缺货 继续发货"
            LOCK_WAIT -> "缺货 待确认"
            APPLY_LACK -> "申请售后-缺货"
        }
    }

    companion object {
        /**
         * Each code is distinct, so at most one constant matches. For example, buildStatus(8)
         * gives LACK_CONTINUE and buildStatus(10) gives null.
         */
        fun buildStatus(status: Int): OrderType? {
            values().forEach { state ->
                if (state.state == status) {
                    return state
                }
            }
            return null
        }
    }
}
