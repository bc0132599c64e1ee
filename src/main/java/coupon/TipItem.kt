package coupon

/**
 * A row of a coupon list that shows one line of tip text.
 */
interface TipItem {
    fun tipText(): String
}
