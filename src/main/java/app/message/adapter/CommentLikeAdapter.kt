/*
 * Binds like and comment notifications into item_comment_zan rows, with the public mode field
 * deciding what the content line shows. In mode 1 it shows a fixed "liked my ..." phrase;
 * otherwise it shows the comment text. convert also sets the first-row spacer, the sender's name
 * and avatar, the thumbnail and the relative time. Taps on the avatar go to the adapter's
 * child-click listener.
 */
package app.message.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Date

class CommentLikeAdapter : BaseQuickAdapter<MessageResponseBean.NotificationsBean, BaseViewHolder>(R.layout.item_comment_zan) {

    // 1：显示点赞文案；2：显示评论内容（已删除时显示提示）
    @JvmField
    var mode = 2
    override fun convert(helper: BaseViewHolder, item: MessageResponseBean.NotificationsBean) {
        // Subtracting headerLayoutCount turns the holder position into a data index, so only the
        // first data row shows v_top_ge. For example, with one header that row sits at
        // layoutPosition 1, and 1 minus 1 gives 0. Both branches set visibility because holders
        // are reused.
        if (helper.layoutPosition.minus(headerLayoutCount) == 0) {
            helper.getView<View>(R.id.v_top_ge).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.v_top_ge).visibility = View.GONE
        }
        when (mode) {
            1 -> {
                helper.getView<View>(R.id.tv_comment_label).visibility = View.INVISIBLE
                // A target_type of 12 gives "赞了我的蛋圈", and any other value gives "赞了我的评论".
                val content = if (item.target_type == 12 )  "赞了我的" + "蛋圈" else "赞了我的" + "评论"
                helper.setText(R.id.tv_content, content)
            }
            // A non-empty error_msg replaces the comment text with the placeholder "已删除评论", and
            // the label stays visible.
            2 -> if (!item.error_msg.isNullOrEmpty()) {
                helper.getView<View>(R.id.tv_comment_label).visibility = View.VISIBLE
                helper.setText(R.id.tv_content, "已删除评论")
            } else {
                helper.getView<View>(R.id.tv_comment_label).visibility = View.VISIBLE
                helper.setText(R.id.tv_content, item.content)
            }
            else -> {
                helper.getView<View>(R.id.tv_comment_label).visibility = View.VISIBLE
                helper.setText(R.id.tv_content, item.content)
            }
        }
        // The name and avatar are set only when from is non-null.
        item.from?.apply {
            helper.setText(R.id.tv_title, nickname)
            LoadImageUtils.loadImageCenterCrop(helper.getView<View>(R.id.iv_avatar) as ImageView, image)
        }
        LoadImageUtils.loadImageCenterCrop(helper.getView<View>(R.id.iv_content) as ImageView, item.thumbnail)
        // create_at is in seconds, and Date needs milliseconds, so 90 becomes 90000.
        helper.setText(R.id.tv_time, TimeUtils.friendlyTime(Date(item.create_at * 1000)))
        helper.addOnClickListener(R.id.iv_avatar)
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }



}
