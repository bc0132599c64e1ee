/*
 * Loads an answer's detail and comments and posts new comments, each through requestData with a
 * model call and a view callback. The two getAnswerCommentList overloads separate top-level
 * paging, which uses the presenter's pageIndex and an isRefresh flag, from reply paging at a page
 * the caller gives.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.ui.question.contract.AnswerDetailContract

class AnswerDetailPresenter(view: AnswerDetailContract.IView, model: AnswerDetailContract.IModel) :
    BasePresenter<AnswerDetailContract.IView, AnswerDetailContract.IModel>(view, model),
    AnswerDetailContract.IPresenter {


    override fun getAnswerCommentList(answerId: Long, parentCommentId: String?, isRefresh: Boolean) {
        requestData({
            model?.getAnswerCommentList(answerId, parentCommentId, pageIndex)
        }, isRefresh, { data, _ ->
            view?.onGetAnswerCommentListSuccess(data, isRefresh)
        })
    }

    override fun answerComment(answerId: Long, request: AddCommentRequestBean) {
        requestData({
            model?.answerComment(answerId, request)
        }) { data, _ ->
            view?.onAnswerCommentSuccess(data)
        }
    }

    /**
     * Replies for a null parentCommentId are still fetched but never reported, because the
     * callback needs a parent id to route them to the view.
     */
    override fun getAnswerCommentList(answerId: Long, parentCommentId: String?, pageIndex: Int) {
        requestData({
            model?.getAnswerCommentList(answerId, parentCommentId, pageIndex)
        }) { data, _ ->
            parentCommentId?.let {
                view?.onGetCommentsForParentSuccess(it, data, pageIndex)
            }
        }
    }

    override fun getAnswerDetail(answerId: Long) {
        requestData({
            model?.getAnswerDetail(answerId)
        }) { data, _ ->
            view?.onGetAnswerDetailSuccess(data)
        }
    }
}
