/*
 * Defines what comment screens exchange. The presenter adds a comment, or loads comments or
 * rarities for an id. Results come back through the view methods, with the load-more flag handed
 * back alongside them.
 */
package cc.topop.gacha.ui.comment.contract

import cc.topop.gacha.bean.responsebean.CommentRarities
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import app.machine.data.CollectDialogData

interface CommentContract {

    interface IView : BaseView {
        fun onAddCommentSuccess(content: String)
        fun onGetCommentRaritiesSuccess(data: CommentRarities, isLoadMore:Boolean)
        fun onGetCollDialogDataSuccess(data: CollectDialogData)
        fun onGetCommentSuccess(response: CommentResponseBean, isLoadMore: Boolean)
    }

    interface IRecommendPresenter {
        fun addComment(id: Long, content: String)
        fun getCommentRarities(id: Long, isLoadMore:Boolean)
        fun getComment(id: Long, isMore: Boolean)
    }

}
