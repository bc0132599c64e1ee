/*
 * Formats cent amounts, discounts and rates as display strings. Every price path ends in
 * convertPrice(Long), which splits the absolute value into yuan and cents and prefixes a minus
 * sign for negative amounts. The Int, BigDecimal, Float and discount variants only turn their
 * input into cents first.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.common.expand.priceToDiscountPrice

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

object ConvertUtil {
    @JvmStatic
    fun convertPrice(price: Int): String =
        convertPrice(price.toLong())

    /**
     * longValueExact throws ArithmeticException if the value has a fractional part or exceeds Long
     * range.
     */
    @JvmStatic
    fun convertPrice(price: BigDecimal): String =
        convertPrice(price.longValueExact())

    /**
     * 展示给用户看的价格
     *
     * @param price  单位：分
     * @param showDecimals 整数价格是否补 ".00"
     */
    @JvmStatic
    fun convertPrice(price: Long, showDecimals: Boolean? =
        false): String {
        val absPrice = abs(price)
        println("money-> $price")
        // For whole yuan, 1200 gives "12", or "12.00" when showDecimals is true. -1200 gives
        // "-12".
        if (absPrice % 100 == 0L) {
            return "${if (price >= 0) "" else "-"}${absPrice / 100}${
                if (showDecimals == true) {
                    ".00"
                } else {
                    ""
                }
            }"
        } else if (absPrice % 10 == 0L) {
            // Cents that are a multiple of ten keep one digit, so 1250 gives "12.5".
            return "${if (price >= 0) "" else "-"}${absPrice / 100}.${absPrice % 100}"
        }
        // Otherwise two digits are shown, with a zero padded under ten cents: 1205 gives "12.05"
        // and 1234 gives "12.34".
        return "${if (price >= 0) "" else "-"}${absPrice / 100}.${if (absPrice % 100 / 10 == 0L) "0" else ""}${absPrice % 100}"
    }

    /**
     * 获取折扣
     */
    @JvmStatic
    fun convertDiscount(discount: Float): String {
        if (discount <= 0) {
            return ""
        }
        // Going through the float's string avoids binary rounding error, so 0.85f gives "8.5折".
        return BigDecimal(discount.toString()).multiply(
            BigDecimal(
                "10"
            )
        ).stripTrailingZeros().toPlainString() + "折"
    }

    @JvmStatic
    fun convertV2Discount(discount: Long): String {
        // Only values from 1 to 99 are formatted: 85 gives "8.5折" and 80 gives "8折". Anything else
        // gives an empty string.
        return if (discount in 1..99) "${
            if (discount % 10 != 0L) (discount / 10.0).toString() else
                (discount / 10).toString()
        }折" else ""
    }

    @JvmStatic
    fun convertYuan(price: Float): String {
        val bigDecimal = BigDecimal(price.toString())
        val bigDecimal2 = BigDecimal("100")
        // Yuan are converted to cents with half-up rounding, so 12.345f becomes 1234.5, then 1235,
        // then "12.35".
        val pen =
            bigDecimal.multiply(bigDecimal2).setScale(0, RoundingMode.HALF_UP).toLong()
        return convertPrice(pen)
    }


    /**
     * 计算折扣价格
     *
     * @param price    原价 (分)
     * @param discount 折扣
     */
    fun getPriceWithDiscount(price: Long, discount: Int?): String {
        if (discount == null) {
            return convertPrice(price)
        }
        return convertPrice(
            price.priceToDiscountPrice(
                discount
            )
        )
    }

    fun getStringRate(num: Int): String {
        // The value is read in tenths: 85 gives "8.5" and 80 gives "8".
        val rate = (num % 10)
        if (rate == 0) {
            return "${num / 10}".toString()
        }
        return "${num / 10}.${rate}".toString()
    }


}

/** [ConvertUtil.convertPrice] called on the amount in cents. */
fun Long.convertPrice(): String = ConvertUtil.convertPrice(this)

fun Int.convertPrice(): String = ConvertUtil.convertPrice(this)
