/*
 * Maps integer codes from the server to card kinds.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

enum class MangHeCellBoxV2UsedCardKind(val kind: Int): Serializable {
    Kind_Tip_Card(1), // 提示卡
    Kind_Display_Card(2); // 展示卡

    companion object {
        /**
         * Any unknown code, for example 3, falls back to Kind_Tip_Card instead of failing.
         */
        fun build(kind: Int): MangHeCellBoxV2UsedCardKind {
            return MangHeCellBoxV2UsedCardKind.values().find { it.kind == kind } ?: Kind_Tip_Card
        }
    }
}
