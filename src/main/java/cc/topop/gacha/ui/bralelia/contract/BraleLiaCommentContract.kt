/*
 * Defines the MVP contract for loading and posting box comments. The presenter takes an isRefresh
 * flag, which comes back unchanged with the loaded page. The model instead takes an Int type and
 * returns RxJava Observables.
 */
package cc.topop.gacha.ui.bralelia.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface BraleLiaCommentContract {

    interface IView : BaseView {
        /**
         * isRefresh tells the view whether to replace or extend its list.
         */
        fun onGetBraleLiaCommentsSuccess(commentResponse: CommentResponseBean, isRefresh: Boolean)
        /**
         * This receives only the newly added comment.
         */
        fun onAddBraleLiaCommentSuccess(boxComment: MachineComment)
    }

    interface IPresenter {
        fun getBraleLiaComments(boxId: Long, isRefresh: Boolean)
        fun addBraleLiaComment(boxId: Long, request: AddCommentRequestBean)
    }

    interface IModel {
        fun getBraleLiaComments(boxId: Long, type: Int): Observable<BaseBean<CommentResponseBean>>
        fun addBraleLiaComment(boxId: Long, request: AddCommentRequestBean): Observable<BaseBean<MachineComment>>
    }

}
