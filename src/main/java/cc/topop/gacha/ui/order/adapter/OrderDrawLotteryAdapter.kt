/*
 * Binds order lottery cells, each of which is the draw button, an empty slot or a won prize, and
 * opens an image viewer when a prize image is tapped. Prize cells register their ImageView by
 * adapter position in a shared SparseArray. On click, the URIs of all prize items are gathered.
 * The tapped cell's adapter position is turned into an index from the number of empty items, a
 * fixed header count and a leading threshold, and everything is then passed to the listener.
 */
package cc.topop.gacha.ui.order.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.OrderBonusPrize
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2 as ImageClickListener

/**
 * description: 订单抽奖结果Adapter
 */
class OrderDrawLotteryAdapter : BaseQuickAdapter<OrderBonusPrize, BaseViewHolder>(R.layout.item_order_draw_lottery) {

    /**
     * While this is null, a tap still builds the image list and index, but no listener is called.
     */
    var mIImageListClickListener2: ImageClickListener? = null

    /**
     * Filled as prize cells bind; an entry is overwritten when its position is rebound and is
     * never removed here.
     */
    private val imageViews: SparseArray<ImageView> = SparseArray()

    /**
     * Recomputed on every prize click from the adapter's current data.
     */
    private var emptyCount: Int = 0
    private val headerCount: Int = 1

    private val leadingCount: Int = 4

    override fun convert(helper: BaseViewHolder?, item: OrderBonusPrize?) {
        val imgPrize = helper?.getView<ImageView>(R.id.iv_lottery_prize)
        val imgEmpty = helper?.getView<ImageView>(R.id.iv_lottery_empty)
        // BaseViewHolder.setGone(id, true) makes the view visible and false makes it gone, so only
        // the button cell shows the draw-lottery text.
        if (item?.isLotteryButton == true) {
            helper?.setGone(R.id.tv_draw_lottery, true)
            imgEmpty?.gone()
            imgPrize?.invisible()
        } else {
            if (item?.isEmpty == true) {
                helper?.setGone(R.id.tv_draw_lottery, false)
                imgEmpty?.setImageResource(R.mipmap.gacha_icon_v4_order_result_lottery_empty)
                imgEmpty?.visible()
                imgPrize?.invisible()
            } else {
                helper?.setGone(R.id.tv_draw_lottery, false)
                imgEmpty?.gone()
                imgPrize?.visible()
                imgPrize?.let {
                    imageViews?.put(helper!!.adapterPosition, it)
                    LoadImageUtils.loadImage(it, item?.prize_image)
                    it.setOnClickListener { _ ->
                        val images = ArrayList<Uri>()
                        // Buttons and empty slots are excluded, so the image list holds prizes
                        // only, in data order.
                        val gachaBeans = data.filter { data ->
                            !data.isLotteryButton && !data.isEmpty
                        }
                        for (item in gachaBeans) {
                            images.add(Uri.parse(item?.prize_image))
                        }
                        emptyCount = data.filter { it.isEmpty }.size
                        var position: Int
                        // Examples: with one empty item, adapter position 6 maps to 6-1-1=4 and
                        // position 3 stays 3. With two empty items the cut-off is 9-1-2=6, so
                        // position 5 maps to 5-1-1=3 and position 8 maps to 8-1-2=5. Five or more
                        // empty items leave the position unchanged.
                        when (emptyCount) {
                            0,1 -> {
                                position = if (helper.adapterPosition > leadingCount) {
                                    helper.adapterPosition - headerCount - emptyCount
                                } else helper.adapterPosition
                            }
                            2,3,4 -> {
                                position = if (helper.adapterPosition <= 9 - headerCount - emptyCount) {
                                    if (helper.adapterPosition > leadingCount) {
                                        helper.adapterPosition - headerCount - 1
                                    } else helper.adapterPosition
                                } else {
                                    helper.adapterPosition - headerCount - emptyCount
                                }
                            }
                            else -> {
                                position = helper.adapterPosition
                            }
                        }
                        mIImageListClickListener2?.onClick(it, imageViews, images, position)
                    }
                }
            }
        }
        // The title is set for all three kinds of cell, including the draw button.
        helper?.setText(R.id.tv_title, item?.prize_name)
        // The mask is shown only for selected items and hidden for all others.
        if (item?.select == true) helper?.setGone(R.id.iv_mask, true) else helper?.setGone(R.id.iv_mask, false)
    }
}
