/*
 * Binds notification cards, picking the layout from each item's itemType. Types 0 and 1 share
 * item_message_cover, and type 2 uses item_msg_thumb. convert fills the image for the type, then
 * the title, message, time, detail link and first-row spacer. Taps on the detail link or the
 * container go to the adapter's child-click listener.
 */
package app.message.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageCoverAdapter : BaseMultiItemQuickAdapter<MessageResponseBean.NotificationsBean, BaseViewHolder>(arrayListOf()) {
    init {
        addItemType(0, R.layout.item_message_cover)
        addItemType(1, R.layout.item_message_cover)
        addItemType(2, R.layout.item_msg_thumb)
    }

    override fun convert(helper: BaseViewHolder, item: MessageResponseBean.NotificationsBean) {
        // Type 0 hides the center image, type 1 shows it loaded with cover, and type 2 loads
        // thumbnail. Any other type leaves the image untouched.
        when (item.itemType) {
            0 -> {
                helper.getView<View>(R.id.iv_center_img).visibility = View.GONE
            }
            1 -> {
                helper.getView<View>(R.id.iv_center_img).visibility = View.VISIBLE
                LoadImageUtils.loadImageCenterCrop(helper.getView<View>(R.id.iv_center_img) as ImageView, item.cover)
            }
            2 -> {
                LoadImageUtils.loadImageCenterCrop(helper.getView<View>(R.id.iv_center_img) as ImageView, item.thumbnail)
            }
        }
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_msg, item.content)
        // create_at is passed in seconds, with no conversion to milliseconds.
        helper.setText(R.id.tv_time, TimeUtils.getTimeBySecond(item.create_at))
        // When target_uri is null or empty, setVisible makes the link INVISIBLE rather than GONE,
        // so its space in the layout is kept.
        helper.setVisible(R.id.tv_see_detail, !TextUtils.isEmpty(item.target_uri))
        helper.addOnClickListener(R.id.tv_see_detail).addOnClickListener(R.id.container)

        // Subtracting the header count makes this 0 only for the first data item, which alone
        // shows v_top_ge.
        if (helper.layoutPosition.minus(headerLayoutCount) == 0) {
            helper.getView<View>(R.id.v_top_ge).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.v_top_ge).visibility = View.GONE
        }
    }

}
