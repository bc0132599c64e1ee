package cc.topop.gacha.ui.question.widget.commentoptions

/**
 * Like and comment taps from GachaBottomLikeLayout's bottom bar.
 */
interface OnGachaBottomLikeLayoutItemClickListener {
    fun onLikeButton() // 点赞按钮
    fun onCommentButton()  //评论按钮
}
