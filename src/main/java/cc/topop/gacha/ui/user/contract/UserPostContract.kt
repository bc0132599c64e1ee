/*
 * Declares the MVP contract for paging through one user's posts, with the presenter, model and
 * view all keyed by a user id and an optional cursor.
 */
package cc.topop.gacha.ui.user.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface UserPostContract {
    interface IView: BaseView{
        /**
         * refresh and cursor travel from getUserPostList through to this callback, so the view can
         * relate each result to its request.
         */
        fun onGetUserPostList(refresh: Boolean, posts: MutableList<PostNew>, cursor: Int?)
    }

    interface IPresenter{
        /**
         * 用户动态发帖接口列表
         */
        fun getUserPostList(refresh: Boolean, id: Long, cursor: Int?)
    }

    interface IModel{
        /**
         * limit appears only here, so the presenter implementation must supply it.
         */
        fun getUserPostList(id: Long, limit: Int, cursor: Int?): Observable<BaseBean<PostNewContainer>>
    }
}
