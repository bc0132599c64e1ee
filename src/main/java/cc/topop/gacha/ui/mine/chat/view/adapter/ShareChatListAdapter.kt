/*
 * Lists recent contacts for a share picker, binding each row's display name, avatar and selection
 * check from a RecentContactWrapper.
 */
package cc.topop.gacha.ui.mine.chat.view.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RecentContactWrapper
import cc.topop.gacha.ui.widget.SelectCheckView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class ShareChatListAdapter : BaseQuickAdapter<RecentContactWrapper,BaseViewHolder>(R.layout.item_share_list){
    override fun convert(helper: BaseViewHolder?, item: RecentContactWrapper?) {
        val commercialRecentContact = item?.recentContact
        helper?.setText(R.id.tv_user_name, UserInfoHelper.getUserTitleName(commercialRecentContact?.contactId, commercialRecentContact?.sessionType))
        helper?.getView<HeadImageView>(R.id.iv_user_avatar)?.loadBuddyAvatar(commercialRecentContact?.contactId)
        // The check is on only when isSelect is true, so a null item leaves it unchecked; in that
        // case the name and avatar lookups receive null ids.
        helper?.getView<SelectCheckView>(R.id.sv_select)?.isChecked = item?.isSelect == true
    }
}
