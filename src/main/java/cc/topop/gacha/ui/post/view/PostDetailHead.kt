/*
 * Builds the header of a post detail screen: title, a body view chosen by card kind, a comment
 * count and the comment list. setData stores the post, binds the title and either shows a
 * deleted-post placeholder or the content. In the second case it subscribes once to CommentEvent
 * on RxBus and adds each matching event's count to the displayed total. Listener fields are copied
 * into child views during setData, so they must be assigned before it is called. The other public
 * methods delegate comment work to recycleComment, and the owner must call
 * disposeCommentSubscription to end the event subscription.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.Disposable
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostDetailDetailBinding
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.widget.PostBannerLayout
import cc.topop.gacha.ui.widget.PostView

class PostDetailHead(context: Context) : ConstraintLayout(context) {

    val binding: ItemPostDetailDetailBinding

    /**
     * This holds the last post passed to setData. setContentDetail and the event subscriber read
     * it, so the subscriber always checks against the current post.
     */
    var post: PostNew? = null

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mOnPostCaptionLongClick:PostView.OnPostCaptionLongClick? = null
    var mOnBannerItemClickListener: PostBannerLayout.OnBannerItemClickListener? = null
    //订阅更新某个帖子
    var mCommentDisposable: Disposable? = null
    /**
     * Seeded from the post's comment count in setData and increased by every CommentEvent for the
     * current post.
     */
    var mCommentCount:Int = 0

    init {
        TLog.d("viewBinding_log", this.javaClass.simpleName+" binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemPostDetailDetailBinding.inflate(inflater, this, true)
        init()

    }

    private fun init() {
        // The load-more footer is added once, at construction.
        binding.recycleComment.addLoadMoreFooter()

    }

    private fun setContentDetail(pn: PostNew?) {
        // Clearing first keeps repeated setData calls from stacking body views.
        binding.flContent.removeAllViews()
        when (pn?.content?.kind) {
            PostCardKind.Post_Card_Kind_JiaoHuan -> {
                // The child views get the post field, which setData has already set to the same
                // object as pn.
                PostDetailSwapView(context, null).apply {
                    setData(post)
                }.run {
                    binding.flContent.addView(this)
                }
            }
            // Both of these kinds use PostDetailConsignmentView.
            PostCardKind.Post_Card_Kind_JiShou, PostCardKind.Post_Card_KInd_PinTuan -> {
                PostDetailConsignmentView(context, null).apply {
                    setData(post)
                }.run {
                    binding.flContent.addView(this)
                }
            }
            else -> {
                PostDetailDefaultView(context, null).apply {
                    // The listener is copied when the view is created, so a later change to this
                    // field only reaches a body view built by a new setData call.
                    mOnBannerItemClickListener = this@PostDetailHead.mOnBannerItemClickListener
                    setData(post)
                }.run {
                    binding.flContent.addView(this)
                }
            }
        }
    }

    fun refreshTitle() {
        binding.postTitleView.setFollowed()
    }

    fun buildCommentRequest(commentText: String): AddCommentRequestBean{
        return binding.recycleComment.buildAddCommentRequest(commentText)
    }

    fun showCommentsOf(id: String , offset :Int) {
        binding.recycleComment?.refreshCommentItem(id,offset)

    }

    fun addComments(parentId: String , mCommentContainer: CommentContainer , offset :Int) {
        binding.recycleComment?.refreshCommentContainer(parentId,mCommentContainer,offset)

    }

    fun disposeCommentSubscription() {
        // mCommentDisposable is not reset to null here, so a later setData sees it as non-null and
        // does not subscribe again.
        mCommentDisposable?.dispose()
    }

    fun clearComments() {
        binding.recycleComment.clearReplay()
    }

    fun setComments(reloadAll:Boolean,comments: List<Comment>) {
        // The list is copied into a new mutable list before it is handed to the comment view.
        binding.recycleComment?.updateCommentList(reloadAll,comments.toMutableList())
    }

    fun setFooterVisible(visible:Boolean) {
        binding.tvTitle.visibility = if (visible)View.VISIBLE else View.GONE
    }

    fun clearTitle() {
        binding.postTitleView.setUnfollowed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    fun setCommentCount(count:Int) {
        binding.tvComment.text = "共 $count 条评论"
    }


    fun setData(my: PostNew?) {
        post = my
        binding.recycleComment?.let{
            it.setPostUserId(my?.user?.id)
        }
        my?.run {
            // The count is seeded even for deleted posts, although only the non-deleted branch
            // displays it.
            mCommentCount = my.counts?.comments?:0
            // Assign mOnPostItemChildViewClickListener before setData; the title view receives
            // whatever value the field holds at this point.
            binding.postTitleView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
            binding.postTitleView.bindPost(this, null)

            // For a deleted post, the placeholder shows the card description and the content area
            // and body view are not rebuilt.
            if(content?.kind == PostCardKind.Post_Card_Kind_DELETE) {
                binding.defaultEmpty.visibility = View.VISIBLE
                binding.clContent.visibility = View.GONE
                binding.defaultEmpty.showText(content?.card?.description.toString())
            } else {
                binding.defaultEmpty.visibility = View.GONE
                binding.clContent.visibility = View.VISIBLE
                setCommentCount(counts?.comments?:0)
                // Subscribes only once per view instance, even across many setData calls.
                if(mCommentDisposable == null) {
                    RxBus.default?.toObservable(CommentEvent::class.java)?.run {
                        mCommentDisposable =  subscribe{event->
                            if(event.post_id == post?.id) {
                                try {
                                    // Example: if 10 comments are shown and an event carries
                                    // comment_count 1, the label becomes 11.
                                    mCommentCount += event.comment_count
                                    setCommentCount(mCommentCount)
                                } catch (e:Exception) {

                                }

                            }
                        }
                    }
                }

                setContentDetail(this)

            }
        }
        // The review badge is checked even when the post is null, and in that case it is hidden.
        if(post?.isInReview == true) {
            binding.tvInReview.visibility = View.VISIBLE
        } else {
            binding.tvInReview.visibility = View.GONE
        }
    }

    fun setNewComment(comment: Comment) {
        // With no reply target selected, the comment goes to the top of the list; otherwise it is
        // added as a reply under that parent.
        if(binding.recycleComment.parentId == null) {
            binding.recycleComment.insertComment(0,comment)
        } else {
            binding.recycleComment.parentId?.let {
                binding.recycleComment.addReply(comment , it)
            }

        }
    }
}
