package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangeProductPrize
import io.reactivex.Observable

/**
 * One points-shop prize read as a product or tool.
 */
class ExProductRepository : BaseModel() {
    fun getProductDetail(id: Int, type: Int): Observable<BaseBean<ExchangeProductPrize>> =
        mApiService.getExchangeProductPrize(id, type)
}
