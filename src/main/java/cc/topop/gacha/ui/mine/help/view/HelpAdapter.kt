/*
 * Binds each help entry to an item_help row and styles it by position so the list reads as one
 * rounded card. The first row gets a top-rounded background and a header spacer. The last row gets
 * a bottom-rounded background and no side padding. Title taps are forwarded to
 * mOnItemClickListener, which HelpActivity sets.
 */
package cc.topop.gacha.ui.mine.help.view

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Help
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HelpAdapter : BaseQuickAdapter<Help, BaseViewHolder>(R.layout.item_help) {

    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(help: Help)
    }

    override fun convert(helper: BaseViewHolder?, help: Help?) {
        val title = helper?.getView<TextView>(R.id.tv_title)
        title?.text = help?.title

        val view = helper?.getView<ImageView>(R.id.view)
        val margin = mContext.resources.getDimension(R.dimen.gacha_space_small_x)
        // The last row gets no inset on view; every other row is inset by gacha_space_small_x on
        // the left and right.
        if (helper?.adapterPosition == mData.size - 1) {
            view?.setPadding(0, 0, 0, 0)
        } else {
            val left = margin.toInt()
            val top = 0
            val right = margin.toInt()
            val bottom = 0
            view?.setPadding(left, top, right, bottom)
        }

        //头部spaceview
        if (helper?.adapterPosition == 0) {
            // BaseQuickAdapter's setGone flag means visible, so only the first row shows view2.
            helper?.setGone(R.id.view2, true)
        } else {
            helper?.setGone(R.id.view2, false)
        }

        //设置背景
        if (helper?.adapterPosition == 0) {
            title?.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
        } else if (helper?.adapterPosition == mData.size - 1) {
            title?.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
        } else {
            title?.setBackgroundResource(R.color.white)
        }
        helper?.getView<TextView>(R.id.tv_title)?.setOnClickListener {
            if (help != null && mOnItemClickListener != null) {
                mOnItemClickListener?.onItemClick(help)
            }
        }

    }


}
