/*
 * Loads a raffle's invite-assist data and opens an assist box. Each is a single request whose
 * unwrapped result a subscriber hands straight to the view. Both calls do nothing when context,
 * view or model is null. Both also cast the context to BaseActivity for
 * RxHttpReponseCompat.compatResult.
 */
package app.raffle

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.raffle.contract.RaffleAssistContract

class RaffleAssistPresenter(view: RaffleAssistContract.IView, model: RaffleAssistContract.IModel)
    : BasePresenter<RaffleAssistContract.IView, RaffleAssistContract.IModel>(view, model), RaffleAssistContract.IPresenter {

    override fun getRaffleInviteAssist(raffleId: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.getRaffleInviteAssist(raffleId)
                            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            ?.subscribe(RaffleAssistSubscriber(context, view)
                                    .showProgress(consumeLoadingPending()))
                }
            }
        }
    }

    override fun openBox(boxId: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.openBox(boxId)
                            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            ?.subscribe(RaffleAssistBoxSubscriber(context, view)
                                    .showProgress(true))
                }
            }
        }
    }

    companion object {
        /**
         * Keeps the view that was captured at subscribe time rather than reading the presenter's
         * view when the result arrives. RaffleAssistBoxSubscriber works the same way.
         */
        class RaffleAssistSubscriber(context: Context, val assistView: RaffleAssistContract.IView)
            : ProgressSubscriber<RaffleAssist>(context, assistView) {
            override fun onNext(t: RaffleAssist) {
                assistView.getRaffleInviteAssistSuccess(t)
            }
        }

        class RaffleAssistBoxSubscriber(context: Context, val assistView: RaffleAssistContract.IView)
            : ProgressSubscriber<RaffleAssistBoxPrize>(context, assistView) {
            /**
             * Only success is handled here. Anything else is left to ProgressSubscriber.
             */
            override fun onNext(t: RaffleAssistBoxPrize) {
                assistView.openBoxSuccess(t)
            }
        }
    }
}
