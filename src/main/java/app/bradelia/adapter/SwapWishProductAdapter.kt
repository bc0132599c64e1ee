/*
 * Binds each wish product of a swap deal: its image, an optional cover mask, and a two-line status
 * label, all three driven by item.state. Every bound image view is stored under its adapter
 * position. A tap then hands the listener the tapped view, that position-to-view map, and one Uri
 * per product in data order. The first item also gets an extra left margin.
 */
package app.bradelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaSwapWishProduct
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.widget.TradeStatusMaskView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc 换物交换心愿单商品列表
 */
class SwapWishProductAdapter :
    BaseQuickAdapter<BradeLiaSwapWishProduct, BaseViewHolder>(R.layout.item_flea_market_swap_detail_user_product) {

    /**
     * Keyed by adapter position. An entry is overwritten when its position is rebound, and only
     * positions bound so far are present.
     */
    private val imageViewsByPosition = SparseArray<ImageView>()

    var mIImageListClickListener2: IImageListClickListener2? = null

    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapWishProduct?) {
        val cl = helper?.getView<TradeStatusMaskView>(R.id.cl_trade)
        val ivContent: ImageView? = helper?.getView(R.id.iv_content)
        val ivMask: ImageView? = helper?.getView(R.id.iv_product_cover_mask)
        ivContent?.let {
            LoadImageUtils.loadImage(ivContent, item?.product_image)
            imageViewsByPosition.put(helper!!.adapterPosition, ivContent)
            ivContent.setOnClickListener {
                // The position is read again at tap time, so it follows any moves since binding.
                // The Uri list is built fresh from data on each tap.
                mIImageListClickListener2?.onClick(
                    ivContent,
                    imageViewsByPosition,
                    this.data.map { Uri.parse(it?.product_image) },
                    helper.adapterPosition
                )
            }
        }
        // A null item or null state counts as no mask.
        val isShowMask = item?.state?.isShowMaskView() ?: false
        if (isShowMask) {
            ivMask?.visible()
        } else {
            ivMask?.gone()
        }

        val state = item?.state?.getStateDesc()

        // The status label is hidden when getStateDesc gives null. Otherwise its first part goes
        // to setZhText and its second to setEnText, and a null part shows as an empty string.
        if (state == null) {
            cl?.gone()
        } else {
            cl?.visible()
            cl?.setZhText(item?.state?.getStateDesc()?.first ?: "")
            cl?.setEnText(item?.state?.getStateDesc()?.second ?: "")
        }
        // Only position 0 gets the dp_8 left margin. Every other position resets it to 0, because
        // a recycled view keeps its old layout params. When no context or resources are available,
        // the margin falls back to 0.
        val layoutParams = ivContent?.layoutParams as ConstraintLayout.LayoutParams
        if (helper!!.adapterPosition == 0) {
            layoutParams.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
        } else {
            layoutParams.leftMargin = 0
        }
    }
}
