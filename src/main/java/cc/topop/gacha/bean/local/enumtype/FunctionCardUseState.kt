/*
 * Tracks whether a function card is unobtained, usable or already used; build maps a code to a
 * state, and canUse and isUsed query it.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 功能卡使用状态
 */
enum class FunctionCardUseState(val state: Int) {
    USE_NOT_GET(2), //未获得
    USE_STATE_NORMAL(1),   //可使用状态
    USE_STATE_HAS(0);

    /**
     * 能否使用该卡
     */
    fun canUse(): Boolean {
        return USE_STATE_NORMAL == this
    }

    /**
     * 是否已经使用了
     */
    fun isUsed(): Boolean {
        return this == USE_STATE_HAS
    }

    companion object {
        fun build(value: Int): FunctionCardUseState {
            for (state in FunctionCardUseState.entries) {
                if (state.state == value) return state
            }
            // An unknown code such as 5 falls back to USE_STATE_HAS, so it reads as already used
            // and canUse returns false.
            return USE_STATE_HAS
        }
    }
}
