/*
 * Serves the unpack contract's model. It lists the packed boxes, then unpacks one by order id,
 * forwarding both calls to the inherited mApiService.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpackResponse
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2UnpackContract
import io.reactivex.Observable

class BraleLiaV2UnpackModel : BaseModel(), BraleLiaV2UnpackContract.IModel{
    override fun getBraleLiaV2CabinetPackedBoxes(): Observable<BaseBean<BraleLiaV2CabinetPackedResponse>> = mApiService.getBraleLiaV2CabinetPackedBoxes()
    /**
     * The key is an orderId rather than a box id, so the caller must hold the order id tied to the
     * packed box.
     */
    override fun postBraleLiaV2CabinetUnpack(orderId: Long): Observable<BaseBean<BraleLiaV2UnpackResponse>> = mApiService.postBraleLiaV2CabinetUnpack(orderId)
}
