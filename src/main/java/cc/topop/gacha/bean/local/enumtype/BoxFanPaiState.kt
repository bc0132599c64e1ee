/*
 * Maps flip-card cell state codes to BoxFanPaiState values.
 */
package cc.topop.gacha.bean.local.enumtype

//盒子翻牌状态
enum class BoxFanPaiState(val state: Int) {
    /**
     * Uses -1, which is apart from the other codes 1–3; build(-1) still matches it and returns
     * BOX_SELECTED.
     */
    BOX_SELECTED(-1),     //选中
    BOX_DEFAULT(1),       //默认
    BOX_SOLD(2),          //售罄
    BOX_LOCK(3);         //锁定

    companion object {
        /**
         * Any code without a match, such as 4, falls back to BOX_DEFAULT.
         */
        fun build(value: Int): BoxFanPaiState {
            for (type in values()) {
                if (value == type.state) {
                    return type
                }
            }
            return BOX_DEFAULT
        }
    }

}
