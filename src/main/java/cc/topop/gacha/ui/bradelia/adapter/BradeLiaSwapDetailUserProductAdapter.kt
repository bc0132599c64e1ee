/*
 * Binds a horizontal row of one user's wish products, each with its image, an optional cover mask
 * and an optional bilingual trade status. Image clicks go to mIImageListClickListener2 along with
 * two things. One is a position-to-ImageView mapping that fills in as rows bind. The other is a
 * Uri list built from every item's product_image, so the listener gets the whole list and not just
 * the tapped image. Only position 0 gets an extra left margin.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaSwapWishProduct
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.TradeStatusMaskView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

class BradeLiaSwapDetailUserProductAdapter :
    BaseQuickAdapter<BradeLiaSwapWishProduct, BaseViewHolder>(
        R.layout.item_flea_market_swap_detail_user_product
    ) {
    var mIImageListClickListener2: IImageListClickListener2? = null
    /**
     * Keyed by adapter position; each entry is the last ImageView bound there, and the whole
     * mapping is handed to the click listener.
     */
    private val imageViewMapping =
        SparseArray<ImageView>()

    override fun convert(helper: BaseViewHolder?, item: BradeLiaSwapWishProduct?) {
        val clTrade = helper?.getView<TradeStatusMaskView>(R.id.cl_trade)
        val ivProduct = helper?.getView<ImageView>(R.id.iv_product_image)
        val productMask = helper?.getView<ImageView>(R.id.iv_product_cover_mask)


        ivProduct?.let { imageView ->
            LoadImageUtils.loadImage(
                imageView,
                item?.product_image
            )
            // Put runs on every bind, so a recycled ImageView overwrites the entry for its new
            // position, while positions not rebound keep their earlier entry.
            imageViewMapping.put(helper!!.adapterPosition, imageView)
            imageView.setOnClickListener {
                mIImageListClickListener2?.onClick(
                    imageView,
                    imageViewMapping,
                    ArrayList<Uri>().apply { addAll(data.map { item -> Uri.parse(item?.product_image) }) },
                    helper.adapterPosition
                )
            }

        }

        // The cover mask and the status view are decided separately. The mask follows
        // isShowMaskView and the status view follows whether getStateDesc is non-null, so either
        // can appear without the other.
        val show = item?.state?.isShowMaskView() == true

        if (show) {
            productMask?.visible()
        } else {
            productMask?.gone()
        }
        val stateDesc = item?.state?.getStateDesc()
        if (stateDesc == null) {
            clTrade?.gone()
        } else {
            clTrade?.visible()
            // A missing description part becomes an empty string rather than leaving the previous
            // row's text.
            clTrade?.setZhText(item?.state?.getStateDesc()?.first ?: "")
            clTrade?.setEnText(item?.state?.getStateDesc()?.second ?: "")
        }

        val layoutParams = ivProduct?.layoutParams as ConstraintLayout.LayoutParams
        // The margin is set in both branches because the layout params belong to a recycled view.
        // Position 0 gets dp_8 converted to whole pixels, or 0 when there is no context.
        if (helper?.adapterPosition == 0) {
            layoutParams.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
        } else {
            layoutParams.leftMargin = 0
        }
    }
}
