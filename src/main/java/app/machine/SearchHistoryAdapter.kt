/*
 * Shows search-history entries as a row of titles. Every item except the last gets horizontal
 * padding on its image view.
 */
package app.machine

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SearchHistory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchHistoryAdapter() : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_empty_history) {
    override fun convert(helper: BaseViewHolder?, history: SearchHistory?) {
        helper?.getView<TextView>(R.id.tv_title)?.text = history?.text
        val mVRL = helper?.getView<ImageView>(R.id.view)
        // getDimension returns pixels as a float, already scaled for the screen density.
        val pdHor = mContext.resources.getDimension(R.dimen.gacha_space_small_x)
        // 最后一项不留水平间距
        if (helper != null && helper.adapterPosition == mData.size - 1) {
            mVRL?.setPadding(0, 0, 0, 0)
        } else {
            // toInt drops the fraction, so 12.75px becomes 12.
            val pdH = pdHor.toInt()
            mVRL?.setPadding(pdH, 0, pdH, 0)
        }
    }
}
