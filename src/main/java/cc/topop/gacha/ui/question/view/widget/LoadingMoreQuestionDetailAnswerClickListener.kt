/*
 * Single-method callback that hands a Boolean load-more flag to its implementer.
 */
package cc.topop.gacha.ui.question.view.widget

interface LoadingMoreQuestionDetailAnswerClickListener {
    fun onLoadMoreQuestionDetailAnswer(loadMore : Boolean)
}
