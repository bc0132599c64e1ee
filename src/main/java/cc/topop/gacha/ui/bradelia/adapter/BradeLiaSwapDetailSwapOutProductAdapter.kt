/*
 * Binds each wish product in a swap-out list to a tile showing its image, with the tile's state
 * deciding which of three overlays appear: the cover mask, the trade status mask and the selection
 * icon. A state that asks for a mask and has a description shows all three, with the status text
 * and a disabled icon. StateNone shows only the cover mask. Any other state, including a null item
 * or state, shows a selectable icon that follows isSelect.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.WishProductState
import cc.topop.gacha.bean.responsebean.BradeLiaSwapWishProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.TradeStatusMaskView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaSwapDetailSwapOutProductAdapter :
    BaseQuickAdapter<BradeLiaSwapWishProduct, BaseViewHolder>(
        R.layout.item_flea_market_swap_detail_swap_out_product
    ) {

    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapWishProduct?) {
        helper?.getView<ImageView>(R.id.iv_product)?.let {
            LoadImageUtils.loadImage(
                it,
                item?.product_image
            )
        }
        val ivSelect = helper?.getView<ImageView>(R.id.iv_select)


        // Both conditions must hold: a state that wants a mask but has no description falls to the
        // else branch. Every branch sets all three views' visibility because a recycled holder
        // keeps whatever the previous row left.
        if (item?.state?.isShowMaskView() == true && item.state?.getStateDesc() != null) {
            helper?.setVisible(R.id.iv_product_cover_mask, true)
            helper?.setVisible(R.id.trade_mask_view, true)
            helper?.setVisible(R.id.iv_select, true)
            val stateDesc = item.state!!.getStateDesc()!!
            helper?.getView<TradeStatusMaskView>(R.id.trade_mask_view)?.let {
                // The pair's first element is passed as the Chinese text and the second as the
                // English text.
                it.setZhText(stateDesc.first)
                it.setEnText(stateDesc.second)
            }
            ivSelect?.let { LoadImageUtils.loadImage(it, R.mipmap.gacha_icon_v3_flea_market_swap_disable_select) }
        } else {
            // A null item or null state does not equal StateNone here, so it reaches the
            // selectable branch below.
            if (item?.state == WishProductState.StateNone) {
                helper?.setVisible(R.id.iv_product_cover_mask, true)
                helper?.setVisible(R.id.trade_mask_view, false)
                helper?.setVisible(R.id.iv_select, false)
            } else {
                helper?.setVisible(R.id.iv_product_cover_mask, false)
                helper?.setVisible(R.id.trade_mask_view, false)
                helper?.setVisible(R.id.iv_select, true)

                // Only isSelect == true picks the select icon, so a null item or a null or false
                // isSelect shows the unselect icon.
                ivSelect?.let {
                    LoadImageUtils.loadImage(
                        it,
                        if (item?.isSelect == true) R.mipmap.gacha_icon_v3_flea_market_swap_select else R.mipmap.gacha_icon_v3_flea_market_swap_unselect
                    )
                }
            }

        }

    }
}
