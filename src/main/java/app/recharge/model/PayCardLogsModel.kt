/*
 * Model that fetches the logs for one pay card by passing the card id string unchanged to the
 * inherited mApiService.
 */
package app.recharge.model

import api.BaseModel
import app.recharge.bean.PayCardLogsResponse
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.recharge.contract.PayCardLogsContract
import io.reactivex.Observable

class PayCardLogsModel : BaseModel(), PayCardLogsContract.IModel {

    override fun mePayCardLogs(cardId: String): Observable<BaseBean<PayCardLogsResponse>> {
        return mApiService.mePayCardLogs(cardId)
    }
}
