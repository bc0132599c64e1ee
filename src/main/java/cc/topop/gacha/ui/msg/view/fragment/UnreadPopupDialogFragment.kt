package cc.topop.gacha.ui.msg.view.fragment

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.UnreadPopups
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.databinding.ItemUnreadPopupsBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * One unread popup the server holds for the user (an upgrade notice, a monthly award): its image
 * and a button with its title. The button opens the popup's content when that is a link, then
 * closes the dialog.
 */
class UnreadPopupDialogFragment : BaseDialogFragment(R.layout.item_unread_popups) {

    private var unreadPopup: UnreadPopups? = null

    fun setUnreadPopup(unreadPopup: UnreadPopups): UnreadPopupDialogFragment {
        this.unreadPopup = unreadPopup
        return this
    }

    override fun initView() {
        val binding = ItemUnreadPopupsBinding.bind(mContentView)
        val popup = unreadPopup ?: return
        LoadImageUtils.loadImage(binding.cover, popup.image)
        binding.textButton.text = popup.title ?: popup.content
        binding.textButton.setOnClickListener {
            val content = popup.content
            if (!content.isNullOrEmpty() && content.contains("://")) {
                RouterUtils.startActivity(context, content)
            }
            dismissAllowingStateLoss()
        }
    }
}
