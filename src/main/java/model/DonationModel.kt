package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.bean.responsebean.MeCabinetDonatesResponse
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import io.reactivex.Observable

/**
 * 捐赠 (donating a cabinet entry): the user's donations, donating one entry and cancelling it. The entry
 * travels in the body under "id".
 */
class DonationModel : BaseModel(), DonationContract.IModel {
    override fun getMeCabinetDonates(): Observable<BaseBean<MeCabinetDonatesResponse>> {
        return mApiService.getMeCabinetDonates()
    }

    override fun postCabinetDonate(productId: Long): Observable<BaseBean<DonationResponse>> {
        return mApiService.postCabinetDonate(mapOf("id" to productId))
    }

    override fun postCabinetCancelDonate(productId: Long): Observable<BaseBeanNoData> {
        return mApiService.postCabinetCancelDonate(mapOf("id" to productId))
    }
}
