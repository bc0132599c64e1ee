/*
 * Binds one check-in box per row: its title, day number, image, styled backgrounds and a claim
 * button whose text and background come from the box's draw status. An image tap wraps the box
 * name and image in a RafflePrize and passes it, with the row position, to
 * mDay7ProductClickListener. Taps on the claim button go through the adapter's child click
 * listener instead.
 */
package app.noob.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.bean.responsebean.SignBox
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import gacha.view.GachaDrawableFactory

class SignBoxAdapter : BaseQuickAdapter<SignBox, BaseViewHolder>(R.layout.item_signin_box_prize) {

    var mDay7ProductClickListener: Day7ProductClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: SignBox?) {
        // Nothing is bound when helper or item is null. The claim button's child click is still
        // registered below whenever a helper exists.
        if (null != helper)item?.apply {
            helper.setText(R.id.tv_prize_title, item.box_name)
            // getShowText returns a pair: the button text first and its background drawable
            // second, and both are used below.
            val showText = item.draw_status.getShowText(mContext, item.checkin_days)
            helper.setText(R.id.tv_get, showText.first)
            //图片
            val iv_prize_img =helper.getView<ImageView>(R.id.iv_prize_image)
            LoadImageUtils.loadImage(iv_prize_img, item.box_image)
            iv_prize_img.setOnClickListener { onBoxItemClick(helper, this@SignBoxAdapter, item, it) }

            helper.setText(R.id.tv_prize_box_index, item.checkin_days.toString())
            helper.getView<TextView>(R.id.tv_prize_box_index).setBackground(GachaDrawableFactory.createDiagonalOrangeGradient(mContext))
            helper.getView<View>(R.id.v_bg).setBackground(GachaDrawableFactory.createBeigeSolid(mContext))
            helper.getView<TextView>(R.id.tv_get).background=showText.second
        }
        helper?.addOnClickListener(R.id.tv_get)


    }

    companion object {
        private fun onBoxItemClick(helper: BaseViewHolder, adapter: SignBoxAdapter, item: SignBox, it: View) {
            helper.gachaRuncatching {
                helper.dispatchBoxClick(adapter, item)
            }
        }

        private fun BaseViewHolder.dispatchBoxClick(adapter: SignBoxAdapter, item: SignBox) {
            adapter.mDay7ProductClickListener?.onClick(this.adapterPosition, RafflePrize(null, item.box_name,null,item.box_image, null))

        }
    }
}
