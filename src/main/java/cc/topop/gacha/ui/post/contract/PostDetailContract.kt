/*
 * Splits a post detail screen into three parts. The model returns RxJava Observables wrapped in
 * BaseBean, the presenter loads one post and pages recommendations with a refresh flag, and it
 * likes or unlikes by String id.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetailResponse
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface PostDetailContract {

    interface IModel{
        /**
         * getPostDetail takes a String id while bradeLiaDealDetail takes a Long.
         */
        fun getPostDetail(id:String):Observable<BaseBean<PostNew>>
        fun bradeLiaDealDetail(id: Long):Observable<BaseBean<BradeLiaDealDetailResponse>>
    }

    interface IView : BaseView {
        /**
         * Its empty default body lets views that only show recommendations skip it.
         */
        fun onGetPostDetailSuccess(post: PostNew){}

        fun onGetPostsSuccess(refresh:Boolean,container: PostNewContainer)

        /**
         * Because the position is nullable, a like result can be reported with or without a list
         * row.
         */
        fun onLikeAdapterSuccess(id:String,position:Int?)
        fun onUnLikeAdapterSuccess(id:String,position:Int?)

    }

    interface IPresenter {
        fun getPostDetail(id:String)
        /**
         * This refresh flag has a counterpart in onGetPostsSuccess, which also takes one.
         */
        fun fetchRecommendData(id:String,refresh:Boolean)

        fun likeAdapter(id:String,position:Int?)
        fun unLikeAdapter(id:String,position:Int?)

    }
}
