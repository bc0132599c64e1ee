/*
 * Fills one list row for an OuQiClassifyBox with its cover, name, styled price, tags, buyer count
 * and status badges. Any other entity type is ignored, so the row keeps whatever it showed before.
 * In the base holder, setGone with true means VISIBLE and with false means GONE. Both badge
 * sections set their label in every branch, so a reused row never keeps a stale badge.
 */
package lorbebex.viewholder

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

class ClassifyBoxViewHolder(val rootView: View) : BaseViewHolder(rootView) {

    fun bindClassifyBox(item: MultiItemEntity?) {
        if (item is OuQiClassifyBox) {
            val ivCover = getView<ImageView>(R.id.iv_image_cover)
            LoadImageUtils.loadImage(ivCover, item.cover)
            setText(R.id.tv_title, item.name)
            val tvPrice = getView<TextView>(R.id.tv_price)
            val prefixString = rootView.context.resources.getString(R.string.gacha_money_label)
            // The resource label comes first and the converted price follows it. The two spans
            // below match only prefixString, so they restyle the label and leave the number as it
            // is.
            val priceString = prefixString + ConvertUtil.convertPrice(item.price)
            tvPrice?.text = GachaSpannableStringBuilder(priceString)
                .setSpanAllIndexForSizeSpan(rootView.context.resources.getDimension(R.dimen.textsize_16sp).toInt(), prefixString)
                .setSpanAllIndexForNoBoldSpan(prefixString)
                .build()
            val tagsView = getView<LorbeBexTagsView>(R.id.layout_tags)
            tagsView.setData(item)
            setText(R.id.tv_sale_count_of_user, "${item.customer_count}人已购")

            // Both the card and its cover are registered as child-click ids, so the adapter's
            // child-click listener gets taps on either one and can tell them apart by view id.
            addOnClickListener(R.id.cl_container)
                .addOnClickListener(R.id.iv_image_cover)
            val ivChangeAtWill = getView<ImageView>(R.id.iv_change_at_will)
            if(item.allow_multiple == true){
                ivChangeAtWill?.let { imageView ->
                    imageView.visible()
                }
                // A null multiple_residue counts as 0, so the sale count shows only when at least
                // one round remains.
                if ((item.multiple_residue ?: 0) > 0) {
                    setGone(R.id.tv_on_sale_count, true)
                    setText(R.id.tv_on_sale_count, "在售${item.multiple_residue}场")
                } else {
                    setGone(R.id.tv_on_sale_count, false)
                }
            }else{
                ivChangeAtWill?.let {
                    it.gone()
                }
                setGone(R.id.tv_on_sale_count,false)
            }
            if (item.isEnd()) {
                setGone(R.id.tv_finish, true)
                setText(R.id.tv_finish, "已结束")
            } else if (item.isDoNotStart()) {
                setGone(R.id.tv_finish, true)
                // open_time is in seconds and is scaled to milliseconds, so 1 becomes 1000; a null
                // value becomes 0.
                setText(R.id.tv_finish, "开始时间: " + TimeUtils.getTime((item.open_time ?: 0L) * 1000))
            } else {
                setGone(R.id.tv_finish, false)
            }
        }
    }
}
