/*
 * Presenter for the vote detail screen: it asks the model for vote details, recommendations and
 * vote submission, and passes successful results to the view. Detail and join requests run only
 * when both an attached context and a view exist. They go through RxHttpReponseCompat.compatResult
 * with the context cast to BaseActivity, and a ProgressSubscriber bound to that context and view
 * receives the results. Recommendations go through the base class requestData using the base
 * pageIndex.
 */
package vote

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.VoteJoinRequest
import cc.topop.gacha.bean.responsebean.JoinResultPrizeResponse
import cc.topop.gacha.bean.responsebean.VoteDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.vote.contract.VoteDetailContract

/**
 * 投票详情
 */
class VoteDetailPresenter(view: VoteDetailContract.IView, model: VoteDetailContract.IModel)
    : BasePresenter<VoteDetailContract.IView, VoteDetailContract.IModel>(view, model), VoteDetailContract.IPresenter {
    /**
     * 投票详情
     */
    override fun getVoteDetail(voteId: Long) {
        // If attachedContext or view is null, no request is made and nothing is reported; the
        // context must be a BaseActivity or the cast throws.
        attachedContext?.let {ct ->
            view?.let {vu ->
                model?.getVoteDetail(voteId)?.compose(RxHttpReponseCompat.compatResult(ct as BaseActivity))?.subscribe(object : ProgressSubscriber<VoteDetailResponse>(ct,vu) {
                    override fun onNext(t: VoteDetailResponse) {
                        // The presenter's view is read again at delivery time instead of using the
                        // captured vu, so if it has been set to null the result is dropped.
                        view?.onGetVoteDetailSuccess(t)
                    }
                })
            }
        }
    }

    /**
     * 获得投票的推荐
     */
    override fun getVoteRecommends(voteId: Long,isMore:Boolean) {
        // Paging is left to requestData, which receives isMore and the model call built with
        // pageIndex; the callback ignores its second argument and passes isMore on to the view.
        requestData({model?.getVoteRecommends(voteId,pageIndex)}
                ,isMore
                ,{req,end-> view?.onGetVoteRecommendsSuccess(req,isMore) })
    }

    /**
     * 投票
     */
    override fun joinVote(voteId: Long, body: VoteJoinRequest) {
        attachedContext?.let {ct ->
            view?.let {vu ->
                model?.joinVote(voteId,body)?.compose(RxHttpReponseCompat.compatResult(ct as BaseActivity))?.subscribe(object : ProgressSubscriber<JoinResultPrizeResponse>(ct,vu) {
                    override fun onNext(t: JoinResultPrizeResponse) {
                        // Unlike getVoteDetail, the result goes to the captured vu even if the
                        // presenter's view has changed since the call.
                        vu.onJoinVoteSuccess(t)
                    }
                })
            }
        }
    }
}
