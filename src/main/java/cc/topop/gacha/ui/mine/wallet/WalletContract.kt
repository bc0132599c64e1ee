/*
 * MVP contract for the wallet screens. A view asks the presenter for data, the presenter draws on
 * the model's Observables of BaseBean-wrapped responses, and the results return through the IView
 * callbacks.
 */
package cc.topop.gacha.ui.mine.wallet

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface WalletContract {
    interface IModel {
        fun getWalletInfo(page: Int?, date: String?, actions: String?): Observable<BaseBean<WalletResponse>>

        fun getWalletActions(): Observable<BaseBean<WalletActions>>
    }

    interface IPresenter {

        /**
         * Views pass only an isLoadMore flag, while IModel takes a page number.
         */
        fun getWalletInfo(isLoadMore: Boolean, date: String?, actions: String?)

        fun getWalletActions()
    }

    interface IView : BaseView {
        fun OnGetWalletSuccess(isLoadMore: Boolean, walletResponse: WalletResponse)

        fun onGetWalletActions(walletActions: WalletActions)
    }
}
