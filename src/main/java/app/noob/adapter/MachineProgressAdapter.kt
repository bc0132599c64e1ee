/*
 * Lays out a horizontal row of progress lamps, yellow with white text once reached and red
 * otherwise. It spreads the lamps by setting margins from one spacing width. parentWidth and
 * parentHeight must be set before the first bind of a list with more than one item, because
 * itemWidth is computed then and kept for later binds.
 */
package app.noob.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MachineProgressAdapter : BaseQuickAdapter<MachineProgress, BaseViewHolder>(R.layout.item_noob_machine_progress){

    /// 父窗口宽度
    var parentWidth = 0
    /// 父窗口高度
    var parentHeight = 0
    var itemWidth: Int? = null

    override fun convert(helper: BaseViewHolder?, item: MachineProgress?) {
        helper?.setText(R.id.tv_progress_value, item?.name)

        if (item?.arrived == true) {
            helper?.setBackgroundRes(R.id.tv_progress_value, R.mipmap.gacha_icon_noob_machine_lamp_yellow)
                ?.setTextColor(R.id.tv_progress_value, mContext?.resources?.getColor(R.color.gacha_color_white) ?: 0)
        }else {
            helper?.setBackgroundRes(R.id.tv_progress_value, R.mipmap.gacha_icon_noob_machine_lamp_red)
                ?.setTextColor(R.id.tv_progress_value, mContext?.resources?.getColor(R.color.gacha_noob_machine_progress_uncomplete_font_color) ?: 0)
        }

        if (itemWidth == null && mData.size> 1) {
            // Example: a parentWidth of 1000 and a parentHeight of 100 give (1000 - 400) / 3.5 =
            // 171, so each half gap is 85.
            itemWidth = ((parentWidth - parentHeight * 4) / 3.5f).toInt()
        }

        TLog.d("spacewidth", "parentWidth = $parentWidth parentHeight = $parentHeight,size = ${mData.size} width = $itemWidth")
        if (itemWidth == null || itemWidth == 0) return

        val bottomLineParams = helper?.getView<View>(R.id.v_bottom_line)?.layoutParams as ConstraintLayout.LayoutParams
        val progressValueParams = helper?.getView<View>(R.id.tv_progress_value)?.layoutParams as ConstraintLayout.LayoutParams


        // The first lamp gets half the gap on its right, the last lamp on its left, and middle
        // lamps on both sides. The first and last lines are inset dp_10 from the outer edge, and
        // middle lines are tied to the parent's left edge, since 0 is the parent id.
        when(helper?.adapterPosition) {
            0 -> {
                progressValueParams.leftMargin = 0
                progressValueParams.rightMargin = itemWidth!! / 2

                bottomLineParams.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: 0
                bottomLineParams.rightMargin = 0

            }

            mData.size - 1 -> {
                progressValueParams.leftMargin = itemWidth!! / 2
                progressValueParams.rightMargin = 0

                bottomLineParams.leftMargin = 0
                bottomLineParams.rightMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: 0
            }

            else -> {
                progressValueParams.leftMargin = itemWidth!! / 2
                progressValueParams.rightMargin = itemWidth!! / 2

                bottomLineParams.leftToLeft = 0
                bottomLineParams.leftMargin = 0
                bottomLineParams.rightMargin = 0
            }
        }
    }


}
