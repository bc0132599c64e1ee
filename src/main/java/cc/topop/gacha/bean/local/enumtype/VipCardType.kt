/*
 * Maps integer card type codes 1 and 2 to enum constants.
 */
package cc.topop.gacha.bean.local.enumtype

enum class VipCardType constructor(val type: Int) {
    TypeCardUnKnow(-100),
    TypeCardMonth(1),
    TypeCardYear(2);

    companion object {
        fun build(value: Int): VipCardType {
            for (type in values()) {
                if (type.type == value) return type
            }
            // Any other code, e.g. 3, yields TypeCardUnKnow instead of null.
            return TypeCardUnKnow
        }
    }
}
