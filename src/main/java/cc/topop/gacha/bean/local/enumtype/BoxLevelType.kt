/*
 * Gives box levels as codes: 1–26 for the letter levels and -2, -1 and 0 for the special levels
 * Wow, First and Last. getBoxImageV4 maps each level to its mipmap drawable, and getLevelName
 * builds the label shown for that level. buildLevel turns a code back into a level.
 */
package cc.topop.gacha.bean.local.enumtype

import cc.topop.gacha.R

//扭蛋等级
enum class BoxLevelType(val level: Int) {
    A(1),
    B(2),
    C(3),
    D(4),
    E(5),
    F(6),
    G(7),
    H(8),
    I(9),
    J(10),
    K(11),
    L(12),
    M(13),
    N(14),
    O(15),
    P(16),
    Q(17),
    /**
     * Level 18 is named RS, not R. It still uses the level_r image, but its name reads "RS", so
     * getLevelName gives "RS赏".
     */
    RS(18),
    S(19),
    T(20),
    U(21),
    V(22),
    W(23),
    X(24),
    Y(25),
    Z(26),
    /**
     * These three use codes -2, -1 and 0, which sit outside the 1–26 letter range, so buildLevel
     * can never mix them up with a letter level.
     */
    Wow(-2),
    First(-1),
    Last(0);

    /**
     * position is ignored: the result always comes from getBoxImageV4. It is declared Int? but
     * never returns null.
     */
    fun getBoxImage(position: Int): Int? {
        return getBoxImageV4()
    }

    /**
     * Gives each of the 29 constants its own branch, and every branch returns a mipmap id. A new
     * constant needs a branch added here.
     */
    fun getBoxImageV4(): Int {

        when (this) {
            A -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_a
            }

            B -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_b
            }

            C -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_c
            }

            D -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_d
            }

            E -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_e
            }

            F -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_f
            }

            G -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_g
            }

            H -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_h
            }

            I -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_i
            }

            J -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_j
            }

            K -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_k
            }

            L -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_l
            }

            M -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_m
            }

            N -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_n
            }

            O -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_o
            }

            P -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_p
            }

            Q -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_q
            }

            RS -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_r
            }

            S -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_s
            }

            T -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_t
            }

            U -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_u
            }

            V -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_v
            }

            W -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_w
            }

            X -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_x
            }

            Y -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_y
            }

            Z -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_z
            }

            First -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_first
            }

            Last -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_last
            }

            Wow -> {
                return R.mipmap.gacha_icon_v4_lorbebex_level_wow
            }
        }
    }

    /**
     * With hasWOW true, every letter level is shown as "超神赏", and only Wow, First and Last keep
     * their enum names. For example, C gives "超神赏" with hasWOW true and "C赏" with false, while
     * First gives "First赏" either way.
     */
    fun getLevelName(hasWOW: Boolean): String {
        val levelName = if (hasWOW) {
            if (this == Wow || this == First || this == Last) {
                this.name
            } else {
                "超神"
            }
        } else {
            this.name
        }

        return "${levelName}赏"
    }

    companion object {
        /**
         * Matches the code against each level and returns null outside -2..26. For example,
         * buildLevel(18) gives RS and buildLevel(27) gives null.
         */
        fun buildLevel(value: Int): BoxLevelType? {
            for (type in values()) {
                if (value == type.level) {
                    return type
                }
            }
            return null
        }
    }

}
