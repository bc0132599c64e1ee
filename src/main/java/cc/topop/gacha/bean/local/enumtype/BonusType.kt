/*
 * Maps bonus type codes, and only code 12 is recognised.
 */
package cc.topop.gacha.bean.local.enumtype

// pop端数字藏品类型
enum class BonusType(val bonus_type: Int) {
    BonusDigitalType(12),  // 数字藏品
    BonusTypeOther(-1);

    companion object {
        /**
         * Any code other than 12, including -1, falls back to BonusTypeOther, so it never returns
         * null.
         */
        fun build(value: Int): BonusType {
            for (type in values()) {
                if (type.bonus_type == value) {
                    return type
                }
            }
            return BonusTypeOther
        }
    }
}
