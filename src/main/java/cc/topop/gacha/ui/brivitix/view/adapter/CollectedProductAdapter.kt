/*
 * Shows a strip of collectable product images, loading each with Glide and greying out the
 * products the user does not hold. On every bind, convert sets the image, a colour filter and the
 * left margin, and resets the filter and margin each time because rows are recycled.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import com.bumptech.glide.Glide
import cc.topop.gacha.common.utils.TLog
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CollectedProductAdapter :BaseQuickAdapter<EggDetailResponseBean.ProductsBean,BaseViewHolder>(R.layout.item_product_egg_collection){
    override fun convert(holder: BaseViewHolder, bean: EggDetailResponseBean.ProductsBean?) {
        val imgProduct = holder.getView<ImageView>(R.id.iv_procuct_collection_image)
        TLog.d("CollectedProductAdapter",bean?.image)
        Glide.with(mContext)
                .load(bean?.image)
                .optionalTransform(FitCenter())
                .thumbnail(0.1f)
                .into(imgProduct)

        // Owned products are shown in full colour, missing ones in greyscale
        if (bean?.exist == null || !bean?.exist!!) {
            // Saturation 0 turns the image fully grey; a missing or false exist flag counts as not
            // held.
            val cm = ColorMatrix()
            cm.setSaturation(0F)
            imgProduct.colorFilter = ColorMatrixColorFilter(cm)
        }else{
            // Saturation 1 is an identity matrix, applied so a recycled view does not keep a
            // previous grey filter.
            val cm = ColorMatrix()
            cm.setSaturation(1F)
            imgProduct.colorFilter = ColorMatrixColorFilter(cm)
        }

        val lp = imgProduct.layoutParams as ConstraintLayout.LayoutParams
        // Only the first item gets a dp_5 left margin; every other item is set back to 0.
        if (holder.adapterPosition==0) {
            lp.leftMargin = mContext.resources.getDimension(R.dimen.dp_5).toInt()
        }else{
            lp.leftMargin = 0
        }
    }
}
