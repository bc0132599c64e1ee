/*
 * Declares the MVP contract for the vote detail screen: `IPresenter` methods take a vote id and
 * report results through the matching `IView` callbacks. `IModel` returns RxJava `Observable`s
 * wrapping each response in `BaseBean`. The recommends call differs between layers: the presenter
 * takes `isRefresh`, while the model takes a `postId`.
 */
package cc.topop.gacha.ui.vote.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.VoteExtraRequest
import cc.topop.gacha.bean.requestbean.VoteJoinRequest
import cc.topop.gacha.bean.responsebean.JoinResultPrizeResponse
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.bean.responsebean.VoteDetailResponse
import cc.topop.gacha.bean.responsebean.VoteExtraResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface VoteDetailContract {
    interface IView : BaseView {
        fun onGetVoteDetailSuccess(voteDetailResponse: VoteDetailResponse)
        fun onJoinVoteSuccess(joinResult: JoinResultPrizeResponse)
        /**
         * `isRefresh` is passed back unchanged so the view can tell whether to replace or append
         * the recommended posts.
         */
        fun onGetVoteRecommendsSuccess(container: PostNewContainer,isRefresh:Boolean)
    }

    interface IPresenter {
        fun getVoteDetail(voteId: Long)
        fun joinVote(voteId: Long, request: VoteJoinRequest)
        fun getVoteRecommends(voteId: Long, isRefresh: Boolean)
    }

    interface IModel {
        fun getVoteDetail(voteId: Long): Observable<BaseBean<VoteDetailResponse>>
        /**
         * Has no matching presenter or view method in this contract.
         */
        fun getVoteExtra(request: VoteExtraRequest): Observable<BaseBean<VoteExtraResponse>>
        fun joinVote(voteId: Long, request: VoteJoinRequest): Observable<BaseBean<JoinResultPrizeResponse>>
        /**
         * Takes a `postId` instead of a refresh flag, so the presenter must work out that id for
         * paging.
         */
        fun getVoteRecommends(voteId: Long, postId: Int): Observable<BaseBean<PostNewContainer>>
    }
}
