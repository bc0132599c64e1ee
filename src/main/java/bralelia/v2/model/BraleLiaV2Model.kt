/*
 * Serves the main page's model. Most methods pass an id straight to the inherited mApiService. The
 * page-exit and choose-box calls first turn their input into a map, then hand back the service's
 * Observable.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract
import io.reactivex.Observable

class BraleLiaV2Model : BaseModel(), BraleLiaV2Contract.IModel {

    override fun getBraleLiaV2Data(id: Long): Observable<BaseBean<BraleLiaV2>> = mApiService.getBraleLiaV2Data(id)

    override fun exitBraleLiaV2Page(boxCode: String): Observable<BaseBeanNoData> {
        // The box code travels as the single entry under the "box_code" key, so the service
        // receives a one-entry map.
        val map = hashMapOf<String, Any>().apply {
            put("box_code", boxCode)
        }
        return mApiService.exitBraleLiaV2Page(map)
    }

    override fun getBraleLiaV2ChooseBox(
        id: Long,
        bean: BraleLiaV2ChooseBoxRequest
    ): Observable<BaseBean<MangHeCellBoxResponseV2>> {
        // The request bean is flattened by its own convertMap. The id goes as a separate argument
        // and is not put in that map.
        val map = bean.convertMap()
        return mApiService.getBraleLiaV2ChooseBox(id, map)
    }

    /**
     * This and the delete below form an add/remove pair for the same id. Both return
     * BaseBeanNoData, so a caller learns only whether the call succeeded.
     */
    override fun mangHeMachineIdFavorite(id: Long): Observable<BaseBeanNoData> = mApiService.mangHeMachineIdFavorite(id)

    override fun mangHeMachineIdFavoriteDelete(id: Long): Observable<BaseBeanNoData> = mApiService.mangHeMachineIdFavoriteDelete(id)
}
