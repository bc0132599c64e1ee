/*
 * Binds referenced products as cards, each two thirds of the screen wide, showing image, title and
 * price. The price text is the currency label followed by the converted price, and only the
 * numeric part gets the 16sp size span. The first card is padded on both sides and the rest only
 * on the right, so neighbouring cards are always one padding apart.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Reference
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostReferenceAdapter : BaseQuickAdapter<Reference, BaseViewHolder>(R.layout.item_post_reference_item) {
    override fun convert(helper: BaseViewHolder?, item: Reference?) {
        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        if(ivIcon != null && item != null){
            LoadImageUtils.loadImage(ivIcon,item.image)
        }
        helper?.setText(R.id.tv_title,item?.title)
        // A missing price is shown as 0.
        val priceText = ConvertUtil.convertPrice(item?.price?:0L)
        val price = mContext?.resources?.getString(cc.topop.gacha.R.string.gacha_money_label)+ priceText
        // The span targets the priceText portion, leaving the label at the layout's text size.
        helper?.getView<TextView>(R.id.tv_price)?.text = GachaSpannableStringBuilder(price)
                .setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_16sp).toInt()),priceText).build()

        // Falls back to no padding when resources are unavailable.
        val padding = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
        helper?.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)?.run {
            if (helper?.adapterPosition == 0) {
                setPadding(padding, 0, padding, 0)
            } else {
                setPadding(0, 0, padding, 0)
            }
            // Example: a 1080px screen gives 1080 * 2 / 3 = 720px per card.
            layoutParams.width = ((DensityUtil.getScreenW(mContext) * 2) / 3.0f).toInt()
        }
    }
}
