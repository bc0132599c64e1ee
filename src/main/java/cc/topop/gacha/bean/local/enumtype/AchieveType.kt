/*
 * Maps integer achievement codes to AchieveType values, with None (-1) as the fallback.
 */
package cc.topop.gacha.bean.local.enumtype

//成就类型
enum class AchieveType(val type: Int) {
    MACHINE(2),       //扭蛋
    SELL(3),           //交易
    COMMENT(8),        //点评
    None(-1);

    companion object {
        /**
         * Never returns null: null or unmatched input returns None. For example, buildType(8)
         * gives COMMENT, and buildType(5) or buildType(null) gives None.
         */
        fun buildType(integer: Int?): AchieveType {
            for (achieveType in values()) {
                if (integer != null) {
                    if (integer == achieveType.type) {
                        return achieveType
                    }
                }

            }
            return None
        }
    }
}
