/*
 * Fills one box card from an OuQiClassifyBox: cover, name, styled price, tags, buyer count, a
 * multiple-session badge with its sale count, and an ended or not-yet-started status line. Data of
 * any other type returns without touching the views, so a recycled holder keeps whatever it showed
 * before.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexTagsView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class LorbeBexDefaultViewHolder(private val view: View) : BaseViewHolder(view) {



    fun bindBox(data: MultiItemEntity?) {

        if (data is OuQiClassifyBox) {
            val mImageCover = getView<ImageView>(R.id.iv_top_image_layout)
            LoadImageUtils.loadImage(mImageCover, data.cover)
            setText(R.id.tv_title, data.name)
            val price = getView<TextView>(R.id.tv_price)
            val pricePrefix = "${view.context.resources.getString(R.string.gacha_money_label)}"
            val priceStr = "${pricePrefix}${ConvertUtil.convertPrice(data.price)}"
            // The builder gets the prefix string as its span target, with a 16sp size span and a
            // no-bold span, so the currency label is styled apart from the converted amount.
            price?.text = GachaSpannableStringBuilder(priceStr)
                    .setSpanAllIndexForSizeSpan(view.context.resources.getDimension(R.dimen.textsize_16sp).toInt(), pricePrefix)
                    .setSpanAllIndexForNoBoldSpan(pricePrefix)
                    .build()

            getView<LorbeBexTagsView>(R.id.layout_tags).setData(data)


            setText(R.id.tv_sale_count_of_user, "${data.customer_count}人已购")

            // Marks the share button and the cover as child click targets, so the adapter's
            // item-child click listener receives them and can tell them apart by view id.
            addOnClickListener(R.id.tv_share).addOnClickListener(R.id.iv_top_image_layout)



            val iv_change_at_will = getView<ImageView>(R.id.iv_change_at_will)
            // allow_multiple is nullable, and only an explicit true shows the badge; null is
            // handled like false.
            if(data.allow_multiple==true){
                if(iv_change_at_will!=null){
                    iv_change_at_will.visible()
                }
               val residue = data.multiple_residue

                // A null residue counts as 0, so the sale count appears only with at least one
                // session left; for example, 3 gives 在售3场. In setGone, true means visible and
                // false means gone.
                if((residue?:0)>0){
                    setGone(R.id.tv_on_sale_count, true)
                    setText(R.id.tv_on_sale_count, "在售${residue}场")
                }else{
                    setGone(R.id.tv_on_sale_count, false)
                }
            }else{
                if(iv_change_at_will!=null){
                    iv_change_at_will.gone()
                }
                setGone(R.id.tv_on_sale_count, false)
            }







            when {
                // isEnd() is checked first, so an ended box never shows a start time.
                data.isEnd() ->{
                    setGone(R.id.tv_finish, true)
                    setText(R.id.tv_finish, "已结束")
                }
                data.isDoNotStart() ->{
                    setGone(R.id.tv_finish, true)
                    // open_time is scaled by 1000 before TimeUtils.getTime formats it; a null
                    // open_time formats 0.
                    setText(R.id.tv_finish, "开始时间: ${TimeUtils.getTime((data.open_time ?: 0)*1000)}")

                }
                else->{
                    // Boxes that are neither ended nor unstarted remove the status line, so a
                    // recycled holder does not keep a previous box's text.
                    setGone(R.id.tv_finish, false)
                }

            }
        }
    }




}
