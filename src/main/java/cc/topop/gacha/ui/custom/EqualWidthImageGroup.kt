/*
 * Shows a horizontally scrollable row of anchor images sized from each bitmap's own dimensions.
 * setImageUrls starts one bitmap load per anchor and records each result in a SparseArray keyed by
 * position. layoutImages does nothing until every position has reported. It then sizes all views,
 * reloads each URL into its view and adds the views to the inner container in index order, so the
 * row stays empty until the last load finishes. currentArray ties each callback to the latest
 * setImageUrls call.
 */
package cc.topop.gacha.ui.custom

import android.graphics.Bitmap
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.image.ImageInfo
import kotlin.math.roundToInt
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Anchor
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog

class EqualWidthImageGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Receives the Anchor of a tapped image; while unset, taps do nothing.
     */
    private var imageClickListener: ((Anchor) -> Unit)? =null

    private val container: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }
    private val screenWidth: Int = resources.displayMetrics.widthPixels
    /**
     * Anchor count of the latest setImageUrls call; layoutImages compares the array size against
     * it to tell when all bitmaps have arrived.
     */
    private var itemCount:Int = 0
    private var currentArray: SparseArray<ImageInfo>? = null

    init {
        addView(container)
    }

    fun clearImages() {
        // This removes only the images; the inner container stays attached to this view.
        container.removeAllViews()
    }

    // 所有图片加载完成后，按各自的宽高比重新排布
    private fun layoutImages(array: SparseArray<ImageInfo>, container: LinearLayout) {
        // Keys are positions 0 to n-1, so only a complete array holds exactly itemCount entries;
        // every earlier callback returns here.
        if (array.size() != itemCount) {
            return
        }

        container.removeAllViews()

        // 计算所有图片的总宽度
        var allWidth = 0
        for(i in 0 until array.size()) {
            val imageInfo = array[i]
            allWidth += imageInfo.width
        }

        // 优先设置图片样式高度为37dp
        val dpHeight = container.resources.getDimension(R.dimen.dp_37)

        for (i in 0 until array.size()) {
            val imageInfo = array.get(i)
            val width = imageInfo.width
            val height = imageInfo.height
            val imageView = imageInfo.imageView
            val url = imageInfo.url

            val params = imageView.layoutParams

            // For example, if dp_37 resolves to 111px, a 300x100 bitmap becomes 333x111;
            // multiplying by the Float height avoids Int truncation.
            if (allWidth > Constants.UI_DESIGN_SCREEN_WIDTH) {
                // 总宽度大于设计稿宽度时，固定高度并按原比例缩放
                val newHeight=dpHeight.toInt()
                val newWidth=(width*dpHeight/height).roundToInt()
                params.height = newHeight
                params.width = newWidth
            }else{
                // 总宽度不超过设计稿宽度时，按屏幕宽度分配并等比缩放
                val widthAdapter=(screenWidth*width/allWidth.toFloat()).roundToInt()
                val heightAdapter=(widthAdapter*height/width.toFloat()).roundToInt()
                params.width = widthAdapter
                params.height = heightAdapter
            }

            imageView.layoutParams = params
            // The bitmap from the size probe is never set on the view; the picture shown comes
            // from this second load.
            LoadImageUtils.loadImage(imageView,url)
            TLog.d("TAG=====","params.width = ${params.width} ,params.height=${params.height}")

            container.addView(imageView)
        }
    }

    override fun onDetachedFromWindow() {
        clearImages()
        super.onDetachedFromWindow()
    }

    fun setImageUrls(anchors: List<Anchor>) {
        container.removeAllViews()
        this.itemCount = anchors.size
        // coerceAtLeast(1) avoids dividing by zero on an empty list; this width is provisional,
        // and layoutImages replaces it.
        var itemWidth = (screenWidth.toFloat() / anchors.size.coerceAtLeast(1)).roundToInt()
        val array = SparseArray<ImageInfo>()
        currentArray = array
        for ((i,anchor) in anchors.withIndex()) {
            val anchorImage = anchor.anchor_image
            val anchorImageHome = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_XY
            }

            LoadImageUtils.loadImageView(anchorImageHome.context,anchorImage,object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Each call creates a fresh array, so callbacks from an earlier call fail this
                    // identity check and are dropped.
                    if (array !== currentArray) return
                    array.put(i, ImageInfo(resource.width,resource.height,anchorImageHome,anchorImage))
                    layoutImages(array,container)
                }
            })
            anchorImageHome.setOnClickListener { imageClickListener?.invoke(anchor) }
        }
    }

    fun setOnImageClickListener(listener: (Anchor) -> Unit) {
        imageClickListener = listener
    }
}
