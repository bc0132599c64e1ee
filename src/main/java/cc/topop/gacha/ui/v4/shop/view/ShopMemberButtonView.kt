/*
 * Shows up to four banner images in two rows and opens a banner's target URI when its image is
 * tapped. setData picks the rows from the list size and calls bindBanner for each slot. bindBanner
 * shows or hides one image, loads its URL and sets its click handler, and the handler goes through
 * onBannerClick to RouterUtils. The layout is inflated into this view at construction, so binding
 * is ready before setData runs.
 */
package cc.topop.gacha.ui.v4.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemShopMemberButtonV4Binding

class ShopMemberButtonView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    val binding: ItemShopMemberButtonV4Binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemShopMemberButtonV4Binding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    /**
     * Tapping a banner that has no target_uri does nothing.
     */
    private fun onBannerClick(banner: Banner, v: ShopMemberButtonView, clickedView: View) {
        banner.target_uri?.let {
            RouterUtils.startActivity(v.context, it)
        }
    }

    /**
     * A missing banner hides only its own image; a present banner shows this whole view and
     * its image.
     */
    fun bindBanner(value: Banner?, imageView: ImageView?) {
        if (value == null) {
            imageView?.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
            imageView?.let {
                it.visibility = View.VISIBLE
                LoadImageUtils.loadImage(it, value.url)
                imageView.setOnClickListener {
                    onBannerClick(value, this, it)
                }
            } ?: run {
                // No image view to show the banner in
                this.visibility = View.INVISIBLE
            }

        }
    }

    fun setData(values: List<Banner>?) {
        if (values != null) {
            this.visibility = View.VISIBLE
            val count = values.size
            // More than two banners fill both rows, and banners beyond the fourth are ignored. The
            // fourth slot uses getOrNull, so with exactly three banners imageFour becomes
            // invisible but keeps its space.
            if (count > 2) {
                binding.clOneLayout.visible()
                binding.clTwoLayout.visible()
                bindBanner(values[0], binding.imageOne)
                bindBanner(values[1], binding.imageTwo)
                bindBanner(values[2], binding.imageThree)
                bindBanner(values.getOrNull(3), binding.imageFour)
            } else if (count in 1..2) {
                binding.clOneLayout.visible()
                binding.clTwoLayout.gone()
                bindBanner(values[0], binding.imageOne)
                bindBanner(values.getOrNull(1), binding.imageTwo)
            } else {
                binding.clOneLayout.gone()
                binding.clTwoLayout.gone()
                gone()
            }
        } else {
            this.visibility = View.GONE
        }
    }


}
