/*
 * Renders vote options in one of two item views that share a layout, chosen by a layout type set
 * on the adapter. Layout type, option kind, selection and answer visibility are adapter-wide state
 * set through the setters. The click listener is also adapter-wide and is pushed into whichever
 * view is active on each bind, so these settings reach every row, but only when rows are next
 * bound.
 */
package cc.topop.gacha.ui.vote.view.adapter

import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.VoteImageLayoutType
import cc.topop.gacha.bean.local.enumtype.VoteOptionsKindType
import cc.topop.gacha.bean.responsebean.VoteOptions
import cc.topop.gacha.ui.vote.wedget.VoteHorizontalItemView
import cc.topop.gacha.ui.vote.wedget.VoteVerticalItemView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import cc.topop.gacha.ui.vote.wedget.OnCheckChangeClickListener

class VoteOptionAdapter : BaseQuickAdapter<VoteOptions, BaseViewHolder>(
    R.layout.item_vote_option
) {

    /**
     * 布局样式
     */
    private var layoutType: VoteImageLayoutType? = null

    /**
     * 选项类型
     */
    private var kindType: VoteOptionsKindType? = null

    /**
     * check 点击属性
     */
    var mOnCheckChangeClickListener: OnCheckChangeClickListener? = null

    /**
     * Nullable and passed straight to the item views. Defaults to false until setSelected runs.
     */
    private var selected: Boolean? = false

    /**
     * Same handling as selected. It controls whether the item views show the answer.
     */
    private var showAnswer: Boolean? = false

    override fun convert(
        holder: BaseViewHolder?,
        item: VoteOptions?
    ) {

        val verticalItemView = holder?.getView<VoteVerticalItemView>(R.id.vote_view)

        val horizontalItemView = holder?.getView<VoteHorizontalItemView>(R.id.horizontal_vote_view)

        // Only the horizontal big type uses the horizontal view. Any other value, including null,
        // falls to the vertical branch.
        if (layoutType == VoteImageLayoutType.LayoutType_HorizontalBig) {
            //横向大样式布局

            verticalItemView?.visibility = View.GONE

            horizontalItemView?.visibility = View.VISIBLE

            // The listener is reassigned on every bind so a recycled view always carries the
            // adapter's current listener.
            horizontalItemView?.mOnCheckChangeClickListener = mOnCheckChangeClickListener

            horizontalItemView?.bind(item, selected, showAnswer)


        } else {
            //处理竖向样式

            verticalItemView?.visibility = View.VISIBLE

            // The unused view is hidden in each branch because both views live in the same row
            // layout and a recycled row may have shown the other one.
            horizontalItemView?.visibility = View.GONE

            verticalItemView?.mOnCheckChangeClickListener = mOnCheckChangeClickListener

            // Only the vertical view receives kindType. The horizontal view is bound without it.
            verticalItemView?.bind(
                item,
                selected,
                showAnswer,
                kindType
            )


        }
    }

    /**
     * None of these setters refresh the list, so changes apply to rows bound afterwards.
     */
    fun setShowAnswer(showAnswer: Boolean?) {
        this.showAnswer = showAnswer
    }

    fun setLayoutType(layoutType: VoteImageLayoutType?) {
        this.layoutType = layoutType
    }

    fun setKindType(kindType: VoteOptionsKindType?) {
        this.kindType = kindType
    }

    fun setSelected(selected: Boolean?) {
        this.selected = selected
    }

}
