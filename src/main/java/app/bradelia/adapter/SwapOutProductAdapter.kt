/*
 * Binds the products offered in a swap to a cover and a selection icon, with one of three looks
 * chosen by the product's state. A state that has a mask and a description shows the cover mask,
 * the trade status mask and a disabled select icon. StateNone shows only the cover mask. Any other
 * state hides both masks and shows a selected or unselected icon, depending on isSelect.
 */
package app.bradelia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.WishProductState
import cc.topop.gacha.bean.responsebean.BradeLiaSwapWishProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.TradeStatusMaskView

class SwapOutProductAdapter : BaseQuickAdapter<BradeLiaSwapWishProduct, BaseViewHolder>(R.layout.item_flea_market_swap_detail_swap_out_product) {
    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapWishProduct?) {

        //cover image
        helper?.getView<ImageView>(R.id.iv_product_cover)?.run {
            LoadImageUtils.loadImage(this, item?.product_image)
        }

        val tvSelect = helper?.getView<ImageView>(R.id.iv_select)

        // setGone with true makes these views VISIBLE.
        if (item?.state?.isShowMaskView() == true && item.state?.getStateDesc() != null) {
            helper?.setGone(R.id.iv_product_cover_mask, true)
            helper?.setGone(R.id.trade_mask_view, true)
            helper?.setGone(R.id.iv_select, true)
            // The condition already required a non-null description. Its first part becomes the
            // Chinese text and its second part the English text.
            item.state?.getStateDesc()!!.also {
                helper?.getView<TradeStatusMaskView>(R.id.trade_mask_view)?.run {
                    this.setZhText(it.first)
                    this.setEnText(it.second)
                }
                tvSelect?.run {
                    LoadImageUtils.loadImage(this, R.mipmap.gacha_icon_v3_flea_market_swap_disable_select)
                }
            }
        } else if (item?.state == WishProductState.StateNone) {
            helper?.setGone(R.id.iv_product_cover_mask, true)
            helper?.setGone(R.id.trade_mask_view, false)
            helper?.setGone(R.id.iv_select, false)
        } else {
            helper?.setGone(R.id.iv_product_cover_mask, false)
            helper?.setGone(R.id.trade_mask_view, false)
            helper?.setGone(R.id.iv_select, true)
            tvSelect?.run {
                LoadImageUtils.loadImage(this, if (item?.isSelect == true) R.mipmap.gacha_icon_v3_flea_market_swap_select else R.mipmap.gacha_icon_v3_flea_market_swap_unselect)
            }
        }
    }
}
