/*
 * Maps option codes 1 to 4 to constants by a linear search in build, and returns null for codes
 * outside that range.
 */
package cc.topop.gacha.bean.local.enumtype

enum class ImOptionType(val status:Int) {
    SeeUserEggPost(1),
    OpenNoDisturb(2),
    GoBlackList(3),
    Report(4);

    companion object{
        fun build(value: Int): ImOptionType? {
            for (type in values()) {
                if (type.status == value) return type
            }
            return null
        }
    }
}
