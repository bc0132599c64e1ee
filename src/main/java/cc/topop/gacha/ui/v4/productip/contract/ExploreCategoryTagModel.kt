/*
 * Returns the inherited mApiService's category tag observable as is, with no subscribing, mapping
 * or error handling here.
 */
package cc.topop.gacha.ui.v4.productip.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.ProductIpResponse

import api.BaseModel

import io.reactivex.Observable

class ExploreCategoryTagModel : BaseModel(), IpContract.IModel {
    override fun getExploreCategoryTag(): Observable<BaseBean<ProductIpResponse>> {
       return  mApiService.getExploreCategoryTag()
    }

}
