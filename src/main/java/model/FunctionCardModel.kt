package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import io.reactivex.Observable

/**
 * Function cards: the user's cards page by page, their tip/display/purchasing-right lists, and using a
 * card on a mystery-box cell. A list asked for without an id is asked for with an empty one.
 */
class FunctionCardModel : BaseModel(), FunctionCardContract.IModel {

    override fun getFunctionMeCard(page: Int): Observable<BaseBean<FunctionCardsResponse>> {
        return mApiService.getFunctionMeCard(page)
    }

    override fun useMangHeCellShake(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellShake(cellId)
    }

    override fun useMangHeCellTips(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellTips(cellId)
    }

    override fun useMangHeCellDisplay(cellId: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellDisplay(cellId)
    }

    override fun getFunctionCardMeTips(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> {
        return mApiService.getFunctionCardMeTips(id ?: "")
    }

    override fun getFunctionCardMeDisplay(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> {
        return mApiService.getFunctionCardMeDisplay(id ?: "")
    }

    override fun getFunctionCardPurchasingRight(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>> {
        return mApiService.getFunctionCardPurchasingRight(id ?: "")
    }
}
