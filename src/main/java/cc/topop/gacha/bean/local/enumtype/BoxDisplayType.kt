/*
 * Maps box display codes to normal (1) or flip-card (2) display.
 */
package cc.topop.gacha.bean.local.enumtype

//盒子展示类型
enum class BoxDisplayType(val display_type: Int) {
    BOX_NOMAL(1),     //正常
    BOX_FAN_PAI(2);   //翻牌

    companion object {
        /**
         * Unknown codes, such as 0, fall back to BOX_NOMAL, so it never returns null.
         */
        fun build(value: Int): BoxDisplayType {
            for (type in values()) {
                if (value == type.display_type) {
                    return type
                }
            }
            return BOX_NOMAL
        }
    }

}
