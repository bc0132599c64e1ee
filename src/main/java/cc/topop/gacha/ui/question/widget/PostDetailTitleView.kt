/*
 * Title bar for a post detail screen, inflated from a layout that nests a shared title bar. The
 * init block wires the clicks. More and share taps go to mOnTitleItemClickListener, and back goes
 * to AppActivityManager.
 */
package cc.topop.gacha.ui.question.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemTitlePostDetailBinding

class PostDetailTitleView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child.
     */
    private val binding = ItemTitlePostDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While this is null, more and share taps do nothing.
     */
    var mOnTitleItemClickListener: OnTitleItemClickListener? = null

    init {
        // The right-hand icon of the shared title bar is hidden, since this bar uses its own more
        // and share buttons.
        binding.titleBinding.ivRight.visibility = View.GONE
        binding.moreButton.setOnClickListener {
            mOnTitleItemClickListener?.onMoreButtonClick()
        }
        binding.shareButton.setOnClickListener {
            mOnTitleItemClickListener?.onShareButtonClick()
        }
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    fun setTitle(title: String) {
        binding.titleBinding.tvTitle.text = title
    }
}
