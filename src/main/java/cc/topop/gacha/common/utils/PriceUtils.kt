/*
 * Declares a class whose only method accepts a Long price and an Int count.
 */
package cc.topop.gacha.common.utils

class PriceUtils {
    fun getDiscountPrice(price: Long, count: Int) {

    }
}
