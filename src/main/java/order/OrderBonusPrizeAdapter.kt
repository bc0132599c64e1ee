/*
 * Binds OrderBonusPrize items into cells that show a draw-lottery button, an empty-result icon or
 * a prize cover, with a mask when the item is selected. Binding records each prize cover ImageView
 * by adapter position. A cover tap recounts the empty items and builds the Uri list of prize
 * images. It then maps the tapped position onto that list and passes everything to
 * mIImageListClickListener2.
 */
package order

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.OrderBonusPrize
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

class OrderBonusPrizeAdapter : BaseQuickAdapter<OrderBonusPrize, BaseViewHolder>(R.layout.item_order_draw_lottery){
    var mIImageListClickListener2: IImageListClickListener2? = null

    /**
     * Filled in convert for prize cells only, keyed by adapter position, and passed whole to the
     * click listener.
     */
    private var imageViews: SparseArray<ImageView> = SparseArray()

    /**
     * Recomputed from the current data on every cover click.
     */
    private var emptyCount = 0

    /**
     * Positions up to this value map to the image list unchanged in the index conversion.
     */
    private val firstHalfSize = 4

    /**
     * Count of non-image cells after the first half, subtracted together with empty cells.
     */
    private val gapSize = 1
    override fun convert(helper: BaseViewHolder?, item: OrderBonusPrize?) {
        val ivCover = helper?.getView<ImageView>(R.id.iv_cover)
        val ivEmpty = helper?.getView<ImageView>(R.id.iv_lottery_empty)
        when {
            item?.isLotteryButton == true -> {
                helper?.setGone(R.id.tv_draw_lottery,true)
                ivEmpty?.gone()
                ivCover?.invisible()
            }
            item?.isEmpty == true -> {
                helper?.setGone(R.id.tv_draw_lottery,false)
                ivEmpty?.setImageResource(R.mipmap.gacha_icon_v4_order_result_lottery_empty)
                ivEmpty?.visible()
                ivCover?.invisible()
            }
            else -> {
                helper?.setGone(R.id.tv_draw_lottery,false)
                ivEmpty?.gone()
                ivCover?.visible()
                // Only prize cells register their cover and a click handler; each bind replaces
                // any earlier listener on that view.
                ivCover?.let {
                    imageViews.put(helper?.adapterPosition!!,ivCover!!)
                    LoadImageUtils.loadImage(it, item?.prize_image)
                    ivCover.setOnClickListener {
                        handleImageClick(this,helper!!,ivCover!!,it)
                    }
                }
            }
        }

        // Both branches set the mask, so a recycled cell never keeps the mask state of a previous
        // item.
        helper?.setText(R.id.tv_title,item?.prize_name)
        if (item?.select == true){
            helper?.setGone(R.id.iv_mask,true)
        }else{
            helper?.setGone(R.id.iv_mask,false)
        }
    }

    companion object {
        private fun handleImageClick(adapter: OrderBonusPrizeAdapter, holder: BaseViewHolder
                                     , image: ImageView, view: View){

            // Uses the same filter that decides which cells show covers, so the list follows data
            // order with button and empty items removed.
            val images = adapter.data.filter {
                !(it.isLotteryButton || it.isEmpty)
            }.map {
                Uri.parse(it?.prize_image)
            }

            adapter.emptyCount = adapter.data.filter {
                it.isEmpty
            }.size

            // Convert the adapter position into an index of the image list
            val currentPosition = when(adapter.emptyCount){
                // With zero or one empty item, positions 0 to 4 pass through; a tap at 6 with
                // emptyCount 1 gives 6 - 1 - 1 = 4.
                0,1-> if (holder.adapterPosition > adapter.firstHalfSize) {
                            holder.adapterPosition - adapter.gapSize - adapter.emptyCount
                    }else{
                        holder.adapterPosition
                }
                // With two to four empty items the threshold is 9 - 1 - emptyCount, which is 6 for
                // two. At or below it, positions past 4 drop the gap and one empty (5 gives 3);
                // above it, they drop the gap and all empties (7 gives 4). Five or more empties
                // use the raw position.
                2,3,4->  if(holder.adapterPosition <= 9-adapter.gapSize-adapter.emptyCount){
                            if (holder.adapterPosition > adapter.firstHalfSize) {
                                holder.adapterPosition - adapter.gapSize - 1
                        }else{
                                holder.adapterPosition
                        }
                        }else{
                            holder.adapterPosition - adapter.gapSize - adapter.emptyCount
                        }
                else-> holder.adapterPosition

            }
            // The listener gets the tapped view, every recorded cover, the Uri list and the
            // converted index; nothing happens if no listener is set.
            adapter?.mIImageListClickListener2?.onClick(
                image,
                adapter.imageViews,
                images,
                currentPosition
            )
        }


    }
}
