/*
 * Renders a row of progress steps, styling each name label as reached or not from its arrived flag
 * and sizing the items from the parent height. The owner must call setParentHeight before the
 * first bind. itemWidth is computed once, on the first bind that sees more than one item, and is
 * reused for every later bind. If parentHeight is still 0 at that point, itemWidth becomes 0 and
 * is never recomputed, so no margins or sizes are adjusted. The first and last steps get their own
 * margins, sizes and text sizes.
 */
package cc.topop.gacha.ui.noob.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.noob.adapter.MachineProgress

class NoobV3MachineContentProgressAdapter : BaseQuickAdapter<MachineProgress, BaseViewHolder> {
    constructor() : super(R.layout.item_noob_machine_progress_v3)

    private var itemWidth: Int? = null
    private var itemHeight = 0

    private var parentHeight = 0
    private var parentWidth = 0

    override fun convert(holder: BaseViewHolder?, progressItem: MachineProgress?) {
        holder?.setText(R.id.tv_text, progressItem?.name)
        // A null item, or a false or missing arrived flag, falls through to the default shape and
        // the uncompleted font colour.
        if (progressItem?.arrived == true) {
            holder?.setBackgroundRes(R.id.tv_text, R.drawable.gacha_shape_noob_v3_progress)
                ?.setTextColor(R.id.tv_text, mContext?.resources?.getColor(R.color.gacha_color_white) ?: 0)
        } else {
            holder?.setBackgroundRes(R.id.tv_text, R.drawable.gacha_shape_noob_v3_progress_default)
                ?.setTextColor(
                    R.id.tv_text,
                    mContext?.resources?.getColor(R.color.gacha_noob_machine_progress_uncomplete_font_color2)
                        ?: 0
                )
        }

        // For example, parentHeight 100 gives itemWidth 40 and itemHeight 50. While only one item
        // is present, itemWidth stays null and the layout is left as inflated.
        if (itemWidth == null && mData.size > 1) {
            // 由父 view 的高推算每个 View 的宽
            itemWidth = (parentHeight * 2 / 5f).toInt()
            itemHeight = (parentHeight / 2f).toInt()
        }
        TLog.d(
            "spacewidth",
            "parentWidth = $parentWidth parentHeight = $parentHeight,size = ${mData.size} width = $itemWidth"
        )

        if (itemWidth != null && itemWidth != 0) {
            val vSplitLP = holder?.getView<View>(R.id.v_split)?.layoutParams as ConstraintLayout.LayoutParams
            val containerLP =
                holder?.getView<View>(R.id.tv_text)?.layoutParams as ConstraintLayout.LayoutParams
            // Position 0 is checked first, so a single-item list takes this branch. With itemWidth
            // 40 and itemHeight 50, the label gets 20px side margins, a 50x50 size and 8sp text.
            if (holder != null && holder.adapterPosition == 0) {
                // 第一个
                containerLP.leftMargin = (itemWidth!! / 2f).toInt()
                containerLP.rightMargin = itemWidth!! / 2
                vSplitLP.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: 0
                containerLP.width = itemHeight
                containerLP.height = itemHeight
                holder.getView<TextView>(R.id.tv_text)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.textsize_8sp))
            } else if (holder != null && holder.adapterPosition == mData.size - 1) {
                // 最后一个
                containerLP.leftMargin = itemWidth!! / 2
                containerLP.rightMargin = (itemWidth!! / 2f).toInt()
                vSplitLP.rightMargin = mContext?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: 0
                // The last step is larger: parentHeight 100 gives a 66x66 label with 12sp text.
                containerLP.width = (parentHeight * 2 / 3f).toInt()
                containerLP.height = (parentHeight * 2 / 3f).toInt()
                holder.getView<TextView>(R.id.tv_text)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.textsize_12sp))
            } else {
                // 其他
                containerLP.leftMargin = itemWidth!! / 2
                containerLP.rightMargin = itemWidth!! / 2
                // Middle items pin the split view to the parent's left edge with no margins.
                vSplitLP.leftToLeft = ConstraintSet.PARENT_ID
                vSplitLP.leftMargin = 0
                vSplitLP.rightMargin = 0
                containerLP.width = itemHeight
                containerLP.height = itemHeight

                holder?.getView<TextView>(R.id.tv_text)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mContext.resources.getDimension(R.dimen.textsize_8sp)
                )
            }

        }

    }

    /**
     * parentWidth only appears in the debug log; sizing depends on parentHeight alone.
     */
    fun setParentWidth(parentWidth: Int) {
        this.parentWidth = parentWidth
    }

    fun setParentHeight(parentHeight: Int) {
        this.parentHeight = parentHeight
    }
}
