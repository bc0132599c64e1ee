/*
 * Binds SignBox rows: title, claim button, check-in day badge and header drawables. The claim
 * button's text and background both come from draw_status.getShowText. A tap on the image reports
 * the box to mDay7ProductClickListener as a RafflePrize. The claim button is registered as a child
 * click, so it reaches the onItemChildClickListener set by whoever owns the adapter.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import gacha.view.GachaDrawableFactory
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.bean.responsebean.SignBox
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener

class NoobCheckInPrizeAdapter : BaseQuickAdapter<SignBox, BaseViewHolder>(R.layout.item_signin_box_prize) {

    var mDay7ProductClickListener: Day7ProductClickListener? = null

    /**
     * The caller passes the same holder as both viewHolder and holder. The extra receiver and the
     * it parameter are not used for the result.
     */
    private fun NoobCheckInPrizeAdapter.onBoxClick(
        viewHolder: BaseViewHolder,
        adapter: NoobCheckInPrizeAdapter,
        holder: BaseViewHolder?,
        box: SignBox,
        it: View
    ) {
        viewHolder.gachaRuncatching {
            // Only the box's name and image are copied into the RafflePrize, so the day-7 listener
            // interface can serve this list too.
            adapter.mDay7ProductClickListener?.onClick(
                holder!!.adapterPosition,
                RafflePrize(
                    prize_name = box.box_name,
                    prize_image = box.box_image
                )
            )
        }
    }


    override fun convert(helper: BaseViewHolder?, item: SignBox?) {
        // The holder and box labels let the click lambda below reach the outer receivers, because
        // this inside run is the ImageView.
        helper?.apply holder@{
            item?.apply box@{
                setText(R.id.tv_prize_title,box_name)
                // getShowText gives a pair: first is the button text and second is its background
                // drawable. It depends on both the status and checkin_days.
                val status = draw_status.getShowText(mContext,checkin_days)
                setText(R.id.tv_get,status.first)
                getView<TextView>(R.id.tv_get).background = status.second
                getView<ImageView>(R.id.iv_prize_image).run {
                    LoadImageUtils.loadImage(this,box_image)
                    this.setOnClickListener{
                        onBoxClick(this@holder,this@NoobCheckInPrizeAdapter, this@holder, this@box, it)
                    }
                }
                setText(R.id.tv_date_number,checkin_days.toString())
                getView<TextView>(R.id.tv_date_number).background = GachaDrawableFactory.createDiagonalOrangeGradient(mContext)
                getView<View>(R.id.view_tracking_header).background = GachaDrawableFactory.createBeigeSolid(mContext)
            }
            // Runs even when item is null, so tv_get always reports child clicks.
            addOnClickListener(R.id.tv_get)
        }
    }
}
