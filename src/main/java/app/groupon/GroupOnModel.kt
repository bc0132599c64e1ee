/*
 * Model for group purchases that passes buy, list and mini-code requests straight to mApiService
 * and returns the resulting Observable without adding any logic of its own.
 */
package app.groupon

import api.BaseModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.SolvaTixGroupOnRequest
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.ui.groupon.contract.GroupOnContract

/**
 * 类描述：model
 */
class GroupOnModel : BaseModel(), GroupOnContract.IModel {

    /**
     * id is nullable here and goes to the API as is, together with the request body.
     */
    override fun getSolvaTixGroupOnBuy(
        id: Long?,
        body: SolvaTixGroupOnRequest
    ): Observable<BaseBean<SolvaTixGroupOnResultResponse>> {
        return mApiService.getSolvaTixGroupOnBuy(id, body)
    }

    /**
     * page and pageSize reach the API unchanged; no range check happens in this model.
     */
    override fun getSolvaTixGroupOnList(
        id: Long,
        page: Int,
        pageSize: Int
    ): Observable<BaseBean<SolvaTixGroupOnListResponse>> {
        return mApiService.getSolvaTixGroupOnList(id, page, pageSize)
    }

    override fun getShopGroupMiniCode(id: Long?): Observable<ResponseBody> {
        return mApiService.getShopGroupMiniCode(id)

    }

}
