/*
 * Binds button entries with a title and image, and sets the image margins so the first item has
 * margins on both sides and every later item only on its right.
 */
package ui.home.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeButtonAdapter : BaseQuickAdapter<Banner, BaseViewHolder>(R.layout.item_home_v4_button) {

    override fun convert(helper: BaseViewHolder?, item: Banner?) {
        helper?.setText(R.id.tv_title, item?.title)
        val imageView = helper?.getView<ImageView>(R.id.iv_image)
        if (imageView != null) {
            LoadImageUtils.loadImage(imageView,item?.image)
        }

        // The cast is wrapped so that a missing view or non-constraint layout params give null and
        // skip the margin step instead of throwing.
        val layoutParams = runCatching {
            imageView?.layoutParams as ConstraintLayout.LayoutParams
        }.getOrNull()

        if (layoutParams != null) {
            val margin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt()?:0
            //第一个item 左边边距

            if (helper?.adapterPosition == 0){
                layoutParams.leftMargin = margin
            }else{
                layoutParams.leftMargin = 0
            }
            //右边边距
            layoutParams.rightMargin = margin

            imageView?.layoutParams = layoutParams

        }



    }
}
