/*
 * Maps annual card type codes 1 and 2 to their card kinds.
 */
package cc.topop.gacha.bean.local.enumtype

//年卡类型
enum class AnnualCardType(val type: Int) {
    YEAR_CARD_MANGHE(1),       //漫盒年卡
    YEAR_CARD_BEASTBOX(2);     //兽盒年卡

    companion object {
        /**
         * Scans both values in order; any other code, such as 0, returns null.
         */
        fun build(value: Int): AnnualCardType? {
            for (ranking in values()) {
                if (ranking.type == value) {
                    return ranking
                }
            }
            return null
        }
    }
}
