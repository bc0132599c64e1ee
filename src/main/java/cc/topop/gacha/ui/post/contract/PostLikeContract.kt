/*
 * Likes and unlikes a post by String id; each view callback takes the same id and the same
 * nullable position as its presenter call.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.ui.base.view.BaseView

interface PostLikeContract {

    interface IView : BaseView {
        fun onLikeSuccess(id: String, position: Int?)
        fun onUnLikeSuccess(id: String, position: Int?)
    }

    interface IPresenter {
        fun like(id: String, position: Int?)
        fun unLike(id: String, position: Int?)
    }
}
