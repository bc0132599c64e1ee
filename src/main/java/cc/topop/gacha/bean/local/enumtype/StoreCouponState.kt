/*
 * Maps integer coupon state codes to enum constants; build scans the entries for a matching code,
 * and each is-method tests for exactly one constant.
 */
package cc.topop.gacha.bean.local.enumtype

enum class StoreCouponState(val state: Int) {
    STATE_UNKNOW(-1),
    STATE_WAITING_GET(0),
    STATE_WAITING_USE(1),
    STATE_WRITTEN_OFF(2),
    STATE_EXPIRED(3);

    fun isWaitingGet(): Boolean {
        return this == STATE_WAITING_GET
    }

    fun isWaitingUse(): Boolean {
        return this == STATE_WAITING_USE
    }

    fun isUsed(): Boolean {
        return this == STATE_WRITTEN_OFF
    }

    fun isExpired(): Boolean {
        return this == STATE_EXPIRED
    }

    companion object {
        fun build(value: Int): StoreCouponState {
            for (state in StoreCouponState.entries) {
                if (state.state == value) return state
            }
            // Any unmatched code, e.g. 7, yields STATE_UNKNOW (-1) rather than null, and all four
            // is-methods return false for it.
            return STATE_UNKNOW
        }
    }
}
