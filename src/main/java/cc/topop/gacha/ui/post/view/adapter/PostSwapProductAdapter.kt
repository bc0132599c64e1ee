/*
 * Shows swap product images, each over a rounded gray outline. The outline drawable is built once,
 * on the first bind, from a dp_1 stroke in gacha_color_gray_light5 with dp_8 corners, and that
 * same instance becomes the background of every item's v_stroke_bg view.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostSwapProductAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_swap_product) {


    /**
     * Null until the first convert, then shared by all items.
     */
    private var strokeDrawable: Drawable? = null

    override fun convert(helper: BaseViewHolder?, item: String?) {

        if (strokeDrawable == null) {
            strokeDrawable = SimpleDrawable()
                    .setStroke(mContext.resources.getDimension(R.dimen.dp_1).toInt(), mContext.resources.getColor(R.color.gacha_color_gray_light5))
                    .setCornerRadius(mContext.resources.getDimension(R.dimen.dp_8))
                    .build()
        }

        // The image load is skipped when the layout has no iv_icon.
        helper?.getView<ImageView>(R.id.iv_icon)?.let {
            LoadImageUtils.loadImage(it, item)
        }

        helper?.getView<View>(R.id.v_stroke_bg)?.background = strokeDrawable
    }
}
