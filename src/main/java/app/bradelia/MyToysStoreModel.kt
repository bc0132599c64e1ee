/*
 * Loads one page of a shop's toys. userId may be null and is passed to mApiService unchanged along
 * with page.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.ui.bradelia.contract.MyToysStoreContract

class MyToysStoreModel : BaseModel(), MyToysStoreContract.IModel {
    override fun bradeLiaShop(page: Int, userId: Long?): Observable<BaseBean<MyBradeLiaToys>> {
        return mApiService.bradeLiaShop(page,userId)
    }

}
