/*
 * Lists search history entries, showing each entry's text and giving the image view horizontal
 * padding on every row except the last.
 */
package cc.topop.gacha.ui.search.view.adapter

import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SearchHistory

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryAdater : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_empty_history) {

    override fun convert(helper: BaseViewHolder?, item: SearchHistory?) {

        helper?.getView<TextView>(R.id.tv_title)?.text = item?.text
        val view = helper?.getView<ImageView>(R.id.view)
        val padding = mContext.resources.getDimension(R.dimen.gacha_space_small_x)
        // The last row gets no padding. With three entries, rows 0 and 1 get gacha_space_small_x
        // on the left and right, and row 2 gets none.
        if (helper?.adapterPosition == mData.size - 1) {
            view?.setPadding(0, 0, 0, 0)
        } else {
            view?.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        }
    }
}
