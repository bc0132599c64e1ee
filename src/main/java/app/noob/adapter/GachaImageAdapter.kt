/*
 * Loads each image URL string into a cell and gives only the first cell a dp_8 left margin. It
 * stores every bound ImageView in a SparseArray keyed by adapter position. A tap passes the tapped
 * view, those stored views and the whole data list converted to URIs to mIImageListClickListener.
 */
package app.noob.adapter

import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.toUriListFromStr
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GachaImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_noob_gacha_machine_content_v3) {

    var mIImageListClickListener: IImageListClickListener? = null

    private val imageViews = SparseArray<ImageView>()


    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper?.getView<ImageView>(R.id.iv_image)
        imageView?.let {
            LoadImageUtils.loadImage(imageView, item)
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            if (helper!!.adapterPosition == 0) {
                params.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
            } else {
                // The margin is reset explicitly because a recycled view may still carry the first
                // cell's margin.
                params.leftMargin = 0
            }
            imageView.layoutParams = params

            imageViews.put(helper.adapterPosition, imageView)

            it.setOnClickListener {
                gachaRuncatching {
                    // The cast requires the adapter's data list to be an ArrayList.
                    mIImageListClickListener?.onClick(imageView, imageViews, (data as ArrayList<String>).toUriListFromStr())
                }
            }
        }
    }
}
