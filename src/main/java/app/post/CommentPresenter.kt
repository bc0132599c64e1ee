/*
 * Drives a comment list against CommentDeleteApi and reports to CommentContract.IView: it loads
 * top-level pages, loads replies under one parent, posts comments and deletes them. Each entry
 * point first needs an attached context and a String id, and returns silently if either is
 * missing. Top-level loads go through requestData with the shared pageIndex, while reply loads
 * take an explicit page. Posts and deletes subscribe inner subscribers that keep the ids or
 * positions the view callback needs.
 */
package app.post

import android.annotation.SuppressLint
import android.content.Context
import app.comment.CommentDeleteApi
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.CommentContract

/**
 * 评论的Presenter
 */

class CommentPresenter(view: CommentContract.IView, model: CommentDeleteApi) : BasePresenter<CommentContract.IView, CommentDeleteApi>(view, model), CommentContract.IPresenter {
    /**
     * Loads the first page. The false flag and the false passed to onGetCommentsSuccess mark a
     * fresh load, unlike loadMoreComments(id), which makes the same getComments call with true.
     */
    @SuppressLint("CheckResult")
    override fun <T : Any?> fetchData(id: T) {
        if (id !is String) return

        if (attachedContext == null) return

        requestData({ model?.getComments(id, pageIndex, null) }, false, { data: CommentContainer, _: Boolean ->
            view?.onGetCommentsSuccess(false, data)
        })
    }

    /**
     * Carries commentId and position from the request to onNext so the view can remove the
     * matching row; onNext reads presenter.view only then, so a null view receives nothing.
     */
    inner class CommentDeleteSubscriber(context: Context,
                                        private val presenter: CommentPresenter,
                                        private val commentId: Any,
                                        private val position: Int,
                                        view: CommentContract.IView)
        : ProgressSubscriber<BaseBean<*>>(context, view) {

        override fun onNext(t: BaseBean<*>) {
            // The cast holds because deleteComment subscribes only after checking that commentId
            // is a String.
            presenter.view?.onDeleteSuccess(commentId as String, position)
        }
    }

    /**
     * view!! throws if no view is attached at call time, so this must be called while the view is
     * present.
     */
    override fun <T : Any?> deleteComment(commentId: T, position: Int) {
        val context = attachedContext ?: return
        if (commentId !is String) return
        model?.deleteComment(commentId, EmptyRequestBean())
                ?.compose(RxHttpReponseCompat.normalTransformer<BaseBean<BaseBeanNoData>>())
                ?.subscribe(CommentDeleteSubscriber(context, this, commentId, position, view!!))
    }

    @SuppressLint("CheckResult")
    override fun <T : Any?> loadMoreComments(id: T) {
        if (id !is String) return

        if (attachedContext == null) return

        @Suppress("WRONG_INVOCATION_KIND")
        @SuppressLint("CheckResult")
        requestData({ model?.getComments(id, pageIndex, null) }, true, { data: CommentContainer, _: Boolean ->
            view?.onGetCommentsSuccess(true, data)
        })
    }

    /**
     * Posts addCommentRequestBean under the String id. compatResult needs the attached context to
     * be a BaseActivity, and the subscriber is told to show progress during the request.
     */
    override fun <T : Any?> sendComment(id: T, addCommentRequestBean: AddCommentRequestBean) {
        val context = attachedContext ?: return

        if (id !is String) return

        model?.sendComment(id, addCommentRequestBean)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(SendCommentSubscriber(context, this, id, view!!).showProgress(true))
    }

    inner class SendCommentSubscriber(context: Context, private val presenter: CommentPresenter, private val commentId: Any,
                                      view: CommentContract.IView) : ProgressSubscriber<Comment>(context, view) {
        override fun onNext(t: Comment) {
            presenter.view?.onSendCommentSuccess(t)
            TLog.d("post_info", "send comment successful,post_id = $commentId,comment_content = ${t.content}")
        }
    }

    /**
     * Pages replies under parentId with the caller's page instead of the shared pageIndex, so this
     * request does not read or change the top-level paging.
     */
    override fun <T : Any?> loadMoreComments(commentId: T, parentId: String, page: Int) {
        val context = attachedContext ?: return

        if (commentId !is String) return
        model?.getComments(commentId, page, parentId)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(ParentCommentsSubscriber(context, this, parentId, page))
    }

    /**
     * Uses ErrorHandlerSubscriber instead of ProgressSubscriber, and echoes parentId and mPage so
     * the view can place each reply page under its parent; for example, page 2 of parent "p1"
     * arrives as ("p1", result, 2).
     */
    inner class ParentCommentsSubscriber(context: Context,
                                         private val presenter: CommentPresenter,
                                         private val parentId: String,
                                         private val mPage: Int)
        : ErrorHandlerSubscriber<CommentContainer>(context) {
        override fun onNext(t: CommentContainer) {
            presenter.view?.onGetCommentsForParentSuccess(parentId, t, mPage)
        }
    }
}
