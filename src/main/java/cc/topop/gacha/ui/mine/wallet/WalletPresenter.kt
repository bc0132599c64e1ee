package cc.topop.gacha.ui.mine.wallet

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class WalletPresenter(view: WalletContract.IView, model: WalletContract.IModel) :
    BasePresenter<WalletContract.IView, WalletContract.IModel>(view, model),
    WalletContract.IPresenter {
    
    private var page = 0

    private class ActionsSubscriber(
        context: Context, view: WalletContract.IView, private val presenter: WalletPresenter
    ) : ProgressSubscriber<WalletActions>(context, view) {
        override fun onNext(t: WalletActions) {
            presenter.view?.onGetWalletActions(t)
        }
    }

    private class InfoSubscriber(
        context: Context, view: WalletContract.IView, private val presenter: WalletPresenter,private val isAppend: Boolean
    ) : ProgressSubscriber<WalletResponse>(context, view) {
        override fun onNext(t: WalletResponse) {
            presenter.view?.OnGetWalletSuccess(isAppend,t)
        }
    }

    override fun getWalletActions() {
        attachedContext?.let {
            view?.let { view ->
                model?.getWalletActions()
                    ?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                    ?.subscribe(ActionsSubscriber(it, view, this).showProgress(consumeLoadingPending()))
            }
        }
    }

    override fun getWalletInfo(isAppend: Boolean, date: String?, actions: String?) {
        attachedContext?.let {
            if (!isAppend)
                page = 0

            view?.let { view ->

                model?.getWalletInfo(page, date, actions)
                    ?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                    ?.doOnNext { page++ }
                    ?.subscribe(InfoSubscriber(it,view,this,isAppend).showProgress(consumeLoadingPending()))

            }
        }
    }

}
