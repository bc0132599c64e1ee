/*
 * Serves the gifts contract's model. Each method forwards its id to the same-named method on the
 * inherited mApiService and returns the Observable as is.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2GiftsContract
import io.reactivex.Observable

class BraleLiaV2GiftsModel : BaseModel(), BraleLiaV2GiftsContract.IModel{

    /**
     * 获取满额赠送列表
     */
    override fun getFullAmountGiftList(id: Long): Observable<BaseBean<FullAmountGiftResponseV2>> {
        return mApiService.getFullAmountGiftList(id)
    }

    /**
     * This has the same call and response type as getBraleLiaV2Reserve in
     * BraleLiaV2SubscribeModel, so both contracts read reservation info through one service
     * method.
     */
    override fun getBraleLiaV2Reserve(id: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>> = mApiService.getBraleLiaV2Reserve(id)

}
