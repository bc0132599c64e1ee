/*
 * Contract for listing the users tied to a wanted product and then trading with one of them
 * through a WantedDealRequest.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaWantedDealContract {
    interface IView : BaseView {
        fun onGetBradeLiaWantedProductUsersSuccess(response: BradeLiaWantedUsersResponse, isRefresh: Boolean)
        fun onGetBradeLiaWantedDealTradingSuccess()
    }

    interface IPresenter {
        /**
         * The presenter takes the page itself plus isRefresh. The model also takes a pageSize,
         * which the presenter signature does not carry.
         */
        fun getBradeLiaWantedProductUsers(id: Long, page: Int, isRefresh: Boolean)
        fun getBradeLiaWantedDealTrading(request: WantedDealRequest)
    }

    interface IModel {
        fun getBradeLiaWantedProductUsers(id: Long, page: Int, pageSize: Int): Observable<BaseBean<BradeLiaWantedUsersResponse>>
        /**
         * Returns BaseBeanNoData, so onGetBradeLiaWantedDealTradingSuccess receives no payload.
         */
        fun getBradeLiaWantedDealTrading(request: WantedDealRequest): Observable<BaseBeanNoData>
    }
}
