/*
 * Maps token issue status codes 1–3 to DigitalState values.
 */
package cc.topop.gacha.bean.local.enumtype

/*1：成功，
2：失败，
3：补发*/

// pop端数字藏品通证发行状态
enum class DigitalState(val state: Int) {
    StateValid(1),   // 成功
    StateFailed(2),  // 失败
    StateReissue(3), // 补发
    StateOther(-1000);

    companion object {
        /**
         * Any code other than 1–3 returns StateOther, so callers always get a value, never null.
         */
        fun build(value: Int): DigitalState {
            for (state in values()) {
                if (state.state == value) {
                    return state
                }
            }
            return StateOther
        }
    }
}
