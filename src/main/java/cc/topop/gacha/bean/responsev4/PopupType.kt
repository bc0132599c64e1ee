/*
 * Maps integer popup codes to popup kinds.
 */
package cc.topop.gacha.bean.responsev4

enum class PopupType(val type: Int) {
    TypeUpgradeNotification(1),
    TypeMonthAward(2),
    TypeBoxFirst(3),
    TypeBoxLast(4),
    TypeBoxW(5);

    companion object {
        fun build(value:Int):PopupType {
            PopupType.values().forEach {
                if (value == it.type) {
                    return it
                }
            }
            // Any unmatched code falls back to TypeUpgradeNotification, so build never fails; for
            // example, build(9) returns it.
            return TypeUpgradeNotification
        }
    }
}
