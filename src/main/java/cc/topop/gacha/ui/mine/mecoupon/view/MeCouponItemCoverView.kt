/*
 * Fills the cover area of one coupon item: its background, its type label, and its face value with
 * the spend condition. setData is the only entry point and calls the three setters. Each setter
 * reads CouponsBean fields and writes to different views of the inflated binding, so their order
 * does not matter. A coupon whose enable is false gets a gray gradient background and gray label
 * text. Otherwise the image and color come from CouponType for the coupon's type.
 */
package cc.topop.gacha.ui.mine.mecoupon.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.MeCouponeItemCoverBinding

class MeCouponItemCoverView(
    context: Context,
    attributeSet: AttributeSet?
    ): ConstraintLayout(context, attributeSet) {

    private val binding: MeCouponeItemCoverBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        // Inflating with this as the parent attaches the layout's views directly to this
        // ConstraintLayout.
        binding = MeCouponeItemCoverBinding.inflate(LayoutInflater.from(context),this)
    }

    //优惠券背景
    private fun setCouponCover(coupon: CouponsBean) {
        // Only an enable value equal to false takes the gray branch; every other value uses the
        // type's background.
        if (coupon.enable == false){//未启用
            //未启用的优惠券背景
            val couponBgLight = resources.getColor(R.color.gacha_me_coupon_bg_gray_light)
            val couponBgDark = resources.getColor(R.color.gacha_color_gray)
            // When the application context is unavailable, the radius falls back to 0f, which
            // leaves the corners square.
            val radius = GachaApplication.getAppContext()?.resources?.getDimension(R.dimen.gacha_redius_small)?: 0f
            // The radii array holds four x/y pairs. Radius is set on the first and last pair only,
            // so just two corners are rounded.
            val backgroundDrawable = SimpleDrawable()
                .setColors(intArrayOf(couponBgLight, couponBgDark))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadii(
                    floatArrayOf(
                        radius,
                        radius,
                        0f,
                        0f,
                        0f,
                        0f,
                        radius,
                        radius)
                ).build()
            binding.ivCouponBg.background = backgroundDrawable
        }else {
            val couponBg = CouponType.getCouponImageBg(coupon.type)
            binding.ivCouponBg.background = couponBg
        }

    }

    //优惠券类型描述和背景
    private fun setCouponTypeDesc(coupon: CouponsBean) {
        //优惠券描述背景
        val radius = GachaApplication.getAppContext()?.resources?.getDimension(R.dimen.gacha_redius_small)?: 0f
        // Here the first and third pairs carry the radius, which rounds a different pair of
        // corners than the disabled cover background.
        val couponTypeDescBg = SimpleDrawable().setSolid(resources.getColor(R.color.gacha_color_white))
            .setCornerRadii(
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    radius,
                    radius,
                    0f,
                    0f)
            ).build()
        // This sets the background of the type label only.
        binding.tvCouponTypeDesc.background = couponTypeDescBg
        //优惠券描述
        val typeDesc = CouponType.getTypeDesc(coupon.type)
        // The type description pair holds the label text first and its color second; the color is
        // used only for enabled coupons.
        binding.tvCouponTypeDesc.text = typeDesc.first
        if (coupon.enable == false){
            binding.tvCouponTypeDesc.setTextColor(resources.getColor(R.color.gacha_color_gray))
        }else {
            binding.tvCouponTypeDesc.setTextColor(typeDesc.second)
        }
    }

    private fun setCouponValueDesc(coupon: CouponsBean) {
        //优惠券面值和使用限制
        if (coupon.isPostage) {
            with(binding) {
                tvDeductPrice.text = "免"
                tvCouponDesc.text = "订单邮费"
            }

        }else {
            with(binding) {
                // The text is the money label, a space, then deductShow. The 18sp size span covers
                // only index 0 to 1, so with a deductShow of 5 only the first character of the
                // label is resized.
                val spannableStringBuilder =  SpannableStringBuilder(resources.getString(R.string.gacha_money_label)+" ${coupon.deductShow}")
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_18sp).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvDeductPrice.text = spannableStringBuilder
                tvCouponDesc.text = "满${coupon.conditionShow}可用"
            }
        }


    }

    fun setData(coupon: CouponsBean) {
        setCouponCover(coupon)
        setCouponTypeDesc(coupon)
        setCouponValueDesc(coupon)
    }

}
