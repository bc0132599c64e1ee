/*
 * Shows one post-label search row per LocalMachine, with the machine's avatar, title, a dot and a
 * box tip. Rows whose machine is null are left unbound.
 */
package cc.topop.gacha.ui.search.view.adapter

import android.text.TextUtils
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description 搜索博文标签适配器
 */
class SearchPostLabelAdapter :
        BaseQuickAdapter<LocalMachine, BaseViewHolder>(R.layout.item_search_post_label) {


    override fun convert(helper: BaseViewHolder, item: LocalMachine) {
        val machine = item.machine
        if (machine != null) {
            // The avatar loads only when head is non-empty, so a recycled row with an empty head
            // keeps its previous image.
            if (!TextUtils.isEmpty(machine.head)) {
                LoadImageUtils.loadImageCenterCrop(helper.getView(R.id.iv_avatar) as ImageView, machine.head)
            }
            helper.setText(R.id.tv_title, machine.title)
            // The dot is hidden on the first row and shown on every later row.
            if (helper.adapterPosition == 0) {
                helper.setGone(R.id.label_dot, true)
            } else {
                helper.setGone(R.id.label_dot, false)
            }
            // The box tip is hidden when isMangHeMachine() is true and shown otherwise.
            helper.setGone(R.id.tv_box_tip, item.machine?.isMangHeMachine() == true)
        }
    }

}
