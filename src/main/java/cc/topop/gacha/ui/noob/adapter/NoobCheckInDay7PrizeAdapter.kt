/*
 * Binds each RafflePrize to a day-7 item by loading its image. A tap on the image is passed to
 * mDay7ProductClickListener, together with the row's adapter position at the moment of the tap.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener

class NoobCheckInDay7PrizeAdapter : BaseQuickAdapter<RafflePrize, BaseViewHolder>(R.layout.item_noob_checkin_boxs_day7) {

    /**
     * Taps do nothing while this is null.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null

    private fun NoobCheckInDay7PrizeAdapter.onPrizeClick(
        adapter: NoobCheckInDay7PrizeAdapter,
        holder: BaseViewHolder?,
        prize: RafflePrize?,
        it: View
    ) {
        // holder's adapterPosition is read when the tap happens, not when the row is bound, so it
        // reflects later inserts or removals.
        adapter.gachaRuncatching {
            mDay7ProductClickListener?.onClick(holder!!.adapterPosition, prize)
        }
    }

    override fun convert(helper: BaseViewHolder?, prize: RafflePrize?) {
        val prizeImage = helper?.getView<ImageView>(R.id.iv_prize_image)
        if (prizeImage != null) {
            // The image is requested even when prize is null, with a null address.
            LoadImageUtils.loadImage(prizeImage, prize?.prize_image)
            prizeImage.setOnClickListener {
                onPrizeClick(this, helper, prize, it)
            }
        }
    }
}
