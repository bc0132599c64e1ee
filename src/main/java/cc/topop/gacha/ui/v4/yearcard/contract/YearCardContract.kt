/*
 * Declares the model, view and presenter roles for the annual card screen: listing the user's
 * cards, listing the products in one card by its Long id, and redeeming a code. Each model call
 * returns a wrapped Observable, and its payload reaches the view through the matching success
 * callback.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.ui.base.view.BaseView

interface YearCardContract {

    interface IModel {
        fun getUserAnnualCards(
        ): Observable<BaseBean<AnnualCardResponse>>

        fun getAnnualCardProducts(
        cardId: Long
        ): Observable<BaseBean<AnnualCardProductsResponse>>

        fun getCardCodeExchange(
        request: AuthCodeRequest
        ): Observable<BaseBean<AnnualCardGetSuccessResponse>>

    }
    interface IView : BaseView {
        fun onGetUserAnnualCardsSuccess(response: AnnualCardResponse)

        fun onGetAnnualCardProductsSuccess(response: AnnualCardProductsResponse)

        /**
         * Receives the payload of getCardCodeExchange; unlike the other two callbacks, its name
         * does not follow the onGet...Success pattern.
         */
        fun onCodeSuccess(response: AnnualCardGetSuccessResponse)
    }

    interface IPresenter {
        /**
         * 查询已开通的年卡周边信息
         */
        fun getUserAnnualCards()

        /**
         * 根据年卡id 查询年卡内的商品列表
         */
        fun getAnnualCardProducts(cardId: Long)

        /**
         * 兑换码兑换权益
         */
        fun getCardCodeExchange(request: AuthCodeRequest)
    }

}
