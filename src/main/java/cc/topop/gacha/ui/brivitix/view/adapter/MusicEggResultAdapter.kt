/*
 * Lays out product results in one of several grid shapes chosen by layoutType, with extra labels
 * in yifan mode. The owner sets the public fields before binding, and convert reads them to size
 * each item view, pick which of two image views shows the picture and load the image into it. Each
 * bound ImageView is kept in imageViews, keyed by adapter position.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MusicEggResultAdapter : BaseQuickAdapter<EggDetailResponseBean.ProductsBean , BaseViewHolder>(R.layout.item_music_egg_one) {

    /**
     * Selects the sizing branch in convert; the default 0 is even and not 10, so it gets the
     * halved height.
     */
    var layoutType = 0
    /**
     * Used only to centre the item horizontally when layoutType is 1.
     */
    var containerWidth = 0
    var itemHeight = 0
    /**
     * Subtracted from itemHeight before halving in the two-row layouts.
     */
    var heightOffset = 0
    var isYifanMode = false
    /**
     * Maps product id to the count shown as "xN" in yifan mode; an absent id shows x0.
     */
    var countsById = HashMap<Int,Int>()
    /**
     * Width-to-height ratio of the single-item layout, about 0.73.
     */
    private val ratio = (1440f/1968f)
    val imageViews = SparseArray<ImageView>()
    override fun convert(helper: BaseViewHolder, item: EggDetailResponseBean.ProductsBean) {
        helper.setText(R.id.tv_name,item.name)
        if (isYifanMode) {
            // A null is_allow_sell counts as sellable; the not-sellable label shows only for an
            // explicit false.
            if (item.is_allow_sell!=false) {
                helper.setGone(R.id.tv_dissellable,false)
            }else{
                helper.setGone(R.id.tv_dissellable,true)
            }
        }

        if(item.reserve && isYifanMode){
            helper.setGone(R.id.iv_yifan_reserve,true)
        }else{
            helper.setGone(R.id.iv_yifan_reserve,false)
        }

        var imageView = helper.getView<ImageView>(R.id.iv_image)
        var matchView = helper.getView<ImageView>(R.id.iv_content_match)
        var lp = helper.itemView.layoutParams as RecyclerView.LayoutParams

        // Branches are tested in order, so 2 takes its own branch before the even test, and 10 is
        // excluded there to reach its own branch. Other even values such as 0, 4 or 6 share the
        // halved height, and odd values other than 1 and 3 fall to the full-height default.
        when {
            layoutType == 1 ->{
                // Example: itemHeight 984 gives width 720, and in a 1080 container a leftMargin of
                // 180 centres it.
                lp.width = (itemHeight*ratio).toInt()
                lp.height = itemHeight
                TLog.d("height","height --> ${lp.height}")
                lp.leftMargin = (containerWidth-lp.width)/2
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.gacha_font_subtitle))
                imageView.visibility = View.INVISIBLE
                matchView.visibility = View.VISIBLE
                // From here imageView points at the match view, so the image loads into the
                // visible one.
                imageView = matchView
            }
            layoutType == 2 ->{
                lp.height = itemHeight
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.gacha_font_content))
                helper.getView<TextView>(R.id.tv_name).setSingleLine()
                imageView.visibility = View.VISIBLE
                matchView.visibility = View.INVISIBLE
            }
            layoutType == 3 ->{
                lp.height = itemHeight
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.gacha_font_content))
                helper.getView<TextView>(R.id.tv_name).setSingleLine()
                imageView.visibility = View.INVISIBLE
                matchView.visibility = View.VISIBLE
                imageView = matchView
            }
            layoutType % 2 == 0 && layoutType != 10 ->{
                // E.g. itemHeight 600 with heightOffset 20 gives 290 per row.
                lp.height = (itemHeight-heightOffset)/2
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_small_0))
                imageView.visibility = View.VISIBLE
                matchView.visibility = View.INVISIBLE
            }
            layoutType == 10 ->{
                lp.height = (itemHeight- heightOffset)/2
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_small_0))
                imageView.visibility = View.INVISIBLE
                matchView.visibility = View.VISIBLE
                imageView = matchView
            }
            else->{
                lp.height = itemHeight
                helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_small_0))
                imageView.visibility = View.VISIBLE
                matchView.visibility = View.INVISIBLE
            }
        }

        // Assigning the params back requests a new layout with the changed size.
        helper.itemView.layoutParams = lp
        LoadImageUtils.loadImageCenterCrop(imageView,item.image)

        imageViews.put(helper.adapterPosition,imageView)

        if (isYifanMode) {
            val counts = countsById.get(item.id)?:0
            helper.setText(R.id.tv_yifan_sponse,"x${counts}")
            helper.getView<View>(R.id.iv_corner_yifan_label).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.iv_corner_yifan_label).visibility = View.GONE
        }
    }
}
