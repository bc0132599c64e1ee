/*
 * Handles the delete-comment response for AnswerCommentPresenter by telling the view which comment
 * and list position to remove.
 */
package app.ralterix.presenter

import android.content.Context
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.post.contract.CommentContract

class CommentDeleteSubscriber constructor(context: Context, private val presenter: AnswerCommentPresenter, private val commentId: Any?, private val position: Int, view: CommentContract.IView) :
    ProgressSubscriber<BaseBean<*>>(context, view) {

    /**
     * The String cast holds because deleteComment builds this subscriber only after its String
     * check.
     */
    override fun onNext(t: BaseBean<*>) {
        presenter.view?.onDeleteSuccess(commentId as String, position)
    }
}
