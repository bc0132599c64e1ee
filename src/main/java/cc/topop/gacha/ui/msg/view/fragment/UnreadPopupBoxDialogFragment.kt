package cc.topop.gacha.ui.msg.view.fragment

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.UnreadPopups
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.databinding.ItemBoxUnreadPopupBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * A blind-box prize the user won (first, last or W prize): the prize's title, the product's name
 * and image. "To cabinet" opens the toy cabinet where the prize now is; the close icon only closes.
 */
class UnreadPopupBoxDialogFragment : BaseDialogFragment(R.layout.item_box_unread_popup) {

    private var unreadPopup: UnreadPopups? = null

    fun setUnreadPopup(unreadPopup: UnreadPopups): UnreadPopupBoxDialogFragment {
        this.unreadPopup = unreadPopup
        return this
    }

    override fun initView() {
        val binding = ItemBoxUnreadPopupBinding.bind(mContentView)
        val popup = unreadPopup ?: return
        binding.prizeTitleText.text = popup.title
        binding.productTitleText.text = popup.content
        LoadImageUtils.loadImage(binding.contentImage, popup.image)
        binding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
        binding.toCabinetView.setOnClickListener {
            DIntent.showIxriNoActivity(context)
            dismissAllowingStateLoss()
        }
    }
}
