/*
 * Creates, cancels and reprices consignments through mApiService, each returning BaseBeanNoData.
 * Creating and repricing share the CabinetConsignmentRequest body type, while cancelling needs
 * only the consignment id.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.ui.bradelia.contract.BradeLiaTradeContract

class BradeLiaTradeModel : BaseModel(),BradeLiaTradeContract.IModel {
    override fun bradeLiaConsignment(body: CabinetConsignmentRequest): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaConsignment(body)
    }

    override fun cancelBradeLiaConsignment(consignmentId: Long): Observable<BaseBeanNoData> {
        return mApiService.cancelBradeLiaConsignment(consignmentId)
    }

    /**
     * Takes the same body type as bradeLiaConsignment but calls the price-change service method.
     */
    override fun modifyBradeLiaConsignmentPrice(body: CabinetConsignmentRequest): Observable<BaseBeanNoData> {
        return mApiService.modifyBradeLiaConsignmentPrice(body)
    }

}
