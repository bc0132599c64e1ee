/*
 * Implements the sync-member-center contract's model by forwarding both methods to the mApiService
 * calls of the same name. syncMemberCenter's result type carries no data, and both Observables are
 * returned without being subscribed to or changed.
 */
package app.homev4

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsev4.DynamicMemberCode
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract

import io.reactivex.Observable

/**
 * 同步会员资料 Model
 */
class SyncMemberCenterModel : BaseModel(), SyncMemberCenterContract.IModel {

    override fun getDynamicMemberCode(): Observable<BaseBean<DynamicMemberCode>> {
        return mApiService.getDynamicMemberCode()
    }

    override fun syncMemberCenter(): Observable<BaseBeanNoData> {
        return mApiService.syncMemberCenter()
    }
}
