/*
 * Binds each tag entry of a sort response into an item_sort row: its image is loaded with rounded
 * corners into iv_content and its title written to tv_tag_title.
 */
package cc.topop.gacha.ui.sort.view.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SortAdapter : BaseQuickAdapter<GetSortDataResponseBean.TagsEntity, BaseViewHolder>(R.layout.item_sort) {

    override fun convert(helper: BaseViewHolder, item: GetSortDataResponseBean.TagsEntity) {
        val iv = helper.getView<ImageView>(R.id.iv_content)
        LoadImageUtils.loadRoundImage(iv, item.image)
        helper.setText(R.id.tv_tag_title, item.title)
    }
}
