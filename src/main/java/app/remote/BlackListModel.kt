/*
 * Wraps the shared API service for block-list and user-relation requests. Each method forwards its
 * argument to one endpoint and returns that call's Observable without subscribing to it or
 * transforming it.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.requestbean.BlackRequest
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import io.reactivex.Observable

class BlackListModel : BaseModel() {
    /**
     * Adding and removing both wrap the user id in a BlackRequest body.
     */
    fun addToBlackList(userId : Long) : Observable<BaseBeanNoData> {
        return mApiService.joinBlackList(BlackRequest(userId))
    }

    fun removeFromBlackList(userId: Long) : Observable<BaseBeanNoData> {
        return mApiService.deleteBlackList(BlackRequest(userId))
    }

    /**
     * The page number is passed through with no range check here.
     */
    fun getBlackList2(page : Int) : Observable<BaseBean<BlackList>> {
        return mApiService.getBlackList(page)
    }

    fun getUserRelation(userId: Long) : Observable<BaseBean<UserRelationResponse>> {
        return mApiService.fetchUserRelation(userId)
    }
}
