/*
 * Binds each box cell to one grid item, building its label from the cell's code and pre-selection,
 * then colouring and dimming it by whether it is being viewed or sold.
 */
package adapter

import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 选格页的格子记录宫格：每格显示编号；正在看的格子高亮，加入备选的描边标黄，已售出的置灰。
 */
class MachineBoxCellAdapter : BaseQuickAdapter<MangHeCellBoxV2, BaseViewHolder>(R.layout.item_machine_box_v2_see_record_item) {

    override fun convert(helper: BaseViewHolder, item: MangHeCellBoxV2) {
        // With no cell_code the label falls back to the holder's adapter position plus one, so the
        // third item with a null code reads "3".
        val number = item.cell_code ?: (helper.adapterPosition + 1).toString()
        helper.setText(R.id.tv_record_number, if (item.isPreSelectJoin) "$number 备选" else number)
        val tv = helper.getView<TextView>(R.id.tv_record_number)
        tv.setBackgroundResource(
            when {
                // Being viewed is checked first, so a cell that is both viewed and sold gets the
                // yellow background, yet the alpha below still dims it to half.
                item.isSeeing -> R.color.gacha_color_yellow_machine_box_v3_bg
                item.isSold() -> R.color.gacha_color_gray
                else -> R.color.gacha_color_white
            }
        )
        tv.alpha = if (item.isSold()) 0.5f else 1f
    }
}
