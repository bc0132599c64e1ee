/*
 * Maps integer levels 1 to 5 onto enum constants, and each constant onto the mipmap resource id of
 * its cover image.
 */
package cc.topop.gacha.bean.local.enumtype

import cc.topop.gacha.R

enum class UserLevel(val level: Int) {
    LevelOne(1),
    LevelTwo(2),
    LevelThird(3),
    LevelFour(4),
    LevelFive(5);

    /**
     * The when covers all five constants without an else, so a new level must be given an image
     * here or this will not compile.
     */
    fun getLevelImage() = when (this) {
        LevelOne -> R.mipmap.gacha_icon_v4_mine_collect_cover_level_1
        LevelTwo -> R.mipmap.gacha_icon_v4_mine_collect_cover_level_2
        LevelThird -> R.mipmap.gacha_icon_v4_mine_collect_cover_level_3
        LevelFour -> R.mipmap.gacha_icon_v4_mine_collect_cover_level_4
        LevelFive -> R.mipmap.gacha_icon_v4_mine_collect_cover_level_5
    }

    companion object {
        fun build(value: Int): UserLevel {
            for (level in values()) {
                if (level.level == value) return level
            }
            // Out-of-range codes, e.g. 0 or 6, become LevelOne, so build never returns null.
            return LevelOne
        }
    }

}
