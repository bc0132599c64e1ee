/*
 * Maps integer follow-relation codes 0 to 3 to enum constants.
 */
package cc.topop.gacha.bean.local.enumtype

enum class UserRelationFollowingType(val following: Int) {
    None(0), Followed(1), Following(2), Each_Following(3);

    companion object {
        fun build(value: Int): UserRelationFollowingType? {
            for (type in UserRelationFollowingType.values()) {
                if (type.following == value) return type
            }
            // Codes outside 0 to 3 return null rather than None.
            return null
        }
    }
}
