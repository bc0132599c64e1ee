/*
 * Binds a grid of numbered cells for a cell-picking screen: each row shows either a sold state or
 * a selling state with tip text, a check box in multi-select mode, and pre-select or auto-select
 * markers. convert reads per-cell flags (isCommitSelect, isPreSelectJoin, autoSelected) and
 * adapter-wide state (multiSelect, whether any cell has display names or uses a display card), so
 * the same cell can render differently depending on the others. The mutator methods change those
 * flags on the backing data and then rebind, which is how selection changes reach the screen.
 */
package bralelia.adapter

import android.text.TextPaint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.widget.SelectCheckView

/**
 * 格子选择界面的“格子”适配器
 */

class CellSelectAdapter(): BaseQuickAdapter<MangHeCellBoxV2, BaseViewHolder>(R.layout.item_machine_box_v2_cell_select_item) {
    var productList: MutableList<MangHeProductV2>? = null
    //是否是多选模式
    var multiSelect = false
    override fun convert(helper: BaseViewHolder?, item: MangHeCellBoxV2?) {
        // The label is 1-based: adapter position 0 shows "1".
        val position = helper?.adapterPosition?:0
        helper?.setText(R.id.tv_item_number_text,(position+1).toString())

        if (item?.isSelling() == true) {
            helper?.setVisible(R.id.iv_sold_label,false)
            helper?.setVisible(R.id.v_default_bg,true)

            val displayCellSelectTip = item?.selectDialogTipDescription
            // Scans the whole data list on every bind; the result only decides which tip names
            // getTipNames returns.
            val isHasDisplayCell = data.find { d -> d.isUseDisplayCard() } != null
            TLog.d("MachineBoxV2CellSelectAdapter","item.cell_id = ${item?.cell_id} , tip = $displayCellSelectTip , isHasDisplayCell = $isHasDisplayCell")
            if (displayCellSelectTip != null) {

                helper?.setVisible(R.id.cl_use_card, true)
                helper?.setVisible(R.id.tv_click_to_enter, false)

                val displayNames = displayCellSelectTip.getDisplayNames()
                val tvProductName = helper?.getView(R.id.tv_product_name) as TextView?
                if (displayNames == null) {
                    // This cell has no display names but some other cell does, so it falls back to
                    // the click-to-enter layout instead of tip names.
                    if (this.hasDisplayNames()) {
                        bindAutoSelectTip(helper,item)
                    } else {
                        val tipsText = item?.selectDialogTipDescription?.getTipNames(isHasDisplayCell)?:""
                        helper?.setText(R.id.tv_use_tips, "不是")
                        // Posted so the text view's width is read later on the UI thread, after
                        // layout has had a chance to size it.
                        tvProductName?.post {
                            tvProductName?.setTipNamesText(tvProductName, this, tipsText)
                        }
                    }
                } else {
                    //设置提示词
                    helper?.setText(R.id.tv_use_tips, "是")
                    tvProductName?.post {
                        tvProductName?.setDisplayNamesText(tvProductName, this, displayNames)
                    }
                }

            } else {
                bindAutoSelectTip(helper,item)
            }

            // Runs after the tip binding, so in multi-select mode it overrides the click-to-enter
            // and select-me visibility that bindAutoSelectTip may have just set.
            if (multiSelect) {
                helper?.setVisible(R.id.select_check_view, true)

                (helper?.getView(R.id.select_check_view) as SelectCheckView?)?.setChecked(item?.isCommitSelect == true)
                helper?.setVisible(R.id.tv_click_to_enter, false)
                helper?.setVisible(R.id.cl_select_me_tip_layout, false)
            }
            else {
                helper?.setVisible(R.id.select_check_view, false)
            }

            if (item?.isPreSelectJoin == true) {
                helper?.setVisible(R.id.tv_pre_select_text, true)
            } else {
                helper?.setVisible(R.id.tv_pre_select_text, false)
            }
        } else {
            // Each overlay is reset explicitly because holders are reused; otherwise a sold cell
            // bound into a holder that last showed a selling cell would keep its tip, check box or
            // markers.
            helper?.setVisible(R.id.iv_sold_label,true)
            helper?.setVisible(R.id.v_default_bg,false)
            helper?.setVisible(R.id.tv_click_to_enter,false)
            helper?.setVisible(R.id.cl_select_me_tip_layout,false)
            helper?.setVisible(R.id.cl_use_card,false)
            helper?.setVisible(R.id.select_check_view,false)
            helper?.setVisible(R.id.tv_pre_select_text,false)
            helper?.setVisible(R.id.v_default_select_me_bg,false)
        }

        // Registered on every bind, sold cells included, where the check view is hidden.
        helper?.addOnClickListener(R.id.select_check_view)
    }

