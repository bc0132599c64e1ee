/*
 * Binds machines into search label rows showing the avatar, the title, a top spacer and a box tip.
 * A machine with no detail binds nothing.
 */
package app.machine

import android.text.TextUtils
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchPostLabelAdapter :
    BaseQuickAdapter<LocalMachine, BaseViewHolder>(R.layout.item_search_post_label) {

    override fun convert(helper: BaseViewHolder, machine: LocalMachine) {
        // A null detail leaves all views as a recycled holder left them.
        machine.machine?.let { detail ->
            if (!TextUtils.isEmpty(detail.head)) {
                // An empty head skips loading and clears the previous image.
                LoadImageUtils.loadImageCenterCrop(
                    helper.getView(R.id.iv_avatar),
                    detail.head
                )
            } else {
                helper.setImageDrawable(R.id.iv_avatar, null)
            }
            helper.setText(R.id.tv_content, detail.title)
            // The top spacer shows only on the first row.
            helper.setGone(R.id.v_top, helper.getAdapterPosition() == 0)
            // The box tip shows only when isMangHeMachine returns true.
            helper.setGone(R.id.tv_box_tip, detail.isMangHeMachine())
        }
    }
}
