/*
 * Binds each banner to a page that inflates one image layout and loads the banner's image into it
 * through the shared image loader.
 */
package ui.home.adapter

import android.widget.ImageView

import com.zhpan.bannerview.BaseViewHolder

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.utils.LoadImageUtils

import com.zhpan.bannerview.BaseBannerAdapter

 class BannerImageAdapter : BaseBannerAdapter<Banner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_home_v4_view
    }

    override fun bindData(holder: BaseViewHolder<Banner>?, data: Banner?, position: Int, size: Int) {
        val imageView = holder?.findViewById<ImageView>(R.id.iv_image)
        // Loading is skipped when the holder or view is absent; a null banner still passes a null
        // image.
        if (imageView != null) {
            LoadImageUtils.loadImage(imageView, data?.image)
        }
    }
}
