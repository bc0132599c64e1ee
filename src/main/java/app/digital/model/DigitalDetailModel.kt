/*
 * Fetches a product detail by id, together with a map of extra fields built by the caller. Both go
 * to mApiService, and its observable is returned as it is without being subscribed here.
 */
package app.digital.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ProductNft
import cc.topop.gacha.ui.digital.contract.DigitalDetailDefaultContract
import io.reactivex.Observable
import java.util.HashMap

class DigitalDetailModel : BaseModel(), DigitalDetailDefaultContract.IModel {
    override fun getDigitalProductDetail(id: Long, body: HashMap<String, Any>): Observable<BaseBean<ProductNft>> {
        return mApiService.getDigitalProductDetail(id, body)
    }
}
