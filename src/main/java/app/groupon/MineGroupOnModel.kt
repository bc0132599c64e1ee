/*
 * Model that loads the MineGroupOn list one page at a time, passing page and pageSize unchanged to
 * mApiService and returning its Observable.
 */
package app.groupon

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MineGroupOnResponse
import cc.topop.gacha.ui.groupon.contract.MineGroupOnContract

/**
 * 类描述：model
 */
class MineGroupOnModel : BaseModel(), MineGroupOnContract.IModel {

    override fun getMineGroupOnList(
        page: Int,
        pageSize: Int
    ): Observable<BaseBean<MineGroupOnResponse>> {

        return mApiService.getMineGroupOnList(page, pageSize)

    }
}
