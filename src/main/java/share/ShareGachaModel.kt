/*
 * Sends a share request by returning the inherited API service's observable for the given body.
 */
package share

import api.BaseModel

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.ui.share.contract.ShareGachaContract

import io.reactivex.Observable

class ShareGachaModel: BaseModel(), ShareGachaContract.IModel{
    override fun shareGacha(body: ShareGachaRequest): Observable<BaseBeanNoData> {
        return mApiService.shareGacha(body)
    }

}
