/*
 * Defines the MVP contract for the follower and following lists. The view calls presenter methods,
 * the presenter is backed by a model that returns RxJava Observables of wrapped responses, and
 * results come back through the view callbacks. Paging is an isLoadMore flag on the presenter but
 * a page number on the model.
 */
package cc.topop.gacha.ui.mine.following.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.ui.base.view.BaseView

interface FollowingContract {

    interface IPresenter {
        fun getMeFollowers(userId: Long?, isLoadMore: Boolean)

        fun getMeFollowing(userId: Long?, isLoadMore: Boolean)


        fun followingMe(userId: Long?, position: Int?)

        fun followingMeCancel(userId: Long?, position: Int?)
    }

    /**
     * Both list callbacks have empty default bodies, so a view can override only the one its
     * screen uses.
     */
    interface IView : BaseView {
        fun onGetMeFollowersSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
            //do nothing
        }

        fun onGetMeFollowingSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
            //do nothing
        }

        fun onFollowingMeSuccess(userId: Long?, position: Int?)

        fun onUnFollowingMeSuccess(userId: Long?, position: Int?)
    }

    interface IModel {
        fun getMeFollowers(userId: Long?, page: Int): Observable<BaseBean<FansUserList>>

        fun getMeFollowing(userId: Long?, page: Int): Observable<BaseBean<FansUserList>>

        /**
         * Unlike the matching presenter methods, these take a non-null id.
         */
        fun followingMe(userId: Long): Observable<BaseBeanNoData>

        fun followingMeCancel(userId: Long): Observable<BaseBeanNoData>
    }


}
