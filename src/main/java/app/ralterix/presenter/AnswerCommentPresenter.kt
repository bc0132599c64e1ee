/*
 * Drives an answer's comment list. Each call checks the generic id's runtime type, then hands a
 * model request to requestData or subscribes a CommentDeleteSubscriber, and reports to the
 * CommentContract view. Listing and sending need a Long answer id, while deleting needs a String
 * comment id; any other type makes the call do nothing.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import app.question2.AnswerCommentModel
import app.comment.CommentDeleteApi
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.post.contract.CommentContract
import cc.topop.gacha.ui.question.contract.AnswerCommentContract

class AnswerCommentPresenter constructor(view: CommentContract.IView, model: AnswerCommentModel) :
    BasePresenter<CommentContract.IView, AnswerCommentModel>(view, model),
    AnswerCommentContract.IPresenter {

    /**
     * This differs from the two-argument loadMoreComments only in the flag passed to requestData
     * and to the view (true here, false there). pageIndex is the presenter's field, read when the
     * lambda runs.
     */
    override fun <T> fetchData(commentId: T) {
        if (commentId is Long) {
            requestData({
                model?.getAnswerCommentList(commentId, null, pageIndex)
            }, true, { data, _ ->
                view?.onGetCommentsSuccess(true, data)
            })
        }
    }

    override fun <T> loadMoreComments(commentId: T) {
        if (commentId is Long) {
            requestData({
                model?.getAnswerCommentList(commentId, null, pageIndex)
            }, false, { data, _ ->
                view?.onGetCommentsSuccess(false, data)
            })
        }
    }

    /**
     * The pageIndex parameter shadows the presenter's field. For example, page 2 of one reply
     * thread is fetched without touching the main list's page, and the same number is echoed to
     * the view.
     */
    override fun <T> loadMoreComments(commentId: T, parentId: String, pageIndex: Int) {
        if (commentId is Long) {
            requestData({
                model?.getAnswerCommentList(
                    commentId,
                    parentId,
                    pageIndex
                )
            }) { data, _ ->
                view?.onGetCommentsForParentSuccess(
                    parentId,
                    data,
                    pageIndex
                )
            }
        }
    }

    override fun <T> sendComment(commentId: T, addCommentRequestBean: AddCommentRequestBean) {
        if (commentId is Long) {
            requestData({
                model?.answerComment(commentId, addCommentRequestBean)
            }) { data, _ ->
                view?.onSendCommentSuccess(data)
            }
        }
    }

    /**
     * Returns early if no context is attached or the id is not a String, so a Long id that works
     * for the other calls is ignored here.
     */
    override fun <T> deleteComment(commentId: T, position: Int) {
        val context = attachedContext ?: return
        if (commentId !is String) return
        CommentDeleteApi().deleteComment(commentId, EmptyRequestBean())
            ?.compose(RxHttpReponseCompat.normalTransformer<BaseBean<BaseBeanNoData>>())
            ?.subscribe(
                CommentDeleteSubscriber(
                    context,
                    this,
                    commentId,
                    position,
                    view!!
                )
            )
    }
}
