/*
 * Declares the model, view and presenter roles for one annual card product: loading its detail by
 * card id and product id, and buying it with an AnnualCardProductBuyRequest.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.AnnualCardProductBuyRequest
import cc.topop.gacha.bean.responsev4.AnnualCardDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

interface YearCardProductDetailContract {
    interface IModel {
        fun getApiV1AnnualCardProductDetail(
            id: Long, productId: Long
        ): Observable<BaseBean<AnnualCardDetailResponse>>

        /**
         * The purchase returns BaseBeanNoData, so it carries no payload and the view's buy success
         * callback takes no arguments.
         */
        fun getAnnualCardProductBuy(
            request: AnnualCardProductBuyRequest
        ): Observable<BaseBeanNoData>
    }

    interface IView : BaseView {
        fun onGetApiV1AnnualCardProductDetailSuccess(response: AnnualCardDetailResponse)

        fun onGetAnnualCardProductBuySuccess()
    }

    interface IPresenter {
        fun getApiV1AnnualCardProductDetail(id: Long, productId: Long)

        fun getAnnualCardProductBuy(
            request: AnnualCardProductBuyRequest
        )
    }
}
