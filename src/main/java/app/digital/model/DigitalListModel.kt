/*
 * Requests the user's cabinet list with no parameters. The observable from mApiService is handed
 * back untouched, so threading and errors are left to whoever subscribes.
 */
package app.digital.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.DigitalListResponse
import cc.topop.gacha.ui.digital.contract.DigitalListContract
import io.reactivex.Observable

/**
 * 数字寄存柜model
 */
class DigitalListModel : BaseModel(), DigitalListContract.IModel {
    override fun getMeDigitalCabinetList(): Observable<BaseBean<DigitalListResponse>> {
        return mApiService.getMeDigitalCabinetList()
    }
}
