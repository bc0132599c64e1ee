/*
 * Fulfils MainContract.IModel by passing getAccount straight to mApiService.getAccounts and
 * returning its Observable unchanged.
 */
package app.main.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.ui.main.contract.MainContract

import io.reactivex.Observable

class MainModel : BaseModel(), MainContract.IModel {
    override fun getAccount(): Observable<BaseBean<GetAccountResponseBean>> {
        return mApiService.getAccounts()
    }
}
