/*
 * Comment input bar with a send button. Send passes the trimmed text to
 * mGachaEditTextViewCommitButtonClickListener. show and hide change this view's visibility and
 * then tell every registered CommentEditTextStatusChangeInterface. For example, when the input
 * opens, the mask appears and the like bar hides.
 */
package cc.topop.gacha.ui.question.widget.commentoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaCommentEditTextViewBinding

class GachaCommentEditTextView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    private val binding = ItemGachaCommentEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    var mGachaEditTextViewCommitButtonClickListener: GachaEditTextViewCommitButtonClickListener? = null
    /**
     * Views to notify on show and hide; when null, none are notified.
     */
    var mCommentEditTextInterface: java.util.ArrayList<CommentEditTextStatusChangeInterface>? = null

    init {
        binding.tvSend.setOnClickListener {
            // The text is trimmed before sending, so blank input still reaches the listener as an
            // empty string.
            binding.etComment.text?.toString()?.trim()?.let {
                mGachaEditTextViewCommitButtonClickListener?.onSendComment(it)
            }
        }
    }

    fun getEditComment(): EditText {
        return binding.etComment
    }

    fun setReplyUsersComment(text: String?) {
        // For the name Tom the hint reads "回复  Tom:".
        binding.etComment.hint = "回复  " + text + ":"
    }

    /**
     * Restores the default hint after a reply hint and empties the input.
     */
    fun clearInput() {
        binding.etComment.hint =
            "想说什么呢......"
        binding.etComment.setText("")
    }

    fun hide() {
        visibility = View.GONE
        setOtherViewShowSoftWareStatus(false)
    }

    fun show() {
        visibility = View.VISIBLE
        setOtherViewShowSoftWareStatus(true)
    }

    /**
     * true calls showSoftWare on each listener and false calls hideSoftWare, in list order.
     */
    private fun setOtherViewShowSoftWareStatus(show: Boolean) {
        mCommentEditTextInterface?.forEach {
            if (show) it.showSoftWare() else it.hideSoftWare()
        }
    }
}
