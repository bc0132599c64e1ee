/*
 * Supplies banner pages that all use one layout regardless of view type, loading each Banner's
 * image into the cover view; a null item passes a null image to the loader.
 */
package cc.topop.gacha.ui.v4.homev4.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.utils.LoadImageUtils

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<Banner>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_banner_home_v4_view

    override fun bindData(holder: BaseViewHolder<Banner>?, item: Banner?, position: Int, pageSize: Int) {
        holder?.findViewById<ImageView>(R.id.iv_cover)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
    }
}
