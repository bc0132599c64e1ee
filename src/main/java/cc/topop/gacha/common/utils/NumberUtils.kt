/*
 * Maps a single digit 0 through 9 to its Chinese numeral character; any other Int, negatives and
 * values of ten or more included, falls back to its decimal string, so 7 gives "七" and 12 gives
 * "12".
 */
package cc.topop.gacha.common.utils

class NumberUtils {

    fun convertNumberToChineseSimple(number: Int): String {
        return when (number) {
            0 -> {
                "零"
            }
            1 -> {
                "一"
            }
            2 -> {
                "二"
            }
            3 -> {
                "三"
            }
            4 -> {
                "四"
            }
            5 -> {
                "五"
            }
            6 -> {
                "六"
            }
            7 -> {
                "七"
            }
            8 -> {
                "八"
            }
            9 -> {
                "九"
            }
            else -> {
                "$number"
            }
        }
    }
}
