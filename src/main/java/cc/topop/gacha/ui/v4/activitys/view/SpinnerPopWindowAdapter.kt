/*
 * Declares a list adapter for ExhibitionInfoSession rows inflated from
 * item_exhibition_activity_adapter; its convert sets no view, so rows show the layout as inflated.
 */
package cc.topop.gacha.ui.v4.activitys.view

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SpinnerPopWindowAdapter :
    BaseQuickAdapter<ExhibitionInfoSession, BaseViewHolder>(R.layout.item_exhibition_activity_adapter) {

    override fun convert(helper: BaseViewHolder?, item: ExhibitionInfoSession?) {
    }
}