    /**
     * At the shown call sites the receiver and textView are the same view, so width and padding
     * come from one view; the usable width goes to fitNamesToWidth.
     */
    fun TextView.setDisplayNamesText(textView: TextView, adapter: CellSelectAdapter, names: String) {
        val textPaint = textView.paint
        val maxWidth = textView.width - paddingLeft - paddingRight
        textView.text = adapter.fitNamesToWidth(names,textPaint,maxWidth)
    }

    fun TextView.setTipNamesText(textView: TextView,adapter: CellSelectAdapter, names: String) {
        val textPaint = textView.paint
        val maxWidth = textView.width - paddingLeft - paddingRight
        textView.text = adapter.fitNamesToWidth(names,textPaint,maxWidth)
    }

    /**
     * Splits on commas and puts each name on its own line, cutting any name wider than width so
     * the kept prefix plus "..." fits. Example: width 100, a name measuring 150 and "..."
     * measuring 12 gives breakText a budget of 88. It keeps the characters that fit in 88 and
     * appends "...". The final trim drops the trailing newline, and an empty input yields an empty
     * string.
     */
    fun fitNamesToWidth(text : String,textPaint: TextPaint , width: Int): String {
        val names = text.split(",")
        val sb = StringBuilder()

        names.forEach {
            //没有超过宽度 直接加入结果
            if (textPaint.measureText(it) <= width) {
                sb.append(it)
            } else {
                val counted = textPaint.measureText("...")
                val charCount = textPaint.breakText(it,true,width.toFloat()-counted,null)
                val cutName = it.substring(0,charCount)
                sb.append(cutName)
                sb.append("...")
            }
            sb.append("\n")
        }
        return sb.toString().trim()
    }


    /**
     * Out-of-range positions are ignored; otherwise the flag flips and only that row is rebound.
     */
    fun toggleCommitSelect(position: Int) {
        if (isOutOfRange(position)) return
        data[position].isCommitSelect = !data[position].isCommitSelect
        notifyItemChanged(position)
    }

    fun markPreSelectJoin(position: Int) {
        if (isOutOfRange(position)) return
        data[position].isPreSelectJoin = true
        notifyItemChanged(position)
    }

    /**
     * Picks uniformly among selling cells with no used cards and does nothing when none qualify.
     * Earlier autoSelected flags stay set; clearAutoSelected resets them.
     */
    fun autoSelectRandomCell() {
        val sellingCells = data.filter { cell -> cell.isSelling() && cell.used_cards.isNullOrEmpty() }
        val randomCell = sellingCells.randomOrNull()
        randomCell?.let {
            it.autoSelected = true
            notifyItemChanged(data.indexOf(it))
        }
    }

    fun clearSelection(position: Int) {
        if (isOutOfRange(position)) return
        data[position].isPreSelectJoin = false
        data[position].isCommitSelect = false
        notifyItemChanged(position)
    }

    /**
     * The map returns the same cell objects after clearing their flag; then the list is replaced
     * and every row is rebound.
     */
    fun clearAutoSelected() {
        val updated = data.map { cell ->
            cell.autoSelected = false
            cell
        }
        setNewData(updated)
        notifyDataSetChanged()

    }

    fun countCommitSelected(): Int = data.count { it.isCommitSelect }

    fun isOutOfRange(position: Int) = position < 0 || position >= data.size

    fun hasDisplayNames() : Boolean  = data.find { e -> e.selectDialogTipDescription?.getDisplayNames() != null } !=null

    companion object {
        /**
         * The select-me tip and its background are toggled together by autoSelected. It lives in
         * the companion because it needs no adapter state.
         */
        fun bindAutoSelectTip(helper: BaseViewHolder?, item: MangHeCellBoxV2?) {
            helper?.setVisible(R.id.cl_use_card, false)
            helper?.setVisible(R.id.tv_click_to_enter, true)

            if (item?.autoSelected == true) {
                helper?.setVisible(R.id.cl_select_me_tip_layout, true)
                helper?.setVisible(R.id.v_default_select_me_bg, true)
            } else {
                helper?.setVisible(R.id.cl_select_me_tip_layout, false)
                helper?.setVisible(R.id.v_default_select_me_bg, false)
            }
        }
    }
}
