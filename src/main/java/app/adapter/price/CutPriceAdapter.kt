/*
 * Binds each discount entry to a list row that shows its title, image and a progress bar of its
 * current discount against the maximum discount. The same two raw values drive both the bar and
 * the label, so the bar and the text always describe the same numbers.
 */
package app.adapter.price

import android.widget.ImageView
import android.widget.ProgressBar
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CutPriceAdapter : BaseQuickAdapter<CutPriceResponseBean.DiscountsBean,BaseViewHolder>(R.layout.item_cut_price){
    override fun convert(helper: BaseViewHolder, item: CutPriceResponseBean.DiscountsBean) {
          // These four child views are registered for the adapter's item-child click callback, so
          // taps on them reach whoever listens on the adapter rather than being handled here.
          helper.addOnClickListener(R.id.tv_cancel)
              .addOnClickListener(R.id.tv_left_man_help_cut)
              .addOnClickListener(R.id.tv_play_egg)
              .addOnClickListener(R.id.cl_container)
              .setText(R.id.tv_title,item.title)
              .setText(R.id.tv_progress_value,"${ConvertUtil.convertPrice(item.now)}元/${ConvertUtil.convertPrice(item.max_discount)}元")

          val progressBar = helper.getView<ProgressBar>(R.id.pb_progressBar)

          // The bar uses the raw values, while the label shows them through convertPrice. For
          // example, now 1500 and max_discount 3000 give a half-filled bar.
          progressBar.max = item.max_discount

          progressBar.progress =  item.now


          LoadImageUtils.loadImageCenterCrop(helper.getView<ImageView>(R.id.iv_avatar),item.image)


    }

}
