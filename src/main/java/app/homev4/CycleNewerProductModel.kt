/*
 * Implements the contract's model by passing each call straight to mApiService and returning its
 * Observable unchanged. Neither method subscribes, caches or checks arguments, and page reaches
 * the API as given.
 */
package app.homev4

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.v4.homev4.contract.CycleNewerProductContract

import io.reactivex.Observable

/**
 * 轮回新手产品 Model
 */
class CycleNewerProductModel : BaseModel(), CycleNewerProductContract.IModel {

    override fun getUserNewerMachineCategories(): Observable<BaseBean<CycleNewerCategoriesResponse>> {
        return mApiService.getUserNewerMachineCategories()
    }

    override fun getUserNewerMachineList(page: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.getUserNewerMachineList(page)
    }
}
