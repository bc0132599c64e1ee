/*
 * Fills the detail page header from an OuQiClassifyBox: a cover with a blurred backdrop, title,
 * tags, price, postage text and favorite icon. Taps on the cover, rule, favorite, share and
 * not-for-sale hint are forwarded to mOnLorbeBexHeaderViewItemButtonClickListener. setData sets
 * everything at once. setLikeState can also be called alone to update just the favorite icon after
 * a toggle.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.graphics.Bitmap
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemV4LorbebexDetailHeaderBinding

class LorbeBexDetailHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding: ItemV4LorbebexDetailHeaderBinding

    /**
     * Nullable and read on each tap, so taps are ignored until a listener is assigned.
     */
    var mOnLorbeBexHeaderViewItemButtonClickListener: OnLorbeBexHeaderViewItemButtonClickListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemV4LorbebexDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivImageCover.setOnClickListener {
            mOnLorbeBexHeaderViewItemButtonClickListener?.onCoverImageViewClick(binding.ivImageCover)
        }
        binding.ruleText.setOnClickListener {
            mOnLorbeBexHeaderViewItemButtonClickListener?.onRuleButtonViewClick()
        }
        binding.favoritesLayout.setOnClickListener {
            mOnLorbeBexHeaderViewItemButtonClickListener?.onLikeButtonClick()
        }
        binding.shareText.setOnClickListener {
            mOnLorbeBexHeaderViewItemButtonClickListener?.onShareButtonViewClick()
        }
        binding.questionLabelText.setOnClickListener {
            mOnLorbeBexHeaderViewItemButtonClickListener?.onNotSellTipButtonClick()
        }
    }

    /**
     * 设置头部数据
     * */
    fun setData(box: OuQiClassifyBox) {
        // The cover is first fetched as a Bitmap for the blurred backdrop, and only after it
        // arrives is it loaded again into ivImageCover, so both images stay empty if this request
        // never delivers.
        LoadImageUtils.loadImageView(
            context,
            box.cover,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Blurs the downloaded bitmap with BitmapUtil.bitmapBlur using the argument 2,
                    // and the result becomes the backdrop behind the cover.
                    val bitmap = BitmapUtil.bitmapBlur(
                        context,
                        resource,
                        2
                    )
                    //设置蒙层
                    binding.coverImageBgImage.setImageBitmap(bitmap)
                    //设置图片
                    LoadImageUtils.loadImage(binding.ivImageCover, box.cover)
                }
            }
        )
        // Title and tags are set synchronously, so they show before the cover image arrives.
        binding.titleText.text = box.name
        binding.tagsView.setData(box)
        //设置价格
        val price = ConvertUtil.convertPrice(box.price) + "元/次"
        // Only the converted price string gets the 28sp span, so a converted price of "12" renders
        // as "12元/次" with only "12" enlarged.
        binding.priceText.text = GachaSpannableStringBuilder(price)
            .setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_28sp).toInt()),
                ConvertUtil.convertPrice(box.price).toString()
            ).build()

        //邮费文案设置
        binding.postageDescView.setData(GachaApplication.instance?.configs?.order_free_shipping_amount)
        //是否收藏
        setLikeState(box.isFavorite ?: false)
    }

    /**
     * 设置收藏状态
     * @param value  true 已经收藏 false 没有收藏
     * */
    fun setLikeState(value: Boolean) {
        // true shows the favorite icon and false the unfavorite one; setData passes false when
        // isFavorite is null.
        binding.boxFavoriteImage.setImageResource(
            if (value) {
                R.mipmap.gacha_icon_v4_lorbebex_favorite
            } else {
                R.mipmap.gacha_icon_v4_lorbebex_unfavorite
            }
        )
    }
}
