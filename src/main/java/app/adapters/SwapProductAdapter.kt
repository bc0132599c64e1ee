/*
 * Shows product covers from image strings, each framed by a rounded grey stroke drawable behind
 * the cover.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SwapProductAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_swap_product) {
    /**
     * Public, so a caller can set its own drawable before the first bind and skip the default.
     */
    var background: Drawable? = null

    override fun convert(holder: BaseViewHolder?, t: String?) {
        // Built lazily on the first bind; after that, the same instance is set on every item's
        // v_stroke_bg view.
        if (background == null) {
            background = SimpleDrawable()
                    .setStroke(mContext.resources.getDimension(R.dimen.dp_1).toInt(),
                            mContext.resources.getColor(R.color.gacha_color_gray_light5))
                    .setCornerRadius(mContext.resources.getDimension(R.dimen.dp_8))
                    .build()
        }
        val cover = holder?.getView<ImageView>(R.id.iv_cover)
        cover?.let {
            LoadImageUtils.loadImage(it, t)
        }
        holder?.getView<View>(R.id.v_stroke_bg)?.background = background
    }
}
