/*
 * Serves the cell contract's model by passing a box id to the inherited mApiService and returning
 * that call's Observable unchanged.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2CellContract
import io.reactivex.Observable

class BraleLiaV2CellModel : BaseModel(), BraleLiaV2CellContract.IModel{
   override fun getMangHeBraleLiaCell(id: Long): Observable<BaseBean<MangHeCellBoxV2>>  = mApiService.getMangHeBraleLiaCell(id)
}
