package cc.topop.gacha.ui.question.widget.commentoptions

/**
 * Receives the trimmed comment text when send is tapped.
 */
interface GachaEditTextViewCommitButtonClickListener {
    fun onSendComment(text: String?)
}
