/*
 * Sets a loaded bitmap as this layout's background. Once the layout has been measured, it adds
 * bottom padding so the view grows to the height the image has when scaled to the view's width.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@SuppressLint("ViewConstructor")
class HomeTotalBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setSkinBackground(image: String?) {
        // A null image skips loading and leaves the current background.
        if (image != null) {
            LoadImageUtils.loadImageView(context, image, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    background = BitmapDrawable(resources, resource)
                    // post defers the work until after layout, so width and height hold measured
                    // values instead of zero.
                    post {
                        val bitmapHeight = resource.height
                        val bitmapWidth = resource.width
                        val viewWidth = width
                        val viewHeight = height
                        // For example, a 750x500 bitmap in a 1080x600 view gives imageHeight
                        // 1080*500/750 = 720 and bottomHeight 120, so the bottom padding becomes
                        // 120. A view 720 or taller keeps its padding.
                        val imageHeight = viewWidth * bitmapHeight / bitmapWidth
                        val bottomHeight = imageHeight - viewHeight
                        //如果布局的高度小于背景图原图的高度则再设置padding为bottom
                        if (bottomHeight > 0) {
                            setPadding(paddingLeft, paddingTop, paddingRight, bottomHeight)
                        }
                    }
                }
            })
        }
    }
}
