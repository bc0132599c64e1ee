/*
 * Loads each URL string into an item image and gives only the first item a left margin. Every
 * bound ImageView is recorded in imageViews, keyed by adapter position. A tap on any image passes
 * that view, the recorded views and the whole data list converted to URIs to
 * mIImageListClickListener.
 */
package cc.topop.gacha.ui.noob.adapter

import android.util.SparseArray
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.toUriListFromStr
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class NoobMachineV3ContentAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    constructor() : super(R.layout.item_noob_gacha_machine_content_v3)

    val imageViews = SparseArray<ImageView>()

    var mIImageListClickListener: IImageListClickListener? = null

    override fun convert(holder: BaseViewHolder?, url: String?) {
        val view: ImageView? = holder?.getView(R.id.iv_image)
        view?.let {
            LoadImageUtils.loadImage(it, url)
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            // Items after the first get an explicit 0 margin, so a recycled view does not keep the
            // first item's margin.
            val margin = if ((holder?.adapterPosition ?: 0) == 0) {
                (mContext?.resources?.getDimension(R.dimen.dp_8))?.toInt() ?: 0
            } else {
                0
            }
            lp.leftMargin = margin
            it.layoutParams = lp

            imageViews.put((holder?.adapterPosition ?: 0), it)
            it.setOnClickListener {
                this.gachaRuncatching {
                    mIImageListClickListener?.onClick(view, imageViews, (data as ArrayList<String>).toUriListFromStr())
                }
            }
        }

    }

}
