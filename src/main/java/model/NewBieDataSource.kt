/*
 * Supplies the LorbeBex new-user info by returning the shared API service's Observable for it
 * unchanged.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LorbeBexNewBie
import cc.topop.gacha.ui.v4.lorbebex.contract.LorbeBexNewBieContract
import io.reactivex.Observable

class NewBieDataSource : BaseModel(), LorbeBexNewBieContract.IModel {
    override fun getLorbeBexUserInfo(): Observable<BaseBean<LorbeBexNewBie>> {
        return mApiService.getLorbeBexUserInfo()
    }
}
