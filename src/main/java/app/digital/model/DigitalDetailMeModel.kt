/*
 * Fetches the detail of one of the user's own cabinet items. It passes the id straight to
 * mApiService and returns that observable as it is, with no caching or mapping.
 */
package app.digital.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.ui.digital.contract.DigitalDetailMeContract
import io.reactivex.Observable

/**
 * 数字寄存柜model
 */
class DigitalDetailMeModel : BaseModel(), DigitalDetailMeContract.IModel {
    /**
     * The payload comes as the API declares it.
     */
    override fun getMeDigitalCabinetDetail(id: Long): Observable<BaseBean<Nft>> {
        return mApiService.getMeDigitalCabinetDetail(id)
    }
}
