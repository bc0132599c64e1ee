/*
 * Marks new cards as read for the notification contract by passing the call straight to the shared
 * API service and returning its Observable unchanged.
 */
package coupon

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.v4.coupon.contract.FunctionCardNotificationContract
import io.reactivex.Observable

class NotificationModel : BaseModel(), FunctionCardNotificationContract.IModel {
    override fun getApiV1NotificationReadNewCards():Observable<BaseBeanNoData> {
        return mApiService.getApiV1NotificationReadNewCards()
    }
}
