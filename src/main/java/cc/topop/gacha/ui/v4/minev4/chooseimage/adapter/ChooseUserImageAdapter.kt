/*
 * Shows selectable model images. Each row loads its image and shows the check mark only when that
 * item's isSelect is true.
 */
package cc.topop.gacha.ui.v4.minev4.chooseimage.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ModelImage
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseUserImageAdapter : BaseQuickAdapter<ModelImage, BaseViewHolder>(R.layout.item_choose_user_image) {
    override fun convert(helper: BaseViewHolder?, item: ModelImage?) {
        val ivModel = helper?.getView<ImageView>(R.id.iv_model_image)
        ivModel?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        // Both branches set the mark, so a recycled row never keeps another item's selection; a
        // null isSelect counts as unselected.
        if (item?.isSelect == true) {
            helper?.setGone(R.id.iv_select, true)
        } else {
            helper?.setGone(R.id.iv_select, false)
        }
    }
}
