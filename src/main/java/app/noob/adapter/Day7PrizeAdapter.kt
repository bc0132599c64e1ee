/*
 * Shows each prize image in a row and forwards taps on it to mDay7ProductClickListener together
 * with the row's adapter position and the prize. A tap runs the listener set in convert, then the
 * companion's onPrizeItemClick, which runs dispatchPrizeClick inside gachaRuncatching.
 */
package app.noob.adapter

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Day7PrizeAdapter : BaseQuickAdapter<RafflePrize, BaseViewHolder>(R.layout.item_noob_checkin_boxs_day7) {

    /**
     * Set by the owner. While it is null, the safe call skips onClick and its arguments, so taps
     * do nothing.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: RafflePrize?) {
        val iv_prize_img = helper?.getView<ImageView>(R.id.iv_prize_image)
        if (iv_prize_img != null) {
            //图片
            LoadImageUtils.loadImage(iv_prize_img, item?.prize_image)
            iv_prize_img.setOnClickListener { onPrizeItemClick(this, helper, item, it) }
        }

    }

    companion object {
        private fun onPrizeItemClick(adapter: Day7PrizeAdapter, helper: BaseViewHolder?, item: RafflePrize?, it: View) {
            adapter.gachaRuncatching {
                dispatchPrizeClick(helper, item)
            }
        }

        private fun Day7PrizeAdapter.dispatchPrizeClick(helper: BaseViewHolder?, item: RafflePrize?) {
            // The position is read at tap time rather than bind time, so it follows the row's
            // current place in the adapter.
            mDay7ProductClickListener?.onClick(helper!!.adapterPosition, item)
        }
    }
}
