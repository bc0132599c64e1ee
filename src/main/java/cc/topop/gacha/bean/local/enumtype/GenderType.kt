/*
 * Maps gender codes to constants and display text; buildType returns None for null or unknown
 * codes, and getGenderStr then yields "未设置".
 */
package cc.topop.gacha.bean.local.enumtype

enum class GenderType(val type: Int) {
    MALE(1),
    FEMALE(2),
    None(-1);

    fun getGenderStr(): String {
        return if (this == MALE) "男"
        else if (this == FEMALE) "女"
        else "未设置"
    }

    companion object {
        fun buildType(integer: Int?): GenderType {
            for (type in values())
                if (integer == type.type) return type
            return None
        }
    }
}
