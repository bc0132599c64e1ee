/*
 * Shared constants for a request parameter and its value, coupon modes, header spacing, the
 * display locale, two colors, a 30-day duration and VIP level ids.
 */
package cc.topop.gacha.common.utils

import android.graphics.Color

import java.util.Locale

object ConstantsV4 {
    /**
     * sku 类型参数名及其取值
     */
    val skuTypeParams = "skuType"
    val skuTypeValue = 2
    val cardListTypeHistoryValue = "history"

    /**
     * 优惠券类型为礼品卡
     */
    val couponModeCard = "card"

    /**
     * 优惠券类型为优惠券
     */
    val couponModeCoupon = "coupon"

    /**
     * 主界面 header 额外占用的空间
     */
    val homeHeaderOtherSpace = 184f

    /**
     * 统一使用 CHINA 地区
     */
    val local = Locale.CHINA

    // color
    val Color_Black = Color.parseColor("#000000")
    val Color_White = Color.parseColor("#FFFFFF")

    /**
     * 1000 × 3600 × 24 × 30 = 2,592,000,000 ms, which exceeds Int range, hence the Long literal.
     */
    val Time_Days_30: Long = 1000L * 3600 * 24 * 30
    val VIP_ID_1 = 1
    val VIP_ID_2 = 2
    val VIP_ID_3 = 3
    val VIP_ID_4 = 4
    val VIP_ID_5 = 5
    val VIP_ID_6 = 6
    val VIP_ID_7 = 7
    val VIP_ID_8 = 8
    val VIP_ID_9 = 9

    // 扫码二维码来源
    val scanCode_From_Page = "Exhibiton"
}
