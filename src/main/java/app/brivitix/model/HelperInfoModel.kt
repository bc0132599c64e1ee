/*
 * Fetches a Discount by id through the shared API service and returns the Observable unsubscribed,
 * so the presenter controls when the request runs.
 */
package app.brivitix.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.ui.brivitix.contract.HelperInfoContract

import io.reactivex.Observable

class HelperInfoModel : BaseModel(), HelperInfoContract.IModel {
    override fun getInfo(id: Long): Observable<BaseBean<Discount>> = mApiService.getDiscount(id)
}
