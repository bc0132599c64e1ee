package eggview

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import io.reactivex.Observable

/**
 * Data side of the bank (招行) play screen: asks the server what an order paid with the bank's app
 * came to.
 */
class ZsBankEggView : BaseModel() {
    fun queryOrderState(orderNo: String): Observable<BaseBean<QueryZsBankOrderStateResponseBean>> =
        mApiService.queryZsOrderState(orderNo)
}
