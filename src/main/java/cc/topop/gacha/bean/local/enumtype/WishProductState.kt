/*
 * Maps integer wish-product states 0 to 6 to enum constants and supplies display text for each.
 * getClickStateDesc and getStateDesc give StateNone and StateEnable no specific text;
 * isShowMaskView is true for every constant except StateEnable.
 */
package cc.topop.gacha.bean.local.enumtype

//  心愿商品状态
enum class WishProductState(val state: Int) {
    //  没有状态
    StateNone(0),
    // 可愿
    StateEnable(1),
    //  已锁定
    StateLock(2),
    //  已冻结
    StateFreezing(3),
    //  寄售中
    StateConsignment(4),
    //  交换中
    StateSwapping(5),
    //  预售中
    StateReserve(6);

    fun getClickStateDesc() =
        when (this) {
            StateLock -> "商品已锁定"
            StateFreezing -> "商品已冻结"
            StateConsignment -> "商品寄售中"
            StateSwapping -> "商品交换中"
            StateReserve -> "商品预售中"
            else -> "没有该商品"
        }

    /**
     * Returns a Chinese label paired with an uppercase tag, e.g. StateLock gives LOCKIN; StateNone
     * and StateEnable return null.
     */
    fun getStateDesc(): Pair<String, String>? {
        return when (this) {
            StateLock -> Pair("已锁定", "LOCKIN")
            StateFreezing -> Pair("已冻结", "FROZEN")
            StateConsignment -> Pair("寄售中", "SELL")
            StateSwapping -> Pair("交换中", "SWAP")
            StateReserve -> Pair("预售中", "SCHEDULED")
            else -> null
        }
    }

    // 是否显示遮罩视图
    fun isShowMaskView(): Boolean {
        return this != StateEnable
    }

    companion object {
        fun build(value: Int): WishProductState {
            for (state in values()) {
                if (value == state.state) return state
            }
            // Unmatched codes, e.g. 9, become StateNone, which still shows the mask.
            return StateNone
        }
    }
}
