/*
 * Forwards order-protocol calls to the API service: the query sends only the protocol type as a
 * map field, and the agree call sends the whole request object.
 */
package app.memberdiscount

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract

import io.reactivex.Observable

class OrderProtocolModel: BaseModel(), OrderProtocolContract.IModel {
    override fun getUserAgreedProtocol(request: OrderProtocolProtocolRequest): Observable<BaseBean<OrderProtocolProtocolResponse>> {
        // Only protocol_type.type goes into the map; no other request field is sent by this query.
        return mApiService.getUserAgreedProtocol(
            hashMapOf<String, Any>(
                "protocol_type" to request.protocol_type.type
            )
        )
    }

    override fun  pushUserAgreeProtocol(request: OrderProtocolProtocolRequest): Observable<BaseBeanNoData> {
        return mApiService.pushUserAgreeProtocol(request)
    }
}
