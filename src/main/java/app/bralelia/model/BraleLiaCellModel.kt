/*
 * Implements the cell contract's model by forwarding each call, with its arguments unchanged, to
 * mApiService inherited from BaseModel. Nothing here transforms, caches or schedules results. Each
 * method only returns the service's Observable, so callers decide threading and error handling,
 * and when the request runs, by subscribing. Responses come wrapped in BaseBean, or in
 * BaseBeanNoData where no payload is returned.
 */
package app.bralelia.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.MangHeBuyCellRequest
import cc.topop.gacha.bean.requestbean.MangHeCellRequest
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.BoxCellTipsResponse
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class BraleLiaCellModel : BaseModel(), BraleLiaCellContract.IModel {
    override fun getMangHeBoxCell(
        id: Long,
        mangheRequestCellBody: MangHeCellRequest
    ): Observable<BaseBean<MangHeCellBoxResponse>> {
        return mApiService.getMangHeBoxCell(id, mangheRequestCellBody)
    }

    override fun getMangHeBoxHeartBeat(id: Long): Observable<BaseBeanNoData> {
        return mApiService.getMangHeBoxHeartBeat(id)
    }

    override fun getMangHeBoxProducts(id: Long): Observable<BaseBean<MangHeProductsResponse>> {
        return mApiService.getMangHeBoxProducts(id)
    }

    /**
     * Unlike the other calls, id is nullable here and is passed on as given, including null.
     */
    override fun getMangheBoxCellTips(
        id: Long?,
        cellId: Long
    ): Observable<BaseBean<BoxCellTipsResponse>> {
        return mApiService.getMangheBoxCellTips(id, cellId)
    }

    override fun mangeHeBoxQuit(id: Long, cellId: Long): Observable<BaseBeanNoData> {
        return mApiService.mangeHeBoxQuit(id, cellId)
    }

    override fun mangheBuyCellTicket(
        id: Long,
        body: MangHeBuyCellRequest
    ): Observable<BaseBean<InDistinctResponse>> {
        return mApiService.mangheBuyCellTicket(id, body)
    }

    /**
     * Looks up by a trade number string rather than a numeric id and yields a
     * BriviTixResponseBean.
     */
    override fun mangheBuyTradeNoResult(tradeNo: String): Observable<BaseBean<BriviTixResponseBean>> {
        return mApiService.mangheBuyTradeNoResult(tradeNo)
    }

    /**
     * This call and the next two take only an id and share BoxCardUseResponse as their payload
     * type.
     */
    override fun useMangHeCellDisplay(id: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellDisplay(id)
    }

    override fun useMangHeCellShake(id: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellShake(id)
    }

    override fun useMangHeCellTips(id: Long): Observable<BaseBean<BoxCardUseResponse>> {
        return mApiService.useMangHeCellTips(id)
    }
}
