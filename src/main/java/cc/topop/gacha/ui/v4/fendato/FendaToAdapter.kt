/*
 * Binds each Image item to a grid cell whose width is the screen width divided by the item's
 * column count, then loads the picture and, when the bitmap arrives, sizes the cell height from
 * the bitmap's aspect ratio. Taps go to the listener from setListener, and while none is set they
 * do nothing. The view tag holds the bound item so that a late load can tell whether the recycled
 * view still shows it.
 */
package cc.topop.gacha.ui.v4.fendato

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.Image
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder


/**
 *
 * @Description:     会员日适配器
 */
class FendaToAdapter : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.gacha_v4_item_blocks_image_member_day) {

    private var listener: FendaToBlockItemClickListener? = null
    /**
     * Read on first bind and reused for every cell after that.
     */
    private val screenWidth: Int by lazy { DensityUtil.getScreenW(mContext) }

    fun setListener(listener: FendaToBlockItemClickListener?) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: Image?) {
        val image = helper?.getView<ImageView>(R.id.image)
        image?.let { view ->
            item?.let {image ->
                val imageUrl = image.image ?: return
                // coerceAtLeast(1) keeps a zero or negative column count from dividing by zero;
                // with a 1080 px screen and style 3, each cell is 360 px wide.
                val itemWidth = screenWidth / image.block_image_list_style.coerceAtLeast(1)
                view.layoutParams = ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                view.setOnClickListener { onBlockImageClick(image, it) }
                view.setTag(R.id.image, image)

                LoadImageUtils.loadImageView(view.context, image.image, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Loads finish asynchronously, so a view rebound to another item in the
                        // meantime is left alone.
                        if (view.getTag(R.id.image) !== image) return
                        val params = view.layoutParams
                        // Keeps the bitmap's aspect ratio: a 600×900 bitmap in a 360 px cell gives
                        // 360 * 900 / 600 = 540 px.
                        val itemHeight = itemWidth * resource.height / resource.width
                        params.width = itemWidth
                        params.height = itemHeight
                        view.layoutParams = params
                        view.scaleType = ImageView.ScaleType.FIT_XY
                        TLog.d("image_height", "column " + image.block_image_list_style.coerceAtLeast(1) + " itemHeight " + itemHeight + " ，image id = " + image.id)
                        LoadImageUtils.loadImage(view, imageUrl)
                        view.requestLayout()
                    }
                })
            }
        }
    }


    private fun onBlockImageClick(image: Image, view: View) {
        listener?.onClickBlockImage(image)
    }

}
