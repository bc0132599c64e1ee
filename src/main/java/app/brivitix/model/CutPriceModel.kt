/*
 * The model for cut-price data: one call loads the current data and the other cancels an entry by
 * id, both returning the API service's Observables.
 */
package app.brivitix.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.ui.brivitix.contract.CutPriceContract

import io.reactivex.Observable

class CutPriceModel : BaseModel(), CutPriceContract.IModel {
    /**
     * The id travels alongside a fresh empty request body.
     */
    override fun cancelCutPrice(id: Int): Observable<BaseBeanNoData> = mApiService.deleteCutPrice(id, EmptyRequestBean())

    override fun getCutPriceData(): Observable<BaseBean<CutPriceResponseBean>> = mApiService.getCutPriceData()
}
