/*
 * Passes each contract request directly to mApiService and returns its Observable, adding no
 * mapping or scheduling here.
 */
package cc.topop.gacha.ui.mine.wallet

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import io.reactivex.Observable

class WalletModel : BaseModel() , WalletContract.IModel {

    override fun getWalletInfo(page: Int?, date: String?, actions: String?): Observable<BaseBean<WalletResponse>> {
        // Page, date and actions are forwarded as given, including nulls.
        return mApiService.getWalletInfo(page, date, actions)
    }

    override fun getWalletActions(): Observable<BaseBean<WalletActions>> {
        return mApiService.getWalletActions()
    }
}
