package cc.topop.gacha.ui.question.widget.commentoptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R

/**
 * Full-size view with a 30% translucent black background. It is shown while the comment input is
 * open and hidden when the input closes, in step with GachaCommentEditTextView.
 */
class GachaPostMaskView(context: Context, set: AttributeSet?) : View(context, set), CommentEditTextStatusChangeInterface {
    init {
        setBackgroundColor(
            context.resources.getColor(
                R.color.black_transprant_precent_30
            )
        )
    }

    override fun hideSoftWare() {
        visibility = View.GONE
    }

    override fun showSoftWare() {
        visibility = View.VISIBLE
    }
}
