package vote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.VoteExtraRequest
import cc.topop.gacha.bean.requestbean.VoteJoinRequest
import cc.topop.gacha.bean.responsebean.JoinResultPrizeResponse
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.bean.responsebean.VoteDetailResponse
import cc.topop.gacha.bean.responsebean.VoteExtraResponse
import cc.topop.gacha.ui.vote.contract.VoteDetailContract
import io.reactivex.Observable

/**
 * The vote calls: a vote's detail, the extra state of several votes shown in a feed, joining a
 * vote with the chosen options, and the posts recommended under a vote (paged).
 */
class VoteService : BaseModel(), VoteDetailContract.IModel {
    override fun getVoteDetail(voteId: Long): Observable<BaseBean<VoteDetailResponse>> {
        return mApiService.getVoteDetail(voteId)
    }

    override fun getVoteExtra(request: VoteExtraRequest): Observable<BaseBean<VoteExtraResponse>> {
        return mApiService.getVoteExtra(request)
    }

    override fun joinVote(voteId: Long, request: VoteJoinRequest): Observable<BaseBean<JoinResultPrizeResponse>> {
        return mApiService.joinVote(voteId, request)
    }

    override fun getVoteRecommends(voteId: Long, page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getVoteRecommends(voteId, page)
    }
}
