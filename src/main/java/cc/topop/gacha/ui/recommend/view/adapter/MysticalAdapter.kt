/*
 * Binds one MysticalMachine per list row. Each row gets the title, a price whose first character
 * is enlarged, a text with the product count, a blurred cover as the row background, and up to
 * three product images. Clicking the background view opens the machine's twist-egg screen with its
 * id. Glide delivers the cover bitmap asynchronously through a SimpleTarget, so the background can
 * appear after the rest of the row is set.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MysticalMachine
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Open so subclasses can reuse this binding. Each row inflates item_machine_mystical, and mContext
 * comes from BaseQuickAdapter.
 */
open class MysticalAdapter :
    BaseQuickAdapter<MysticalMachine, BaseViewHolder>(R.layout.item_machine_mystical) {
    override fun convert(holder: BaseViewHolder?, item: MysticalMachine?) {
        // A null holder or item returns early, leaving a recycled row showing whatever it was last
        // bound with.
        if (holder == null || item == null) return
        item.run {
            holder.setText(R.id.tv_name, this.title)
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val textSpan =
                SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                    this.price
                ))
            // The span covers index 0 to 1, so only the first character of the label-plus-price
            // text takes the gacha_font_title_2 size; the rest keeps the TextView's own size.
            textSpan.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_2).toInt()),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPrice.text = textSpan
            holder.setText(R.id.tv_show_all, "查看全部 " + this.product?.number + " 款")
            val ivContainerBg = holder.getView<ImageView>(R.id.container_bg)
            ivContainerBg?.let { containerBg ->
                this.head?.let { cover ->
                    // Blurred cover as background; falls back to the plain bitmap if blurring fails
                    LoadImageUtils.loadImageView(mContext, cover, object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A blur failure is reported through the global application when
                            // getGlobalApplication returns one, before the fallback bitmap is set.
                            runCatching {
                                containerBg.setImageBitmap(
                                    BitmapUtil.bitmapBlur(mContext, resource, 20)
                                )
                            }.onFailure { error ->
                                GachaApplication.getGlobalApplication()?.reportException(error)
                                containerBg.setImageBitmap(resource)
                            }
                        }
                    })
                }
                // The listener is set whether or not a head cover exists, so a row without a cover
                // still opens the machine by its id.
                containerBg.setOnClickListener {
                    DIntent.showTwistEggActivity(mContext, this.id)
                }
            }
            // images.get throws when the list has fewer entries than the index, which stops the
            // remaining loads in this block. For example, with two images the head and top load,
            // then the bottom call throws.
            runCatching {
                holder.getView<ImageView>(R.id.iv_head)?.let {
                    LoadImageUtils.loadImage(
                        it,
                        this.product?.images?.get(0) ?: "",
                    )
                }
                holder.getView<ImageView>(R.id.iv_image_top)?.let {
                    LoadImageUtils.loadImage(
                        it,
                        this.product?.images?.get(1) ?: "",
                    )
                }
                holder.getView<ImageView>(R.id.iv_image_bottom)?.let {
                    LoadImageUtils.loadImage(
                        it,
                        this.product?.images?.get(2) ?: "",
                    )
                }
            }.onFailure {
                // After any throw above, the top and bottom views are both loaded with an empty
                // path, replacing any image the top view received before the throw. The head view
                // is left as it is.
                holder.getView<ImageView>(R.id.iv_image_top)?.let { iv ->
                    LoadImageUtils.loadImage(
                        iv,
                        ""
                    )
                }
                holder.getView<ImageView>(R.id.iv_image_bottom)?.let { iv ->
                    LoadImageUtils.loadImage(
                        iv,
                        ""
                    )
                }
            }
        }
    }
}
