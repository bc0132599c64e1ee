/*
 * Forwards collection calls to mApiService inherited from BaseModel and returns its Observables
 * untouched, so threading and error handling stay with whoever subscribes.
 */
package app.collection.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract.IModel

class CollectionModel : BaseModel(), IModel {
    /**
     * Adding and cancelling both send an EmptyRequestBean as the body, so the favourite is
     * identified only by openId.
     */
    override fun addCollection(openId: Long): Observable<BaseBeanNoData> {
        return mApiService.addFavorite(openId, EmptyRequestBean())
    }

    override fun cancelCollection(openId: Long): Observable<BaseBeanNoData> {
        return mApiService.deleteFavorite(openId, EmptyRequestBean())

    }

    override fun getCollection(
        pageNo: Int,
        gachaPop: Boolean?
    ): Observable<BaseBean<GetCollectionResponseBean>> {
        // A null gachaPop is forwarded unchanged to getFavorites, along with the page number.
        return mApiService.getFavorites(pageNo, gachaPop)
    }


}
