/*
 * Binds each price-cut campaign row: title, progress text and bar, image, and four clickable views
 * whose taps reach the adapter's child-click listener.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CutPriceAdapter : BaseQuickAdapter<CutPriceResponseBean.DiscountsBean, BaseViewHolder>(R.layout.item_cut_price) {
    override fun convert(holder: BaseViewHolder, item: CutPriceResponseBean.DiscountsBean) {
        // The price label reads current cut over maximum cut, each passed through convertPrice, as
        // "X元/Y元".
        holder.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_left_man_help_cut)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.iv_play_egg)

                .setText(R.id.tv_title,item.title)
                .setText(R.id.tv_price,"${ConvertUtil.convertPrice(item.now)}元/${ConvertUtil.convertPrice(item.max_discount)}元")


        // The bar fills in proportion to now over max_discount, the same two values shown as text,
        // e.g. now 300 with max 1000 fills 30%.
        val progressBar = holder.getView<ProgressBar>(R.id.pb_progressBar)
        progressBar.max = item.max_discount
        progressBar.progress = item.now

        val ivImage = holder.getView<ImageView>(R.id.iv_avatar)
        LoadImageUtils.loadImageCenterCrop(ivImage,item.image)
    }
}
