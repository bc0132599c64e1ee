/*
 * Binds each ModelImage row: loads its image into iv_model_image and shows the iv_select marker
 * only when the item is selected.
 */
package app.userimage.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ModelImage
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseUserImageAdapter : BaseQuickAdapter<ModelImage, BaseViewHolder>(R.layout.item_choose_user_image) {
    override fun convert(holder: BaseViewHolder?, item: ModelImage?) {
        holder?.getView<ImageView>(R.id.iv_model_image)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        // A null item counts as unselected, so the marker is hidden; the setGone flag means
        // visible, so true shows it.
        if (item != null && item.isSelect){
            holder?.setGone(R.id.iv_select, true)
        }else{
            holder?.setGone(R.id.iv_select, false)
        }
    }
}
