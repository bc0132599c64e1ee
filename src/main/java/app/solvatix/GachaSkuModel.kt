/*
 * Implements the machine SKU contract's model by passing the gashapon id, which may be null,
 * straight to mApiService.getGachaSkuList.
 */
package app.solvatix

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.solvatix.contract.MachineSkuContract

import io.reactivex.Observable

class GachaSkuModel:BaseModel(),MachineSkuContract.IModel {
    override fun getGachaSkuList(gashaponId: Long?): Observable<BaseBean<MachineContainer>> {
        return mApiService.getGachaSkuList(gashaponId)
    }

}
