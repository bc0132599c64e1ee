/*
 * Maps integer coupon type codes to display styling: a gradient background drawable and a label
 * paired with a text color. Both methods check the store-coupon flag first, and when it is set the
 * type is ignored. Any type not matched, including null, falls back to the COUPON_REDUCED styling.
 * Colors and the corner radius come from the application's resources, with hard-coded fallbacks
 * used when the application or its resources are null.
 */
package cc.topop.gacha.bean.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

// 优惠券类型：0：优惠券，3：包邮券，4：专属券
object CouponType {
    val COUPON_REDUCED = 0           // 优惠券
    val COUPON_FREE_POSTAGE = 3
    /**
     * No branch matches -1, so this value takes the else branch in both methods and gets
     * COUPON_REDUCED styling.
     */
    val COUPON_DEFAULT = -1
    val COUPON_EXCLUSIVE = 4
    /**
     * Only getTypeDesc matches this code; getCouponImageBg sends it to its else branch, which
     * gives it the reduced-coupon gradient.
     */
    val COUPON_LIMIT = 102
    //获取优惠卷图片（圆角）背景
    fun getCouponImageBg(couponType: Int?,isStoreCoupon: Boolean? = false): Drawable? {
        var colorPair: Pair<Int?,Int?>
        // The comparison is `== true`, so both null and false mean the coupon is not a store
        // coupon.
        if (isStoreCoupon == true){
            colorPair = Pair(GachaApplication.application?.resources?.getColor(R.color.gacha_color_v4_font_purple1),GachaApplication.application?.resources?.getColor(R.color.gacha_color_v4_font_purple2))
        }else{
            when (couponType) {
                COUPON_REDUCED -> {
                    colorPair =
                        Pair(
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_reduce_light),
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_reduce_dark)
                        )
                }
                COUPON_EXCLUSIVE -> {
                    colorPair =
                        Pair(
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_exclusive_light),
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_exclusive_dark)
                        )
                }
                COUPON_FREE_POSTAGE -> {
                    colorPair =
                        Pair(
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_free_postage_light),
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_free_postage_dark)
                        )
                }
                else -> {
                    colorPair =
                        Pair(
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_reduce_light),
                            GachaApplication.application?.resources?.getColor(R.color.gacha_me_coupon_reduce_dark)
                        )
                }
            }
        }

        // Falls back to 0f when the application or its resources are null, which gives square
        // corners.
        val redius = GachaApplication.application?.resources?.getDimension(R.dimen.gacha_redius_small) ?: 0f
        // In GradientDrawable's order of x/y pairs (top-left, top-right, bottom-right,
        // bottom-left), this array rounds only the left two corners. The ?: fallbacks apply per
        // color, so one color can come from resources while the other uses its hex default.
        val bgDrawable = SimpleDrawable()
            .setColors(intArrayOf(colorPair.first ?: Color.parseColor("#FF708A"),colorPair.second ?: Color.parseColor("#FF4860")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadii(floatArrayOf(redius,redius,0f,0f,0f,0f,redius,redius))
            .build()
        return bgDrawable
    }
    //获取优惠卷类型厕名称和颜色
    fun getTypeDesc(couponType: Int?,isStoreCoupon: Boolean? = false): Pair<String,Int> {
        // A store coupon always gets the store label and purple color, whatever couponType holds.
        if (isStoreCoupon == true){
            val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_v4_font_purple3)
            return Pair("门店优惠券",color ?: Color.parseColor("#BF41FF"))
        }else{
            return when (couponType) {
                COUPON_REDUCED -> {
                    val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_font_me_coupon_reduce)
                    Pair("通用券",color ?: Color.parseColor("#ec5151"))
                }
                COUPON_EXCLUSIVE -> {
                    val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_font_me_coupon_exclusive)
                    Pair("专属券", color ?: Color.parseColor("#2a95E6"))
                }
                // Uses the same color resource and fallback hex as COUPON_REDUCED; only the label
                // differs.
                COUPON_LIMIT->{
                    val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_font_me_coupon_reduce)
                    Pair("限定", color ?: Color.parseColor("#ec5151"))
                }
                COUPON_FREE_POSTAGE -> {
                    val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_font_me_coupon_free_postage)
                    Pair("包邮券",color ?: Color.parseColor("#e8ab05"))
                }
                else -> {
                    val color = GachaApplication.application?.resources?.getColor(R.color.gacha_color_font_me_coupon_reduce)
                    Pair("通用券",color ?: Color.parseColor("#ec5151"))
                }
            }
        }

    }

}
