/*
 * Fetches a raffle's detail and joins a raffle. Each caller's refresh flag is passed unchanged to
 * the matching view callback. Detail responses go through compatResult, which takes the context as
 * a BaseActivity. The join uses normalTransformer, which takes no context, and its subscriber
 * receives a BaseBeanNoData.
 */
package app.raffle

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.RaffleJoinRequest
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.raffle.contract.RaffleDetailContract

/**
 * detailView and detailModel are only handed to the base class. The methods below use the base
 * class's view and model.
 */
class RaffleDetailPresenter(private val detailView: RaffleDetailContract.IView,
                            private val detailModel: RaffleDetailContract.IModel)
    : BasePresenter<RaffleDetailContract.IView, RaffleDetailContract.IModel>(detailView, detailModel), RaffleDetailContract.IPresenter {

    override fun getRaffleDetail(raffleId: Long, refresh: Boolean) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.getRaffleDetail(raffleId)
                            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            ?.subscribe(RaffleDetailSubscriber(context, view, this, refresh))
                }
            }
        }
    }

    override fun raffleJoin(raffleId: Long, assistId: Long?, refresh: Boolean) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.raffleJoin(raffleId, RaffleJoinRequest(assistId))
                            ?.compose(RxHttpReponseCompat.normalTransformer())
                            ?.subscribe(RaffleJoinSubscriber(context, view, refresh))
                }
            }
        }
    }

    companion object {
        class RaffleDetailSubscriber(context: Context, view: RaffleDetailContract.IView,
                                     private val presenter: RaffleDetailPresenter, private val refresh: Boolean)
            : ProgressSubscriber<RaffleAssist>(context, view) {
            /**
             * Reads presenter.view when the result arrives, so nothing is shown if it is null by
             * then. RaffleJoinSubscriber instead calls the view it was constructed with.
             */
            override fun onNext(t: RaffleAssist) {
                presenter.view?.getRaffleDetailSuccess(t, refresh)
            }
        }

        class RaffleJoinSubscriber(context: Context, private val detailView: RaffleDetailContract.IView,
                                   private val refresh: Boolean)
            : ProgressSubscriber<BaseBeanNoData>(context, detailView) {
            override fun onNext(t: BaseBeanNoData) {
                detailView.raffleJoin(refresh)
            }
        }
    }
}
