/*
 * A comment row that renders one Comment and forwards content taps, long-presses and avatar taps
 * to a PostCommentAdapter.OnItemClickListener. bind stores the comment, parent id and position in
 * mutable fields that the companion handlers read back at event time, and those handlers return
 * early until a comment is bound. Rendering fills the avatar, nickname, time plus region line and
 * author badge. It then picks one of three caption states: deleted, in review, or normal text,
 * where a reply prefixes the replied-to nickname in a gray span.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ItemPostCommentItemBinding
import cc.topop.gacha.ui.post.view.adapter.PostCommentAdapter

class PostCommentItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: ItemPostCommentItemBinding
    var mComment: Comment? = null
    var mParentId: String? = null
    var mPosition: Int = 0
    /**
     * Set from outside; while it is null every forwarded event is dropped.
     */
    var mOnItemClickListener: PostCommentAdapter.OnItemClickListener? = null

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        val root = LayoutInflater.from(getContext())
        binding = ItemPostCommentItemBinding.inflate(root, this, true)
        // The handlers take the view itself and read mPosition, mComment and mParentId at click
        // time, so a reused row reports whatever the latest bind stored.
        binding.container.setOnClickListener { v -> onContentClick(this, v) }
        binding.container.setOnLongClickListener { v -> onContentLongClick(this, v) }
        binding.ivAvatar.setOnClickListener { v -> onAvatarClick(this, v) }
    }

    companion object {
        private fun onContentClick(item: PostCommentItemView, v: View) {
            val comment = item.mComment ?: return
            // A null parent id is passed on as an empty string.
            item.mOnItemClickListener?.onItemClick(item.mPosition, comment, item.mParentId.orEmpty())
        }

        private fun onContentLongClick(item: PostCommentItemView, v: View): Boolean {
            // Returns true even when no comment is bound, so the long-press is always consumed and
            // no ordinary click follows it.
            val comment = item.mComment ?: return true
            item.mOnItemClickListener?.onLongItemClick(item.mPosition, comment, item.mParentId.orEmpty())
            return true
        }

        private fun onAvatarClick(item: PostCommentItemView, v: View) {
            val comment = item.mComment ?: return
            item.mOnItemClickListener?.onAvatarClick(item.mPosition, comment)
        }
    }
    fun bind(comment: Comment, parentId: String?, position: Int, currentUserId: Int?) {
        this.mPosition = position
        this.mComment = comment
        this.mParentId = parentId
        val user = comment.user
        // The avatar loads only when an image is present; otherwise the ImageView keeps its
        // previous content.
        if( user?.image != null){
            LoadImageUtils.loadImage(binding.ivAvatar, comment.user?.image)
        }
        binding.tvUserName.text = comment.user?.nickname
        // create_at is multiplied by 1000 before TimeUtils.getTime, so 1700000000 becomes
        // 1700000000000; a missing value passes 0.
        val createAt = comment.create_at ?: 0L
        binding.tvTime.text =
            TimeUtils.getTime(createAt * 1000) + comment.getShowRegion()
        // The badge background is built on every bind as a shape with dp_12 corners and a
        // gacha_color_gray_light2 fill.
        if (comment.isAuthor(currentUserId)) {
            binding.tvAuthor.visibility = View.VISIBLE
            binding.tvAuthor.background =
                SimpleDrawable().setCornerRadius(resources.getDimension(R.dimen.dp_12))
                    .setSolid(resources.getColor(R.color.gacha_color_gray_light2)).build()
        } else {
            binding.tvAuthor.visibility = View.GONE
        }
        //删除或者审核中就不显示caption
        if (comment.is_del == true) {
            (binding.tvCaption as? View)?.visibility = View.GONE
            (binding.tvDelCaption as? View)?.visibility = View.VISIBLE
            (binding.tvDelCaption)?.text = "该评论已删除"
        } else if ( comment.in_review == true) {
            (binding.tvCaption as? View)?.visibility = View.GONE
            (binding.tvDelCaption as? View)?.visibility = View.VISIBLE
            (binding.tvDelCaption )?.text = "该评论未通过审核"
        } else {
            (binding.tvCaption as? View)?.visibility = View.VISIBLE
            (binding.tvDelCaption as? View)?.visibility = View.GONE
            // Only reached when the comment is neither deleted nor in review.
            val reply = comment.reply

            if (reply != null) {
                val nickName = reply.user?.nickname.toString()
                val replyContent = ": ${comment.content}"
                // For a reply by nickname "nick" with content "hi", the text becomes 回复nick: hi,
                // and setSpan is given "nick" to color with gacha_color_gray_light6.
                val replyTxt = "回复${nickName}${replyContent}"
                (binding.tvCaption )?.let {
                    it.text = GachaSpannableStringBuilder(replyTxt).setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.gacha_color_gray_light6)),
                        nickName
                    ).build()
                }

            } else {
                // A plain comment shows its content with no prefix or span.
                binding.tvCaption?.text = comment.content
            }
        }
    }

}
