/*
 * Declares the MVP contract for a posting user's profile page. The presenter takes a user id and
 * starts requests. The model answers with RxJava Observables that wrap each response in BaseBean.
 * The view receives the unwrapped response beans.
 */
package cc.topop.gacha.ui.user.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserInfoResponseBean
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface PostUserInfoContract {
    interface IPresenter{
        fun getPostUserInfo(id:Long)

        fun getPostCollections(id: Long)
    }
    interface IModel{
        fun getPostUserInfo(id:Long):Observable<BaseBean<UserInfoResponseBean>>

        fun getPostCollections(id: Long):Observable<BaseBean<CollectionResponseBean>>

        /**
         * Unlike the other model calls, this one takes a nullable id and has no matching
         * IPresenter method; its PostUser result type matches onGetPostUserSuccess.
         */
        fun getCircleUserInfo(id:Long?):Observable<BaseBean<PostUser>>
    }
    interface  IView: BaseView{

        fun onGetPostUserSuccess(user:PostUser)
        /**
         * 获取用户中心数据
         */
        fun onGetUserInfoSuccess(response: UserInfoResponseBean)

        fun onGetPostCollectionsSuccess(response: CollectionResponseBean)

    }
}
