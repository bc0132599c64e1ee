/*
 * Shows products the user can tick for a cabinet swap. The selection lives on each item's isSelect
 * field, so it survives rebinding and scrolling. Each tap flips that field and the check view
 * together, then reports the new state to selectListener.
 */
package app.cabinet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.ixrino.view.adapter.CabinetSwapSelectListener
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SwapSelectAdapter :
    BaseQuickAdapter<EggDetailResponseBean.ProductsBean?, BaseViewHolder?>(R.layout.item_cabinet_swap_select) {
    var selectListener: CabinetSwapSelectListener? = null
    override fun convert(helper: BaseViewHolder?, item: EggDetailResponseBean.ProductsBean?) {
        helper?.let {
            val contentIv = helper.getView<ImageView>(R.id.iv_cabinet_swap_select_item_content)
            val titleTv = helper.getView<TextView>(R.id.tv_cabinet_swap_select_item_title)
            val checkSv =
                helper.getView<SelectCheckView>(R.id.scv_cabinet_swap_select_item_check_view)
            LoadImageUtils.loadImage(contentIv, item?.image)
            titleTv.text = item?.name
            // Reapplied on every bind, since holders are recycled; a null item shows unchecked.
            checkSv.setChecked(item?.isSelect ?: false)
            val container = helper.getView<ConstraintLayout>(R.id.container)
            // One listener serves both the check view and the whole container. A tap on an
            // unselected item sets the view checked, sets isSelect true and calls onSelect(true);
            // a second tap reverses all three.
            val onClickListener = View.OnClickListener {
                if (item?.isSelect == true) {
                    checkSv.setChecked(false)
                    item?.isSelect = false
                } else {
                    checkSv.setChecked(true)
                    item?.isSelect = true
                }
                // Only the new boolean is reported, not the item or its position, so a caller
                // counting selections must keep its own tally or rescan the data.
                selectListener?.onSelect(item?.isSelect ?: false)
            }
            helper.getView<SelectCheckView>(R.id.scv_cabinet_swap_select_item_check_view)
                ?.setOnClickListener(onClickListener)
            container?.setOnClickListener(onClickListener)
        }
    }
}
