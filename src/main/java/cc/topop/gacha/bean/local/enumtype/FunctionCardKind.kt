/*
 * Ties function card kind codes 5 to 8 to constants and their mipmap icons; build turns a code
 * into a kind, or null if it is unknown, and cardImage gives the drawable to show.
 */
package cc.topop.gacha.bean.local.enumtype

import cc.topop.gacha.R

enum class FunctionCardKind(val kind:Int) {
    Kind_Repick_Card(5),
    Kind_Buy_Card(6),
    Kind_Tip_Card(7),
    Kind_Display_Card(8);

    val cardImage: Int
        /**
         * The when has no else branch, so a new constant will not compile until it is given an
         * icon here.
         */
        get () =
            when(this) {
                Kind_Repick_Card -> R.mipmap.gacha_icon_v4_card_repick
                Kind_Buy_Card -> R.mipmap.gacha_icon_v4_card_purchase
                Kind_Tip_Card -> R.mipmap.gacha_icon_v4_card_cue
                Kind_Display_Card -> R.mipmap.gacha_icon_v4_card_perspective
            }

    companion object{
        fun build(value: Int): FunctionCardKind? {
            for (kind in values()){
                if (kind.kind == value) return kind
            }
            return null
        }
    }
}
