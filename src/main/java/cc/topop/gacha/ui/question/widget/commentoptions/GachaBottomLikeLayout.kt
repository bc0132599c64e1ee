/*
 * Bottom bar with like and comment buttons and their counts. Taps go to
 * mOnGachaBottomLikeLayoutItemClickListener, and nothing happens while it is null. As a
 * CommentEditTextStatusChangeInterface it does the opposite of the mask view. It hides itself when
 * the comment input opens and reappears when the input closes, so the two swap places at the
 * bottom.
 */
package cc.topop.gacha.ui.question.widget.commentoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaPostBottomLikeBinding

class GachaBottomLikeLayout(context: Context, set: AttributeSet?) : ConstraintLayout(context, set), CommentEditTextStatusChangeInterface {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    private val binding = ItemGachaPostBottomLikeBinding.inflate(LayoutInflater.from(context), this, true)
    var mOnGachaBottomLikeLayoutItemClickListener: OnGachaBottomLikeLayoutItemClickListener? = null

    init {
        binding.ivBottomComment.setOnClickListener {
            mOnGachaBottomLikeLayoutItemClickListener?.onCommentButton()
        }
        binding.ivBottomLike.setOnClickListener {
            mOnGachaBottomLikeLayoutItemClickListener?.onLikeButton()
        }
    }

    /**
     * Only liked == true shows the liked icon; false and null both show the unliked one.
     */
    fun updateLikeStatus(liked: Boolean?, likeCount: Int?) {
        if (liked == true) {
            binding.ivBottomLike.setImageResource(R.mipmap.gacha_icon_post_like_white)
        } else {
            binding.ivBottomLike.setImageResource(R.mipmap.gacha_icon_post_dislike_white)
        }
        binding.tvBottomLike.text = likeCount.toString()
    }

    /**
     * Visible when the comment input is hidden, the reverse of GachaPostMaskView.
     */
    override fun hideSoftWare() {
        visibility = View.VISIBLE
    }

    fun setCommentCount(count: Int?) {
        binding.tvDetailAnswerComment.text = count.toString()
    }

    /**
     * The bar goes away while the comment input is showing.
     */
    override fun showSoftWare() {
        visibility = View.GONE
    }
}
