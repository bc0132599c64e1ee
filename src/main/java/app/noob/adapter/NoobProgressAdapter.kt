/*
 * Draws a row of milestone labels and highlights those already reached. Margins and sizes are
 * derived from the height given to setParentHeight, while parentWidth is only logged. The first
 * and last labels get their own margins, sizes and text sizes. The bottom line is inset by dp_10
 * on the left under the first label and on the right under the last.
 */
package app.noob.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 新人机台文案进度
 */
class NoobProgressAdapter : BaseQuickAdapter<MachineProgress, BaseViewHolder>(R.layout.item_noob_machine_progress_v3) {

    private var parentWidth = 0

    private var parentHeight = 0

    var itemSize = 0

    var itemWidth : Int? = null

    fun setParentWidth(width: Int) {
        parentWidth = width
    }

    fun setParentHeight(height: Int) {
        parentHeight = height
    }

    override fun convert(helper: BaseViewHolder?, item: MachineProgress?) {
        helper?.setText(R.id.tv_progress_value, item?.name)
        // Reached milestones use the filled shape with white text, and all others use the default
        // shape with the uncompleted font colour.
        if (item != null && item.arrived) {
            helper?.setBackgroundRes(R.id.tv_progress_value, R.drawable.gacha_shape_noob_v3_progress)?.setTextColor(R.id.tv_progress_value, mContext?.resources?.getColor(R.color.gacha_color_white)?:0)
        } else {
            helper?.setBackgroundRes(R.id.tv_progress_value, R.drawable.gacha_shape_noob_v3_progress_default)?.setTextColor(R.id.tv_progress_value, mContext?.resources?.getColor(R.color.gacha_noob_machine_progress_uncomplete_font_color2)?:0)
        }


        // Item spacing and size are derived once from the parent height
        if(null == itemWidth && mData.size > 1) {
            itemWidth = (parentHeight * 2 / 5.0f).toInt()
            itemSize = (parentHeight / 2.0f ) .toInt()
        }

        TLog.d("spacewidth", "parentWidth = $parentWidth parentHeight = $parentHeight,size = ${mData.size} width = $itemWidth")
        if(null != itemWidth && itemWidth != 0) {
            val bottomlineLayoutParams = helper?.getView<View>(R.id.v_bottom_line)?.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams = helper.getView<View>(R.id.tv_progress_value)?.layoutParams as ConstraintLayout.LayoutParams
            // The first item gets half of itemWidth as each side margin (20 and 20 for
            // parentHeight 100), is itemSize square, and uses 8sp text.
            if(helper.adapterPosition == 0){
                layoutParams.leftMargin = ((itemWidth ?: 0) / 2.0f).toInt()
                layoutParams.rightMargin = itemWidth!! / 2
                bottomlineLayoutParams.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt()?:0
                bottomlineLayoutParams.rightMargin = 0
                layoutParams.width = itemSize
                layoutParams.height = itemSize
                helper.getView<TextView>(R.id.tv_progress_value).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources?.getDimension(R.dimen.textsize_8sp)!!)
            } else if(helper.adapterPosition == mData.size - 1) {
                layoutParams.leftMargin = itemWidth!! / 2
                layoutParams.rightMargin = ((itemWidth ?: 0) / 2.0f).toInt()
                bottomlineLayoutParams.leftMargin = 0
                bottomlineLayoutParams.rightMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt()?:0
                layoutParams.width = (parentHeight * 2 / 3.0f).toInt()
                layoutParams.height =  (parentHeight * 2 / 3.0f).toInt()
                helper.getView<TextView>(R.id.tv_progress_value).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources?.getDimension(R.dimen.textsize_12sp)!!)
            } else {
                layoutParams.leftMargin = itemWidth!! / 2
                layoutParams.rightMargin = itemWidth!! / 2
                // 0 is the parent id, so middle items pin the bottom line's left edge to the
                // parent and clear both insets, letting it run edge to edge.
                bottomlineLayoutParams.leftToLeft = 0
                bottomlineLayoutParams.leftMargin = 0
                bottomlineLayoutParams.rightMargin = 0
                layoutParams.width = itemSize
                layoutParams.height = itemSize
                helper.getView<TextView>(R.id.tv_progress_value).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources?.getDimension(R.dimen.textsize_8sp)!!)
            }
        }
    }
}
