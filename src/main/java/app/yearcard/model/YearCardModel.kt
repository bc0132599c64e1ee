/*
 * Forwards the year-card calls to the API service unchanged: listing the user's cards, loading one
 * card's products by its id, and exchanging an AuthCodeRequest for a card.
 */
package app.yearcard.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract

/** The user's year cards, a card's products, and exchanging a code for a card. */
class YearCardModel : BaseModel(), YearCardContract.IModel {
    override fun getUserAnnualCards(): Observable<BaseBean<AnnualCardResponse>> = mApiService.getUserAnnualCards()

    /**
     * cardId selects the card whose products are loaded; nothing is cached here, so each call asks
     * the service again.
     */
    override fun getAnnualCardProducts(cardId: Long): Observable<BaseBean<AnnualCardProductsResponse>> = mApiService.getAnnualCardProducts(cardId)

    override fun getCardCodeExchange(request: AuthCodeRequest): Observable<BaseBean<AnnualCardGetSuccessResponse>> = mApiService.getCardCodeExchange(request)
}
