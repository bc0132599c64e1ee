/*
 * Looks up exchange item kinds by integer code; buildType takes a nullable code and returns null
 * when it is null or unmatched.
 */
package cc.topop.gacha.bean.local.enumtype

enum class ExchangeItemType(val type: Int) {
    TYPE_TOOL(3),
    TYPE_COUPON(2),
    TYPE_PRODUCT(1);

    companion object {
        fun buildType(integer: Int?): ExchangeItemType? {
            for (type in values())
                if (integer == type.type) return type
            return null
        }
    }
}
