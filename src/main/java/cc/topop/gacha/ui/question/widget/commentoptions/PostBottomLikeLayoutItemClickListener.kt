package cc.topop.gacha.ui.question.widget.commentoptions

/**
 * Like and comment click callbacks that no class shown here implements or calls.
 */
interface PostBottomLikeLayoutItemClickListener {
    fun likeButtonClick()
    fun commentButtonClick()
}
