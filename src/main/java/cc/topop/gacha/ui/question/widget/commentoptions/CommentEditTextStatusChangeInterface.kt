package cc.topop.gacha.ui.question.widget.commentoptions

/**
 * Told by GachaCommentEditTextView when its input is shown or hidden.
 */
interface CommentEditTextStatusChangeInterface {
    fun hideSoftWare()
    fun showSoftWare()
}
