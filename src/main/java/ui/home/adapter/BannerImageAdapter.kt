package ui.home.adapter

import android.widget.ImageView

import banner.BannerItemHolder

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.utils.LoadImageUtils

import com.zhpan.bannerview.a_2

 class BannerImageAdapter : a_2<Banner>() {
    /**
     * Every banner uses the same layout, whatever view type is passed.
     */
    override fun d(viewType: Int): Int {
        return R.layout.item_banner_home_v4_view
    }

    /**
     * Only the image is bound; a null holder or missing view leaves the item untouched.
     */
    override fun b(holder: BannerItemHolder<Banner>?, data: Banner?, position: Int, size: Int) {
        val imageView = holder?.findView<ImageView>(R.id.iv_image)
        if (imageView != null) {
            LoadImageUtils.loadImage(imageView, data?.image)
        }
    }
}
