/*
 * Each method forwards to the same-named call on the shared API service and returns its Observable
 * unsubscribed, so nothing is sent until a presenter subscribes. Three calls use a card on a
 * blind-box cell by its id, three read a FunctionCardPurchasingRightsResponse by an optional
 * string id, and one pages the user's cards.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import io.reactivex.Observable

/**
 * The user's function cards (discount cards, shop coupons, blind-box tip/double cards ...) and their use.
 * A card id, where given, is sent as the list's "list_type" query; none sends an empty one.
 */
class FunctionCardModel : BaseModel(), FunctionCardContract.IModel {
    override fun getFunctionMeCard(page: Int): Observable<BaseBean<FunctionCardsResponse>> =
        mApiService.getFunctionMeCard(page)

    /**
     * Shake, tips and display differ only in the endpoint; each returns a BoxCardUseResponse for
     * the cell.
     */
    override fun useMangHeCellShake(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> =
        mApiService.useMangHeCellShake(cellId)

    override fun useMangHeCellTips(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> =
        mApiService.useMangHeCellTips(cellId)

    override fun useMangHeCellDisplay(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> =
        mApiService.useMangHeCellDisplay(cellId)

    /**
     * orEmpty turns a null id into an empty string, so the service never receives null; the two
     * calls below do the same.
     */
    override fun getFunctionCardMeTips(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> =
        mApiService.getFunctionCardMeTips(id.orEmpty())

    override fun getFunctionCardMeDisplay(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> =
        mApiService.getFunctionCardMeDisplay(id.orEmpty())

    override fun getFunctionCardPurchasingRight(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> =
        mApiService.getFunctionCardPurchasingRight(id.orEmpty())
}
