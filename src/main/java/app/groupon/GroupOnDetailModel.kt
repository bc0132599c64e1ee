/*
 * Model for the group detail screen: both methods pass their arguments unchanged to mApiService
 * and return its Observable, one fetching the detail by id, the other publishing a circle post
 * from its request body.
 */
package app.groupon

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.GroupPublicRequest
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.ui.groupon.contract.GroupOnDetailContract

/**
 * 类描述：model
 */
class GroupOnDetailModel : BaseModel(), GroupOnDetailContract.IModel {
    override fun getShopGroupGroup(id: Long): Observable<BaseBean<ShopGroupDetailResponse>> {
        return mApiService.getShopGroupGroup(id)
    }

    override fun shopCirclePublish(groupPublishRequest: GroupPublicRequest): Observable<BaseBeanNoData> {
        return mApiService.shopCirclePublish(groupPublishRequest)
    }
}
