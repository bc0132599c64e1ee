/*
 * Fills each item_sort row from a tag entity, loading its image with rounded corners and showing
 * its title.
 */
package ui.sort

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SortTagAdapter : BaseQuickAdapter<GetSortDataResponseBean.TagsEntity, BaseViewHolder>(R.layout.item_sort) {

    /**
     * Rows are recycled, so both views are set again on every bind.
     */
    override fun convert(helper: BaseViewHolder, bean: GetSortDataResponseBean.TagsEntity) {
        LoadImageUtils.loadRoundImage(helper.getView(R.id.iv_content) as ImageView, bean.image)
        helper.setText(R.id.tv_content, bean.title)
    }
}
