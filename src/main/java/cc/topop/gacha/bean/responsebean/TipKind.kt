/*
 * Tip kinds keyed by integer codes 0 to 2.
 */
package cc.topop.gacha.bean.responsebean

enum class TipKind(val kind: Int) {
    Kind_Shake(0),
    Kind_Tip(1),
    Kind_Display(2);

    companion object {
        /**
         * Linear scan of values(). For example, 1 returns Kind_Tip, and any code outside 0..2
         * returns null.
         */
        fun build(type: Int): TipKind? {
            TipKind.values().forEach {
                if (it.kind == type) {
                    return it
                }
            }
            return null
        }

    }
}
