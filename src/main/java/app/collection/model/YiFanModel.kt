/*
 * Exposes the recommendation request of YiFanRelateContract by passing it straight to mApiService.
 */
package app.collection.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.mine.collection.contract.YiFanRelateContract


class YiFanModel : BaseModel(), YiFanRelateContract.IModel{
    /**
     * 获取屹凡纪详情推荐列表
     */
    override fun getYiFanBoxRecommend(
        id: Long,
        pageSize: Int?
    ): Observable<BaseBean<YiFanResponse>> {
        // A null pageSize is passed on as is, leaving the page size to the service.
        return mApiService.getYiFanBoxRecommend(id, pageSize)
    }
}
