/*
 * Renders a post's comment list as RecyclerView rows of two kinds, comment rows and one
 * empty-state row, with the layout chosen from each item's type. For a comment row, convert hands
 * off to bindComment, which fills the header and caption and calls bindReplies to add one
 * PostCommentItemView per shown reply into fl_reply. Taps are forwarded to three optional
 * listeners set by the host, and setCurrentUserId should be called before binding so the author
 * badge and reply views can use the id. The host changes rows in place through findCommentById,
 * deleteComment and appendReplies, which convert between data indexes and adapter positions by
 * adding or subtracting headerLayoutCount.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.CommentItemType
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ChannelUtils
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.ui.post.view.PostCommentItemView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @apiNote 帖子评论 Adapter
 */
class PostCommentAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Built on the first comment bind, then reused as the background of every author badge.
     */
    private var authorBackground: Drawable? = null
    /**
     * Passed to Comment.isAuthor and to each reply view; stays null until setCurrentUserId is
     * called.
     */
    private var currentUserId: Int? = null

    /**
     * 暴露的item点击回调
     */
    var mOnItemClickListener: OnItemClickListener? = null
    var mOnDislayReplyClickListener: OnDislayReplyClickListener? = null

    /**
     * 空按钮点击事件
     */
    var mOnEmptyClickListener: OnEmptyClickListener? = null

    /* init block */
    init {
        // Each item's itemType picks its layout here, and convert switches on the same constants
        // to decide how to bind it.
        addItemType(CommentItemType.TYPE_COMMENT, R.layout.item_post_detail_comment)
        addItemType(CommentItemType.TYPE_EMPTY,R.layout.item_post_comment_empty)
    }

    /**
     * 设置当前用户Id
     */
    fun setCurrentUserId(currentUserId: Int?) {
        this.currentUserId = currentUserId

    }

    /**
     * 绑定回复列表
     */
    fun bindReplies(holder: BaseViewHolder, comment: Comment) {
        // Rows are recycled, so the container is cleared first; otherwise reply views from the
        // previously bound comment would remain.
        val replyContainer = holder.getView<LinearLayout>(R.id.fl_reply)
        replyContainer.removeAllViews()
        //show reply container
        if ((comment.replies?.size ?: 0) > 0) {
            comment.replies?.let { replies ->
                for (i in 0 until replies.size) {
                    val reply = replies[i]
                    comment.initReplyDisplayCount()
                    // Only the first displayReplyCount replies become views: with five replies and
                    // a count of 2, indexes 0 and 1 are added and the rest are skipped.
                    if (i < comment.displayReplyCount) {
                        val postCommentItemView = PostCommentItemView(replyContainer.context, null)
                        // Reply views share the adapter's listener, so taps on replies reach the
                        // same callbacks as taps on top-level comments.
                        postCommentItemView.mOnItemClickListener = mOnItemClickListener
                        postCommentItemView.bind(
                                reply,
                                comment.id,
                                holder.adapterPosition,
                                currentUserId
                        )

                        //add to fl_reply
                        replyContainer.addView(postCommentItemView)
                    }


                }

            }
            replyContainer.visibility = View.VISIBLE
        } else {
            replyContainer.removeAllViews()
            replyContainer.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when (holder?.itemViewType) {
            CommentItemType.TYPE_COMMENT -> {
                if (authorBackground == null) {
                    authorBackground = SimpleDrawable().setCornerRadius(mContext.resources.getDimension(R.dimen.dp_12))
                            .setSolid(mContext.resources.getColor(R.color.gacha_color_gray_light2))
                            .build()

                }
                if (holder != null && item is Comment) {
                    bindComment(holder, item)
                }

            }
            CommentItemType.TYPE_EMPTY -> {
                if (holder == null) return
                // When ChannelUtils.onChannels matches group_For_Post, the empty message is
                // hidden; otherwise it is shown and made tappable.
                ChannelUtils.onChannels(ChannelConstants.group_For_Post) {
                    hideEmptyMessage(holder)
                }
                        .otherwise { showEmptyMessage(holder,this) }


            }
            else -> return
        }
    }

    /**
     * 匹配Item
     */
    fun bindComment(holder: BaseViewHolder, comment: Comment) {
        val avatar: ImageView = holder.getView(R.id.iv_avatar)
        LoadImageUtils.loadCircleImage(avatar, comment.user?.image)
        avatar.setOnClickListener {
            dispatchAvatarClick(holder, comment, it)
        }
        val displayAll = holder.getView<TextView>(R.id.tv_display_all)

        // The link shows only when reply_counts is set, fewer replies are loaded than
        // reply_counts, and isLoadEnd is false. With reply_counts 5 and 2 loaded it shows; with 5
        // loaded, or a null reply_counts, it is hidden.
        comment.reply_counts?.let { replyCounts->
            if ((comment.replies?.size ?: 0) >= replyCounts.toInt()) {
                displayAll?.visibility = View.GONE
            } else {
                if (comment.isLoadEnd) {
                    displayAll?.visibility = View.GONE
                } else {
                    displayAll?.visibility = View.VISIBLE
                }
            }
        }?: run {
            displayAll?.visibility = View.GONE
        }

        displayAll?.setOnClickListener {
            dispatchDisplayReplyClick(comment,it)
        }
        holder.setText(R.id.tv_user_name, comment.user?.nickname)
        // BaseViewHolder.setGone takes a visible flag: true shows tv_author, false removes it from
        // the layout.
        if (comment.isAuthor(currentUserId)) {
            holder.setGone(R.id.tv_author, true)
            holder.getView<TextView>(R.id.tv_author).background = authorBackground


        } else {
            holder.setGone(R.id.tv_author, false)
        }
        comment.create_at?.let {
            // create_at is multiplied by 1000 before formatting, so 1700 becomes 1700000L; when
            // create_at is null, tv_time is not set here.
            holder.setText(R.id.tv_time, TimeUtils.getTime((it * 1000).toLong()) + comment.getShowRegion())
        }
        val container: View = holder.getView<ConstraintLayout>(R.id.container)
        container.setOnClickListener {
            dispatchItemClick(holder, comment, it)
        }
        container.setOnLongClickListener {
            dispatchItemLongClick(holder, comment, it)
        }

        bindReplies(holder, comment)
        /*
        是否被删除 删除TextView，否则展示评论文字Caption
         */
        if (comment.is_del == true) {
            holder.setGone(R.id.fl_caption, false)
            holder.setGone(R.id.tv_del_caption, true)
            holder.setText(R.id.tv_del_caption, "该评论已删除")
        } else {
            if (comment.in_review == true) {
                holder.setGone(R.id.fl_caption, false)
                holder.setGone(R.id.tv_del_caption, true)
                holder.setText(R.id.tv_del_caption, "该评论未通过审核")
            } else {
                holder.setGone(R.id.fl_caption, true)
                holder.setGone(R.id.tv_del_caption, false)
                holder.setText(R.id.tv_caption, comment.content)
            }

        }


    }

    private fun showEmptyMessage(holder: BaseViewHolder,adapter: PostCommentAdapter) {
         holder.getView<View>(R.id.tv_empty_msg).visible()
        // The listener is read when the tap happens, so a listener set after binding still
        // receives it.
        holder.getView<TextView>(R.id.tv_empty_msg)?.setOnClickListener {
            dispatchEmptyClick(adapter, it)
        }


    }

    private fun dispatchEmptyClick(adapter: PostCommentAdapter, it: View) {
        adapter.mOnEmptyClickListener?.onClickEmptyLayout()
    }

    private fun hideEmptyMessage(holder: BaseViewHolder) {
        holder.getView<View>(R.id.tv_empty_msg).invisible()

    }

    private fun dispatchAvatarClick(holder: BaseViewHolder, comment: Comment, it: View) {
        // adapterPosition is read at tap time, so it stays current after rows above are inserted
        // or removed.
        mOnItemClickListener?.onAvatarClick(holder.adapterPosition, comment)


    }

    private fun dispatchItemLongClick(holder: BaseViewHolder, comment: Comment, it: View):Boolean {
        mOnItemClickListener?.onLongItemClick(holder.adapterPosition, comment, comment.id.orEmpty())

        // Returning true consumes the long press, so no ordinary click follows it.
        return true

    }

    private fun dispatchItemClick(holder: BaseViewHolder, comment: Comment, it: View) {
        mOnItemClickListener?.onItemClick(holder.adapterPosition, comment, comment.id.orEmpty())



    }
    /**
     * 监听加载更多
     */
    private fun dispatchDisplayReplyClick(comment: Comment, it: View) {
        mOnDislayReplyClickListener?.onLoadMoreDisplayReply(comment)



    }

    /**
     * 根据Id查找评论及其在列表中的位置（含Header）
     */
    fun findCommentById(id: String): Pair<Comment?, Int> {
        var comment: Comment? = null
        // The scan does not stop at a match, so the last comment with the id wins. A match at data
        // index 3 with one header returns 4; no match returns headerLayoutCount - 1.
        var position = -1
        for (i in 0 until data.size) {
            val item = data[i]
            if (item is Comment) {
                if (item.id == id) {
                    position = i
                    comment = item
                }
            }
        }
        return Pair(comment, position + headerLayoutCount)
    }

    /**
     * 是否包含该评论
     */
    fun hasComment(id: String): Boolean {
        // Only top-level Comment items are checked; an id found only among replies gives false.
        return data.filterIsInstance<Comment>().any { comment -> id == comment.id }
    }

    /**
     * 刷新评论Item
     */
    fun notifyCommentChanged(position: Int, item: Comment) {
        // item is not used; only the row at position is rebound, which rebuilds its replies.
        notifyItemChanged(position)
    }

    /**
     * 删除评论或回复
     */
    fun deleteComment(id: String, position: Int) {
        // position includes header rows, so subtracting headerLayoutCount gives the data index,
        // and a negative result is clamped to 0.
        var index = position - headerLayoutCount
        if (index < 0) {
            index = 0
        }
        // A top-level id removes the whole row; any other id is treated as a reply of the comment
        // at index, which is marked deleted rather than removed.
        if (hasComment(id)) {
            remove(index)
            // CommentEvent(-1, id) is posted on RxBus in both branches.
            RxBus.getDefault()?.post(CommentEvent(-1, id))
        } else {
            val item = data[index]
            if (item is Comment) {
                item.replies = item.replies?.map { reply ->
                    if (reply.id == id) {
                        reply.is_del = true
                        reply.content = "该评论已删除"
                        TLog.d("comment_delete", "position = $position ,headerLayoutcount = $headerLayoutCount")
                    }
                    reply
                } as ArrayList<Comment>
                notifyItemChanged(position)
                RxBus.getDefault()?.post(CommentEvent(-1, id))
            }
        }
        // The toast is shown in every case, including when nothing matched the id.
        ToastUtils.show(mContext, "删除成功")
    }

    /**
     * 追加加载到的回复
     */
    fun appendReplies(parentId: String, mCommentContainer: CommentContainer, page: Int) {
        val pair = findCommentById(parentId)
        // An empty page sets isLoadEnd, which hides the link to show all replies; otherwise
        // nextPage moves one past the page just received.
        if (mCommentContainer.comments.size > 0) {
            pair.first?.nextPage = page + 1
        } else {
            pair.first?.isLoadEnd = true
        }
        // Page 0 can repeat replies already shown with the comment: with a and b loaded and a page
        // of a, b, c, only c is added.
        if (page == 0) {
            // 首页数据去掉已展示的回复
            val newReplies = mCommentContainer.comments.filter { comment ->
                pair.first?.replies?.map { it.id }?.contains(comment.id) != true
            }
            pair.first?.replies?.addAll(newReplies)
        } else {
            pair.first?.replies?.addAll(mCommentContainer.comments)
        }
        // Setting displayReplyCount to the full size makes bindReplies show every loaded reply
        // when the row is rebound.
        pair.first?.displayReplyCount = pair.first?.replies?.size ?: 0
        // When no comment has parentId, every step above does nothing and no row is refreshed.
        pair.first?.let {
            notifyCommentChanged(pair.second, it)
        }
    }


    /**
     * 评论Item点击回调接口
     */
    interface OnItemClickListener {
        /**
         * When sent by this adapter, position is the holder's adapterPosition and commentId is the
         * comment's id, or an empty string if that id is null.
         */
        fun onItemClick(position: Int, data: Comment, commentId: String)

        fun onLongItemClick(position: Int, data: Comment, commentId: String)

        fun onAvatarClick(position: Int, data: Comment)
    }

}
