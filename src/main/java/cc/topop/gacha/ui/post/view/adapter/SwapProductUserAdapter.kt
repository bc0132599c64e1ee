/*
 * Lists users for a swap, each with a circular avatar and nickname, and marks the selected one
 * with a tip icon and a different background. Selection comes from each SwapUser's isSelect flag
 * at bind time. The adapter keeps no selection of its own, so callers change the flag and rebind
 * to update the display.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SwapUser
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SwapProductUserAdapter : BaseQuickAdapter<SwapUser, BaseViewHolder>(R.layout.item_swap_product_user) {

    override fun convert(helper: BaseViewHolder?, item: SwapUser?) {

        val ivIcon = helper?.getView<ImageView>(R.id.iv_icon)
        val bg = helper?.getView<View>(R.id.contentLayout)

        // The title id is taken from the cc.topop.uppay R class.
        helper?.setText(cc.topop.uppay.R.id.tv_title, item?.nick)

        if (ivIcon != null) {
            LoadImageUtils.loadCircleImage(ivIcon, item?.image)
        }

        // A null item or a false isSelect takes the default branch. Both branches set the tip and
        // the background, so a recycled view never keeps the previous item's state.
        if (item?.isSelect == true) {
            helper?.setGone(R.id.iv_select_tip, true)
            bg?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_post_swap_item_select)
        } else {
            helper?.setGone(R.id.iv_select_tip, false)
            bg?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_post_swap_item_default)
        }
    }
}
