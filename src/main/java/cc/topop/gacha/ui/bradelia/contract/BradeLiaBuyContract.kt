/*
 * Declares the view, presenter and model roles for buying from a deal machine. Presenter methods
 * return nothing and report results through the IView callbacks, while the model returns RxJava
 * Observables of BaseBean-wrapped responses. Trading yields a BriviTixResponseBean, and both deal
 * lookups yield a BradeLiaMachineDeal.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaBuyContract {
    interface IView : BaseView {
        fun onBradeLiaTradingSuccess(response: BriviTixResponseBean)
        fun onBradeLiaDealMachineForBuySuccess(deal: BradeLiaMachineDeal, isRefresh: Boolean)
        fun onBradeLiaDealMachineGachaDetailSuccess(deal: BradeLiaMachineDeal)
    }

    interface IPresenter {
        fun bradeLiaTrading(request: BradeLiaTradeRequest)
        /**
         * isRefresh defaults to false. Because this default is declared in the interface,
         * implementations that override the method cannot restate it, and callers that omit the
         * flag get a non-refresh load.
         */
        fun bradeLiaDealMachineForBuy(request: BradeLiaBuyRequest, isRefresh: Boolean = false)
        fun bradeLiaDealMachineGachaDetail(request: BradeLiaBuyRequest)
    }

    interface IModel {
        fun bradeLiaTrading(request: BradeLiaTradeRequest): Observable<BaseBean<BriviTixResponseBean>>
        /**
         * The model takes an Int type where the presenter takes the refresh flag. Both deal calls
         * return BradeLiaMachineDeal.
         */
        fun bradeLiaDealMachineForBuy(request: BradeLiaBuyRequest, type: Int): Observable<BaseBean<BradeLiaMachineDeal>>
        fun bradeLiaDealMachineGachaDetail(request: BradeLiaBuyRequest): Observable<BaseBean<BradeLiaMachineDeal>>
    }
}
