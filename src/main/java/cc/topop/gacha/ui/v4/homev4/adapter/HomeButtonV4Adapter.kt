/*
 * Binds home shortcut buttons from Banner items: the title, the cover image and horizontal margins
 * on the cover.
 */
package cc.topop.gacha.ui.v4.homev4.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeButtonV4Adapter : BaseQuickAdapter<Banner, BaseViewHolder>(R.layout.item_home_v4_button) {
    override fun convert(helper: BaseViewHolder?, item: Banner?) {
        helper?.setText(R.id.tv_title, item?.title)
        val iv_cover = helper?.getView<ImageView>(R.id.iv_cover)
        iv_cover?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        //设置margin
        kotlin.runCatching {
            iv_cover?.layoutParams as ConstraintLayout.LayoutParams
        }.getOrNull()?.let {
            // With a medium interval of 12px, the first item gets left 12 and right 12, and every
            // later item gets left 0 and right 12, so adjacent items sit 12px apart.
            val marginRight = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
            if(helper?.adapterPosition == 0) {
                it.leftMargin = marginRight
            }else
                it.leftMargin = 0
            it.rightMargin = marginRight
            iv_cover?.layoutParams = it
        }
    }
}
