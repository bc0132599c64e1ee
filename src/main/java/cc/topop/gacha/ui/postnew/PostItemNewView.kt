/*
 * Builds one post card: a title header, an in-review tag and a content area whose child view
 * depends on the post's card kind. bind stores the post for the whole-card click and copies the
 * current listeners into the title view and any content view it creates. Listeners assigned after
 * bind therefore do not reach children that bind has already configured. Every bind empties the
 * content area and adds a newly created child, so reused cards show only the latest post.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemViewPostNewBinding
import cc.topop.gacha.ui.widget.DefaultEmptyView

class PostItemNewView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    
    /**
     * Read only during bind, so it must be set before bind is called.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mOnToJumpMyToysButtonClickListener: OnToJumpMyToysButtonClickListener? = null
    /**
     * Null until the first bind. The root click passes whatever value is here at tap time.
     */
    var mPost: PostNew? = null
    
    // 使用 ViewBinding
    private val binding: ItemViewPostNewBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemViewPostNewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    init {
        setupClickListeners()
    }
    
    private fun setupClickListeners() {
        // 整体卡片点击跳转详情页
        binding.rootLayout.setOnClickListener {
            DIntent.switchPostPageActivity(context, mPost)
        }
    }
    
    fun bind(
        item: PostNew,
        position: Int?,
        isGridView: Boolean? = false,
        isHorizontalView: Boolean? = false
    ) {
        mPost = item
        
        // 设置子视图点击监听器
        binding.postTitleView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
        // The title view gets the listeners and the position; the grid and horizontal flags go
        // only to the title view.
        binding.postTitleView.mOnToJumpMyToysButtonClickListener = mOnToJumpMyToysButtonClickListener
        binding.postTitleView.bindPost(item, position, isGridView, isHorizontalView)
        
        // 处理审核中标签
        if (item.isInReview) {
            binding.tvInReview.visibility = View.VISIBLE
        } else {
            binding.tvInReview.visibility = View.GONE
        }
        
        // 清除之前的内容
        binding.postContentView.removeAllViews()
        
        // 根据卡片类型添加不同的内容
        when (item.content?.kind) {
            // Three kinds share the consignment view. Only PinTuan passes true as the last
            // argument.
            PostCardKind.Post_Card_KInd_PinTuan,
            PostCardKind.Post_Card_Kind_JiaoHuan,
            PostCardKind.Post_Card_Kind_JiShou -> {
                // 寄售/交换/拼团内容
                val view = PostItemContentConsignmentView(context)
                // If getLinkReference returns null, the view is still added but never bound.
                item.getLinkReference()?.let {
                    view.bindContent(
                        item.content, it,
                        item.content?.kind == PostCardKind.Post_Card_KInd_PinTuan
                    )
                }
                binding.postContentView.addView(view)
            }
            PostCardKind.Post_Card_Kind_DanMu -> {
                // 弹幕内容
                val danMuView = PostItemDanMuView(context)
                danMuView.setData(item.content?.card?.title)
                binding.postContentView.addView(danMuView)
            }
            PostCardKind.Post_Card_Kind_QUESTION -> {
                // 问题内容
                val view = PostItemContentView(context)
                // Same view as the default branch, but with true as the second argument.
                view.bindPost(item, true)
                view.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                binding.postContentView.addView(view)
            }
            PostCardKind.Post_Card_Kind_DELETE -> {
                // 删除/空内容
                val view = DefaultEmptyView(context)
                // showText returns the view that is added, not the DefaultEmptyView itself. A null
                // description becomes the text "null" through toString.
                val description = view.showText(item.content?.card?.description.toString())
                // Applies dp_30 as both top and bottom padding. The value is converted to whole
                // pixels, and any fraction is dropped.
                val padding = description.resources.getDimension(R.dimen.dp_30).toInt()
                description.setPadding(0, padding, 0, padding)
                binding.postContentView.addView(description)
            }
            else -> {
                // 普通内容
                val view = PostItemContentView(context)
                // Reached for any other kind, including a null content or kind.
                view.bindPost(item)
                view.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                binding.postContentView.addView(view)
            }
        }
    }
}
